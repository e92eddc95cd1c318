// Stand-in for a mobile-ads SDK internal (not rebuilt here): the reporting task, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import java.util.concurrent.Executor;

/**
 * Holds seven constructor arguments in final fields, unchecked; having no methods, it reports
 * nothing.
 */
public final class ReportingTask {
    public final Context context;
    public final Executor executor;
    public final AdsComponent component;
    public final ReportingSettings settings;
    public final ReportStore store;
    public final TaskSequence sequence;
    public final VersionInfoParcel versionInfo;

    public ReportingTask(Context context, Executor executor, AdsComponent component, ReportingSettings settings, ReportStore store, TaskSequence sequence, VersionInfoParcel versionInfo) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.settings = settings;
        this.store = store;
        this.sequence = sequence;
        this.versionInfo = versionInfo;
    }
}
