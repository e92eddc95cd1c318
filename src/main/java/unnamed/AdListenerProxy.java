/*
 * Forwards ad lifecycle events to a remote binder. Each callback takes a fresh parcel from
 * createParcel and sends it with transact under a fixed code: 1 for a load failure, 2 loaded, 3
 * impression, 4 closed and 5 clicked.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy
extends BaseBinderProxy
implements AdEventCallback {
    @Override
    public final void onAdLoaded() {
        this.transact(this.createParcel(), 2);
    }

    @Override
    public final void onAdFailedToLoad(zze adError) {
        Parcel parcel = this.createParcel();
        // The error is written before transact so it travels as the call's payload; the other
        // events send the parcel as created.
        ParcelUtils.writeParcelable(parcel, adError);
        this.transact(parcel, 1);
    }

    @Override
    public final void onAdClicked() {
        this.transact(this.createParcel(), 5);
    }

    @Override
    public final void onAdImpression() {
        this.transact(this.createParcel(), 3);
    }

    @Override
    public final void onAdClosed() {
        this.transact(this.createParcel(), 4);
    }

    public AdListenerProxy(IBinder iBinder, String string, int n) {
        super(iBinder, string, n);
    }
}
