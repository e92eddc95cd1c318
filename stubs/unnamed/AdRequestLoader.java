// Stand-in for a mobile-ads SDK internal (not rebuilt here): the ad loader of one request, built from its dependencies.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdRequestLoader {
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final AdRequestSpec requestSpec;
    public final AdLoaderFactory loaderFactory;
    public final RequestRegistry registry;
    public final VersionInfoParcel versionInfo;
    public final SharedState sharedState;
    public final RequestTimer requestTimer;

    public AdRequestLoader(Context context, zzq adSize, String adUnitId, AdRequestSpec requestSpec, AdLoaderFactory loaderFactory, RequestRegistry registry, VersionInfoParcel versionInfo, SharedState sharedState, RequestTimer requestTimer) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestSpec = requestSpec;
        this.loaderFactory = loaderFactory;
        this.registry = registry;
        this.versionInfo = versionInfo;
        this.sharedState = sharedState;
        this.requestTimer = requestTimer;
    }
}
