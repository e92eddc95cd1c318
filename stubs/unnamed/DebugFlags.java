// Stand-in for the mobile-ads SDK's debug switches (not rebuilt here); verbose logging stays off.
package unnamed;

public final class DebugFlags {
    public static final ConfigFlag verboseLogging = ConfigFlag.ofBoolean("verbose_logging", false);
}
