// Stand-in for a generated protobuf message of the ads SDK (not rebuilt here): its default.
package unnamed;

public final class ConfigMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
