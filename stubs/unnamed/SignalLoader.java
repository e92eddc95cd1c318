// Stand-in for a mobile-ads SDK internal (not rebuilt here): the signal loader, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalLoader {
    public final Executor executor;
    public final Context context;
    public final WeakReference contextReference;
    public final ExecutorHandle executorHandle;
    public final SignalCollector signalCollector;
    public final ScheduledExecutorService scheduler;
    public final SignalCache signalCache;
    public final VersionInfoParcel versionInfo;
    public final SetHolder sources;
    public final EventLogger eventLogger;

    public SignalLoader(Context context, BackgroundExecutor backgroundExecutor, SignalCache signalCache, SignalSettings settings,
            TimeSource timeSource, TaskExecutor taskExecutor, ScheduledExecutorService scheduler) {
        // Only context, scheduler and signalCache are kept in this stub; backgroundExecutor,
        // settings, timeSource and taskExecutor are ignored, and every other field stays null.
        this(null, context, null, null, null, scheduler, signalCache, null, null, null);
    }

    public SignalLoader(Executor executor, Context context, WeakReference contextReference, ExecutorHandle executorHandle, SignalCollector signalCollector, ScheduledExecutorService scheduler, SignalCache signalCache, VersionInfoParcel versionInfo, SetHolder sources, EventLogger eventLogger) {
        this.executor = executor;
        this.context = context;
        this.contextReference = contextReference;
        this.executorHandle = executorHandle;
        this.signalCollector = signalCollector;
        this.scheduler = scheduler;
        this.signalCache = signalCache;
        this.versionInfo = versionInfo;
        this.sources = sources;
        this.eventLogger = eventLogger;
    }
}
