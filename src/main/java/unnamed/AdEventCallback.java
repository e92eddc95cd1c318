/*
 * Listener for ad lifecycle events, extending IInterface; a failed load delivers an error object.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdLoaded();

    void onAdFailedToLoad(zze adError);
}
