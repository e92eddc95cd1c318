// Stand-in for two mobile-ads SDK feature switches (not rebuilt here); both stay off.
package unnamed;

public final class AdFeatureFlags {
    public static final ConfigFlag PRIMARY_SWITCH = ConfigFlag.ofBoolean("remote_service_primary", false);
    public static final ConfigFlag SECONDARY_SWITCH = ConfigFlag.ofBoolean("remote_service_secondary", false);
}
