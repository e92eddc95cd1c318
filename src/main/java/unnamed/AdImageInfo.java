/*
 * A message type holding an image's text, index, image data, extras and three numeric thumbnail
 * settings. One default instance is built in the static block and registered with the base class.
 * dynamicMethod answers the base class's numbered requests for a new instance, a builder, the
 * schema, the default or the shared parser. The static setters store a value and mark it present
 * in bitField.
 */
package unnamed;

public final class AdImageInfo extends BaseGeneratedMessage {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;

    /**
     * Presence bits: setText sets the bit with value 1 and setExtras the bit with value 8.
     */
    private int bitField;
    private String text;
    private int imageIndex;
    private ImageData image;
    private ExtraList extras;
    private int extrasCount;
    private int thumbWidth;
    private int thumbHeight;
    private int thumbQuality;
    private static final AdImageInfo DEFAULT_INSTANCE;
    /**
     * Created lazily on first request in dynamicMethod; volatile so the double-checked lock hands
     * other threads a fully built parser.
     */
    private static volatile MessageParser PARSER;

    /**
     * Starts text as empty and the three thumbnail fields at 1000, without marking any presence
     * bit.
     */
    public AdImageInfo() {
        this.text = "";
        this.thumbWidth = 1000;
        this.thumbHeight = 1000;
        this.thumbQuality = 1000;
    }

    public static AdImageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new AdImageInfo();
        BaseGeneratedMessage.registerDefaultInstance(AdImageInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, BaseGeneratedMessage obj) {
        // Request 0 is not handled; throw null raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        // Requests are numbered from 1, so i - 1 maps request 7, for example, to case 6, the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ImageTypeVerifier.INSTANCE, "", ImageTypeVerifier.INSTANCE, "", ImageTypeVerifier.INSTANCE});
            case 3:
                return new AdImageInfo();
            case 4:
                return new AdImageInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read again under the class lock so that only one ParserImpl is stored,
                // even when threads race here.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AdImageInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ParserImpl();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setText(AdImageInfo adImageInfo, String str) {
        // The getClass() calls throw NullPointerException on a null message or string before any
        // field changes.
        adImageInfo.getClass();
        str.getClass();
        adImageInfo.bitField |= 1;
        adImageInfo.text = str;
    }

    public static void setExtras(AdImageInfo adImageInfo, ExtraList extraList) {
        // Same null checks as setText; here the field is written before its presence bit is set.
        adImageInfo.getClass();
        extraList.getClass();
        adImageInfo.extras = extraList;
        adImageInfo.bitField |= 8;
    }
}
