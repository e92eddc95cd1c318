/*
 * A protobuf-style message with a boolean field and an int field, each marked present by its own
 * bit in bitField. One default instance is created and registered with ProtoMessageBase when the
 * class loads. dispatch answers numbered requests by returning a fixed byte, null, message info, a
 * new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class ProtoFlagMessage extends ProtoMessageBase {
    private static final ProtoFlagMessage DEFAULT_INSTANCE;
    public static final int MODE_NEW = 1;
    public static final int MODE_BUILD = 2;
    private int bitField;
    private boolean enabledValue_;
    private int countValue_;
    private static volatile MessageParser parserCache;

    static {
        ProtoFlagMessage defaultInstance = new ProtoFlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(ProtoFlagMessage.class, defaultInstance);
    }

    /**
     * Returns a builder made from the default instance, not the default instance itself.
     */
    public static FlagMessageBuilder getDefaultInstance() {
        return (FlagMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isEnabled() {
        return this.enabledValue_;
    }

    public static void setEnabled(ProtoFlagMessage message, boolean enabled) {
        // Setting the boolean marks bit 1 and setting the count marks bit 2, so after both setters
        // have run bitField is 3.
        message.bitField |= 1;
        message.enabledValue_ = enabled;
    }

    public static void setCount(ProtoFlagMessage message, int count) {
        message.bitField |= 2;
        message.countValue_ = count;
    }

    @Override
    public final Object dispatch(int i, ProtoMessageBase message) {
        // Request 0 throws a NullPointerException through throw null. Every other request is
        // shifted down by one, so request 1 lands on case 0.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoFlagMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoFlagMessage();
            case 4:
                return new FlagMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock and
                // checked again under the class lock, so only one ParserImpl is ever stored.
                MessageParser messageParser = parserCache;
                if (messageParser == null) {
                    synchronized (ProtoFlagMessage.class) {
                        messageParser = parserCache;
                        if (messageParser == null) {
                            messageParser = new ParserImpl();
                            parserCache = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any request below 0 or above 7 ends up here.
                throw new UnsupportedOperationException();
        }
    }
}
