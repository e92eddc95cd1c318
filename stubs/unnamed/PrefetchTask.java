// Stand-in for a mobile-ads SDK internal (not rebuilt here): the prefetch task, built from its dependencies.
package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class PrefetchTask {
    public final Context context;
    public final AdUnitInfo adUnit;
    public final SdkSettings settings;
    public final TimeSource timeSource;
    public final ScheduledExecutorService scheduler;
    public final PrefetchCache cache;
    public final EventReporter reporter;

    public PrefetchTask(Context context, AdUnitInfo adUnit, SdkSettings settings, TimeSource timeSource, ScheduledExecutorService scheduler, PrefetchCache cache, EventReporter reporter) {
        this.context = context;
        this.adUnit = adUnit;
        this.settings = settings;
        this.timeSource = timeSource;
        this.scheduler = scheduler;
        this.cache = cache;
        this.reporter = reporter;
    }
}
