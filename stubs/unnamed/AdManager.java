// Stand-in for the app's interstitial manager from the ads SDK (not rebuilt): one instance that
// holds no ad, so show() displays nothing and every ad branch of the home screen is skipped.
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicInteger;

public class AdManager {
    public static AdManager instance = new AdManager();

    public InterstitialAd interstitialAd;
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public long lastShowTime;
    public long minInterval;
    public CurrentAd currentAd;

    public synchronized void show(Activity activity) {
    }

    /** The ad on screen, if any; content is its view or payload. */
    public static final class CurrentAd {
        public Object content;
    }
}
