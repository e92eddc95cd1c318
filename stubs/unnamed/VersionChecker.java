// Stand-in for the mobile-ads SDK's version checker (not rebuilt here): the state a check task
// reads and writes.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class VersionChecker {
    public final Context context;
    public final ExecutorService executor;
    public boolean enabled;
    public VersionInfo result;
    public Future pendingFuture;

    public VersionChecker(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
