/*
 * Declares one boolean configuration flag whose default value is false.
 */
package unnamed;

public abstract class AdCacheFlags {
    public static final ConfigFlag PAW_CACHE_ENABLED =
            ConfigFlag.booleanFlag("gads:paw_cache:enabled", false);
}
