// Stand-in for a mobile-ads SDK internal (not rebuilt here): the ad request task, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdRequestTask {
    public final Context context;
    public final AdUnitInfo adUnit;
    public final VersionInfoParcel versionInfo;
    public final BackgroundExecutor executor;
    public final RequestTracker tracker;
    public final RequestLogger logger;

    public AdRequestTask(Context context, AdUnitInfo adUnit, VersionInfoParcel versionInfo, BackgroundExecutor executor, RequestTracker tracker, RequestLogger logger) {
        this.context = context;
        this.adUnit = adUnit;
        this.versionInfo = versionInfo;
        this.executor = executor;
        this.tracker = tracker;
        this.logger = logger;
    }
}
