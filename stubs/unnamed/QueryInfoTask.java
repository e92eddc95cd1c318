// Stand-in for a mobile-ads SDK internal (not rebuilt here): the query info task, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds its seven constructor arguments in final fields, unchecked; with no methods, it runs
 * nothing.
 */
public final class QueryInfoTask {
    public final BackgroundExecutor executor;
    public final Context context;
    public final TimeSource timeSource;
    public final ScheduledExecutorService scheduler;
    public final PackageHelper packageHelper;
    public final AdUnitInfo adUnit;
    public final VersionInfoParcel versionInfo;

    public QueryInfoTask(BackgroundExecutor executor, Context context, TimeSource timeSource, ScheduledExecutorService scheduler, PackageHelper packageHelper, AdUnitInfo adUnit, VersionInfoParcel versionInfo) {
        this.executor = executor;
        this.context = context;
        this.timeSource = timeSource;
        this.scheduler = scheduler;
        this.packageHelper = packageHelper;
        this.adUnit = adUnit;
        this.versionInfo = versionInfo;
    }
}
