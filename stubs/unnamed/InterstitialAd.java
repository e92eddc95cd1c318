// Stand-in for the ads SDK's app-open/interstitial holder (not rebuilt): never loads, so loader
// stays null.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialAd {
    public static boolean isShowing;

    public AdLoader loader;
    public long loadTime;
    public AdManager manager;
    public Context config;
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public void load() {
    }
}
