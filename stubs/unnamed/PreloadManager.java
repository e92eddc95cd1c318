// Stand-in for a mobile-ads SDK internal (not rebuilt here): the ad preload manager, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import java.util.concurrent.Executor;

public final class PreloadManager {
    public final Context context;
    public final Executor executor;
    public final SharedState sharedState;
    public final VersionInfoParcel versionInfo;
    public final SettableResult settableResult;
    public final PreloadStore preloadStore;
    public final TaskTracker taskTracker;
    public final RequestTimer requestTimer;
    public final AdCache adCache;
    public final ReportQueue reportQueue;

    public PreloadManager(Context context, Executor executor, SharedState sharedState, VersionInfoParcel versionInfo, SettableResult settableResult, PreloadStore preloadStore, TaskTracker taskTracker, RequestTimer requestTimer, AdCache adCache, ReportQueue reportQueue) {
        this.context = context;
        this.executor = executor;
        this.sharedState = sharedState;
        this.versionInfo = versionInfo;
        this.settableResult = settableResult;
        this.preloadStore = preloadStore;
        this.taskTracker = taskTracker;
        this.requestTimer = requestTimer;
        this.adCache = adCache;
        this.reportQueue = reportQueue;
    }
}
