// Stand-in for the Play services binder proxy base (not rebuilt here): keeps the remote binder and
// the interface descriptor.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class AbstractBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public AbstractBinderProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
