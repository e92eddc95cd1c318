// Stand-in for a mobile-ads SDK settings key (not rebuilt here): a name with a default value.
package unnamed;

public final class ConfigKey {
    public final String name;
    public final Object defaultValue;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
