/*
 * A protobuf-style generated message with an optional config field and unknown-field bytes. Its
 * static default instance is registered with the base class, and dispatchMethod answers operation
 * numbers with the initialized flag, schema info, a new instance, a builder, the default instance
 * or a shared parser.
 */
package unnamed;

public final class ProtoMessage extends BaseGeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;

    private ConfigMessage config;
    private int bitField;
    private ByteData unknownFields = ByteData.EMPTY;
    private ByteData unknownFieldsView = unknownFields;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        BaseGeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage parseFrom(MessageInput input, ExtensionLookup extensionRegistry) throws MessageParseException {
        ProtoMessage message = (ProtoMessage) BaseGeneratedMessage.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
        return message;
    }

    @Override
    public final Object dispatchMethod(int method, BaseGeneratedMessage args) {
        if (method == 0) {
            throw null;
        }
        int idx = method - 1;
        if (idx == 0) {
            return (byte) 1;
        }
        if (idx == 1) {
            return null;
        }
        if (idx == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (idx == 3) {
            return new ProtoMessage();
        }
        if (idx == 4) {
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
        }
        if (idx == 5) {
            return DEFAULT_INSTANCE;
        }
        if (idx != 6) throw new UnsupportedOperationException();

        // Double-checked locking: PARSER is volatile, so other threads see a fully built parser,
        // and the lock ensures at most one parser is created.
        MessageParser p = PARSER;
        if (p == null) {
            synchronized (ProtoMessage.class) {
                p = PARSER;
                if (p == null) {
                    p = new ParserImpl();
                    PARSER = p;
                }
            }
        }
        return p;
    }

    public final ConfigMessage getConfig() {
        // An unset config reads as ConfigMessage's default instance instead of null.
        ConfigMessage c = this.config;
        if (c == null) {
            c = ConfigMessage.getDefaultInstance();
        }
        return c;
    }

    public final ByteData getUnknownFields() {
        return this.unknownFields;
    }

    public final ByteData getUnknownFieldsView() {
        return this.unknownFieldsView;
    }
}
