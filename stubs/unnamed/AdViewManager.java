// Stand-in for the app-side banner manager of the ads wrapper (ads SDK not rebuilt here): reports
// go to logcat, and a loaded banner is left as it is.
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdView;

public class AdViewManager {

    public static String describeError(LoadError error) {
        return error == null ? "unknown error" : error.code + ": " + error.message;
    }

    public void reportFailure(String description, String adUnitId) {
        Log.w("Ads", "banner " + adUnitId + " failed: " + description);
    }

    public void handleLoaded(AdView adView, String adUnitId, String secondaryId) {
        Log.i("Ads", "banner " + adUnitId + " loaded");
    }
}
