/*
 * A protobuf-style message with two int fields and a presence bitField. Its default instance is
 * created and registered when the class loads, and getDefaultInstance returns it directly.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    public static final int MODE_NEW = 1;
    public static final int MODE_BUILD = 2;
    private int bitField;
    private int firstValue_;
    private static volatile MessageParser parserCache;
    private int secondValue_;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, ProtoMessageBase message) {
        // Request 0 throws a NullPointerException, and request n is handled by case n-1.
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
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                // The builder request returns a TaggedBuilder with tag 16 and no message, not a
                // builder seeded from DEFAULT_INSTANCE.
                return new TaggedBuilder(16, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock after a second null check. The
                // volatile field makes the stored parser visible to other threads.
                MessageParser messageParser = parserCache;
                if (messageParser == null) {
                    synchronized (ProtoMessage2.class) {
                        messageParser = parserCache;
                        if (messageParser == null) {
                            messageParser = new ParserImpl();
                            parserCache = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Requests below 0 or above 7 throw here.
                throw new UnsupportedOperationException();
        }
    }
}
