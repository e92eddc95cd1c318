// Stand-in for protobuf-lite's RawMessageInfo, under the name SettingsMessage uses.
package unnamed;

public final class MessageSchemaInfo extends MessageInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
