// Stand-in for a mobile-ads SDK internal (not rebuilt here): the response handler, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/**
 * Holds nine constructor arguments in final fields, unchecked; having no methods, it handles,
 * caches or dispatches no response.
 */
public final class ResponseHandler {
    public final ResponseCache responseCache;
    public final VersionInfoParcel versionInfo;
    public final String identifier;
    public final String adUnitId;
    public final Context context;
    public final RequestTarget target;
    public final TargetOptions targetOptions;
    public final Dispatcher dispatcher;
    public final SharedState sharedState;

    public ResponseHandler(ResponseCache responseCache, VersionInfoParcel versionInfo, String identifier, String adUnitId, Context context, RequestTarget target, TargetOptions targetOptions, Dispatcher dispatcher, SharedState sharedState) {
        this.responseCache = responseCache;
        this.versionInfo = versionInfo;
        this.identifier = identifier;
        this.adUnitId = adUnitId;
        this.context = context;
        this.target = target;
        this.targetOptions = targetOptions;
        this.dispatcher = dispatcher;
        this.sharedState = sharedState;
    }
}
