// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the SDK version info.
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public class VersionInfoFactory implements ValueSource {
    public final VersionInfoParcel versionInfo;

    public VersionInfoFactory(VersionInfoParcel versionInfo) {
        this.versionInfo = versionInfo;
    }

    public VersionInfoParcel get() {
        return versionInfo;
    }

    @Override
    public Object create() {
        return get();
    }
}
