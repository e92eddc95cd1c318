// Stand-in for a mobile-ads SDK internal (not rebuilt here): the render task, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/**
 * Holds six constructor arguments in final fields, unchecked; having no methods, it renders
 * nothing.
 */
public final class RenderTask {
    public final Context context;
    public final Object manager;
    public final AdConfiguration configuration;
    public final VersionInfoParcel versionInfo;
    public final RendererFactory rendererFactory;
    public final RenderTracker tracker;

    public RenderTask(Context context, Object manager, AdConfiguration configuration, VersionInfoParcel versionInfo, RendererFactory rendererFactory, RenderTracker tracker) {
        this.context = context;
        this.manager = manager;
        this.configuration = configuration;
        this.versionInfo = versionInfo;
        this.rendererFactory = rendererFactory;
        this.tracker = tracker;
    }
}
