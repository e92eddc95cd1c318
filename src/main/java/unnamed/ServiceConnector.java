/*
 * Base for a connection to a remote ad service that can fall back to a local RemoteClient. It
 * holds a result future, the binding service, the local client, and a lock under which shutdown
 * marks the connector closed.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbvb;

import java.util.concurrent.Executor;

public abstract class ServiceConnector implements ServiceConnectionCallbacks, ServiceFailureListener {
    public final ResultFuture resultFuture = new ResultFuture();
    public zzbvb bindingService;
    public RemoteClient localInstance;
    public final Object lock = new Object();
    public boolean bound = false;
    public boolean closed = false;

    public static void connectIfEnabled(Context context, ResultFuture resultFuture, Executor executor) {
        // The callback is added only when at least one of the two feature switches is on. With
        // both off, the method returns without touching the future.
        if (!((Boolean) AdFeatureFlags.PRIMARY_SWITCH.get()).booleanValue() && !((Boolean) AdFeatureFlags.SECONDARY_SWITCH.get()).booleanValue()) {
            return;
        }
        AdFutures.addCallback(resultFuture, new ContextCallback(context), executor);
    }

    @Override // unnamed.ServiceConnectionCallbacks
    public final void onSuspended(int cause) {
        Logger.debug("Cannot connect to remote service, fallback to local instance.");
    }

    public final void shutdown() {
        synchronized (this.lock) {
            this.closed = true;
            // The local instance is disconnected only while it is connected or connecting.
            // localInstance must already be set before shutdown, or this line throws
            // NullPointerException.
            if (this.localInstance.isConnected() || this.localInstance.isConnecting()) {
                this.localInstance.disconnect();
            }
            // Pending Binder commands from the calling thread are flushed to the kernel driver
            // before the lock is released.
            Binder.flushPendingCommands();
        }
    }
}
