// Stand-in for the mobile-ads SDK's settings reader (not rebuilt here): each key reads as its
// default value. The three names are the ones the SDK code calls it by.
package unnamed;

public final class ConfigReader {

    public Object get(ConfigKey key) {
        return key.defaultValue;
    }

    public Object read(ConfigKey key) {
        return get(key);
    }

    public Object getValue(ConfigKey key) {
        return get(key);
    }
}
