// Stand-in for the banner factory built on the ads SDK (not rebuilt): no banner is made, so every
// variant returns null and the callers hide or skip the banner slot.
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

public final class AdFactory {

    public static AdView loadBanner(Activity activity, String adUnitId, AdListener listener) {
        return null;
    }

    public static AdView createAdView(Activity activity, String adUnitId, AdLoadListener listener) {
        return null;
    }

    public static AdView createBanner(Activity activity, String adUnitId, AdLoadListener listener) {
        return createAdView(activity, adUnitId, listener);
    }

    public static AdView createBannerAd(Activity activity, String adUnitId, AdLoadListener listener) {
        return createAdView(activity, adUnitId, listener);
    }
}
