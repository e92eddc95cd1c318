/*
 * Holds four boolean configuration flags, each built by ConfigFlag.ofBoolean from a string key
 * with a default of false and read elsewhere as static constants.
 */
package unnamed;

public abstract class AdFlags {
    public static final ConfigFlag FORCE_DYNAMITE_LOADING_ENABLED = ConfigFlag.ofBoolean("gad:force_dynamite_loading_enabled", false);
    public static final ConfigFlag FORCE_LOCAL_LOADING_ENABLED = ConfigFlag.ofBoolean("gad:force_local_loading_enabled", false);
    public static final ConfigFlag backgroundLoading = ConfigFlag.ofBoolean("gads:background_banner_loading", false);
    public static final ConfigFlag SDK_CSI_WRITE_TO_FILE = ConfigFlag.ofBoolean("gads:sdk_csi_write_to_file", false);
}
