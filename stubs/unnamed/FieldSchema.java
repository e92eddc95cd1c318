// Stand-in for protobuf-lite's MessageSchema: the layout of an ordinary message.
package unnamed;

public final class FieldSchema implements MessageCodec {
    public final MessageLayout layout;
    public final FieldSupport unknownFields;
    public final FieldSupport extensions;

    private FieldSchema(MessageLayout layout, FieldSupport unknownFields, FieldSupport extensions) {
        this.layout = layout;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
    }

    /**
     * Only stores its arguments, while protobuf-lite's MessageSchema builds field offset tables
     * here.
     */
    public static FieldSchema create(MessageLayout layout, FieldSupport unknownFields, FieldSupport extensions) {
        return new FieldSchema(layout, unknownFields, extensions);
    }
}
