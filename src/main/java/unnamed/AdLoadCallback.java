/*
 * Passes the load events of one ad view back to its AdViewManager. A failure becomes a text
 * description that is reported with the secondary id, and a success hands the view, ad unit id and
 * secondary id to the manager's handleLoaded.
 */
package unnamed;

import com.google.android.gms.ads.AdView;

public final class AdLoadCallback extends AdEventListener {
    public final String adUnitId;
    public final AdView adView;
    public final String secondaryId;
    public final AdViewManager owner;

    public AdLoadCallback(AdViewManager manager, String adUnitId, AdView adView, String secondaryId) {
        super(7);
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.secondaryId = secondaryId;
        this.owner = manager;
    }

    @Override
    public final void onFailed(LoadError error) {
        // describeError turns the LoadError into the string that reportFailure receives.
        String description = AdViewManager.describeError(error);
        this.owner.reportFailure(description, this.secondaryId);
    }

    @Override
    public final void onLoaded() {
        AdView adView = this.adView;
        String str = this.secondaryId;
        this.owner.handleLoaded(adView, this.adUnitId, str);
    }
}
