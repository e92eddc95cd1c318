/*
 * Starts at most one ad load at a time, unless a shared-preference flag turns ads off. loadAd
 * casts this to AdConnection and branches on its adType. Type 0 passes the unit id, a new request
 * and an AdLoadCallback3 to AdConfig.load. Any other type loads a new request into the
 * connection's ad view. The loading flag is set here and nothing in this class clears it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdLoader2 {
    public AdManager callback;
    public final Context context;
    public final String adUnitId;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public AdManager interstitial;

    public AdLoader2(Context context, String str, AdManager adConfig) {
        new AtomicBoolean(false);
        this.context = context;
        this.adUnitId = str;
        this.callback = adConfig;
    }

    /**
     * A null context counts as ads enabled; otherwise the disable_ad key is read from private
     * preferences and defaults to false.
     */
    public static boolean isAdsDisabled(Context context) {
        return context != null && context.getSharedPreferences("com.ad_base.prefs", 0).getBoolean("com.ad_base.prefs.disable_ad", false);
    }

    public final void loadAd() {
        if (!isAdsDisabled(this.context) && !this.loading.get()) {
            this.loading.set(true);
            // Requires the runtime class to be an AdConnection; any other subclass fails this
            // cast.
            AdConnection adRequester = (AdConnection) this;
            Context context = adRequester.context;
            switch (adRequester.adType) {
                case 0:
                    if (!isAdsDisabled(context)) {
                        AdRequestBuilder request = new AdRequestBuilder(new ErrorCodeHolder(3));
                        AdLoadCallback3 loadCallback = new AdLoadCallback3(adRequester);
                        AdConfig.load(context, adRequester.adUnitId, request, loadCallback);
                        return;
                    }
                    return;
                default:
                    if (!isAdsDisabled(context)) {
                        AdManager2 adView = (AdView) adRequester.adView;
                        adView.load(new AdRequestBuilder(new ErrorCodeHolder(3)));
                        return;
                    }
                    return;
            }
        }
    }
}
