// Stand-in for the ads SDK's InterstitialAd (GMS, not rebuilt): the load calls request nothing and
// never call back, so no interstitial is ever held or shown.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdConfig {

    public static void requestAd(Context context, String adUnitId, AdRequestAdapter request, SplashAdListener listener) {
    }

    public static void load(Context context, String adUnitId, AdRequestBuilder request, AdLoadCallback3 callback) {
    }

    /** Shows nothing: a stand-in interstitial has no content. */
    public void show(Activity activity) {
    }
}
