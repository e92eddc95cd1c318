// Stand-in for the mobile-ads SDK's remote config flag (not rebuilt here): a named flag that
// always reads its default, since no remote configuration is ever fetched.
package unnamed;

public final class ConfigFlag {
    public final String key;
    public final Object defaultValue;

    private ConfigFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag booleanFlag(String key, boolean defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag ofBoolean(String key, boolean defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag ofLong(String key, long defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    /** The value in force: always the default. */
    public Object get() {
        return defaultValue;
    }
}
