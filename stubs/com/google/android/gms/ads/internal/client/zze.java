// Stand-in for the mobile-ads SDK's parcelable ad error (com.google.android.gms.ads.internal.client
// .zze, obfuscated, not rebuilt here). It carries nothing.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zze implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
