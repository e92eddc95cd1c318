// Stand-in for the Play services binder proxy base (not rebuilt here): parcels tagged with the
// descriptor, one blocking transaction per call. createParcel and newParcel are the two names the
// code uses for the same step.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy extends AbstractBinderProxy {

    public BaseBinderProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public Parcel createParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel newParcel() {
        return createParcel();
    }

    /** Sends data under code and returns the reply; data is recycled. */
    public Parcel transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
