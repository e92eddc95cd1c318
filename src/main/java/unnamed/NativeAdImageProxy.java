/*
 * A client-side binder proxy for a remote image interface. Each getter writes an empty request
 * parcel, transacts with a fixed code and reads one value from the reply. Codes 1 to 5 map to
 * icon, URI, scale, height and width.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdImageProxy extends BaseBinderProxy implements ImageInfo {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public final IconInfo getIcon() {
        Parcel newParcel = newParcel();
        // Unlike the other getters, this one does not recycle the reply itself; it passes it
        // straight to IconInfo.toIconInfo.
        return IconInfo.toIconInfo(transact(newParcel, 1));
    }

    @Override
    public final Uri getUri() {
        Parcel newParcel = newParcel();
        Parcel transact = transact(newParcel, 2);
        Uri uri = (Uri) ParcelUtils.readParcelable(transact, Uri.CREATOR);
        // Recycled only after the value is read, since the reply is not used again.
        transact.recycle();
        return uri;
    }

    @Override
    public final int getWidth() {
        Parcel newParcel = newParcel();
        // Width uses code 5 while getHeight uses 4, so the codes do not follow the order of the
        // methods.
        Parcel transact = transact(newParcel, 5);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final int getHeight() {
        Parcel newParcel = newParcel();
        Parcel transact = transact(newParcel, 4);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final double getScale() {
        Parcel newParcel = newParcel();
        Parcel transact = transact(newParcel, 3);
        double readDouble = transact.readDouble();
        transact.recycle();
        return readDouble;
    }
}
