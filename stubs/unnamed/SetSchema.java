// Stand-in for protobuf-lite's MessageSetSchema: the layout of a message-set message.
package unnamed;

public final class SetSchema implements MessageCodec {
    public final FieldSupport unknownFields;
    public final Object defaultInstance;

    public SetSchema(FieldSupport unknownFields, Object defaultInstance) {
        this.unknownFields = unknownFields;
        this.defaultInstance = defaultInstance;
    }
}
