/*
 * Concrete AbstractBinderProxy that only passes the remote binder, interface fragment and stub
 * method id to its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AbstractBinderProxy {
  public RemoteBinderProxy(IBinder remoteObject, String interfaceFragment, int stubMethodId) {
    super(remoteObject, interfaceFragment, stubMethodId);
  }
}
