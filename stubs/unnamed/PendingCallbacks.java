// Stand-in for androidx.core's FontRequestWorker statics: the lock and the replies waiting per
// font request key.
package unnamed;

public final class PendingCallbacks {
    public static final Object LOCK = new Object();
    public static final SimpleMap CALLBACKS = new SimpleMap();
}
