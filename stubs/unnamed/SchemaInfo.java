// Stand-in for protobuf-lite's RawMessageInfo, under the name AdImageInfo uses.
package unnamed;

public final class SchemaInfo extends MessageInfo {
    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
