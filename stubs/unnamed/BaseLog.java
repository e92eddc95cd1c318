// Stand-in for the mobile-ads SDK's logger base (not rebuilt here): 4000-char pieces, and the
// platform's loggability of the "Ads" tag.
package unnamed;

import android.util.Log;

public abstract class BaseLog {
    public static final TextSplitter splitter = new TextSplitter(new SplitStrategy(4000));

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }
}
