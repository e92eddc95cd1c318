// Stand-in for the mobile-ads SDK's wrapped drawable handle (not rebuilt here): the remote binder
// read back from a reply.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class IconInfo {
    public final IBinder binder;

    public IconInfo(IBinder binder) {
        this.binder = binder;
    }

    /** Reads the handle from a reply, which is recycled; null when the reply holds none. */
    public static IconInfo toIconInfo(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new IconInfo(binder);
    }
}
