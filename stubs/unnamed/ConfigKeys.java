// Stand-in for the mobile-ads SDK's table of settings keys (not rebuilt here). Every setting keeps
// its default: no bitmap downsampling, no deferred refresh, no background banner loading.
package unnamed;

import android.content.Context;

public final class ConfigKeys {
    public static final ConfigKey downsampleBitmaps = new ConfigKey("downsample_bitmaps", Boolean.FALSE);
    public static final ConfigKey maxBitmapPixels = new ConfigKey("max_bitmap_pixels", 1024 * 1024);
    public static final ConfigKey deferredTaskEnabled = new ConfigKey("deferred_task_enabled", Boolean.FALSE);
    public static final ConfigKey attachLoadTracker = new ConfigKey("attach_load_tracker", Boolean.FALSE);
    public static final ConfigKey bannerBackgroundLoadKey = new ConfigKey("banner_background_load", Boolean.FALSE);

    /** Nothing to load: the keys carry their defaults. */
    public static void init(Context context) {
    }
}
