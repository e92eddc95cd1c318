// Stand-in for a mobile-ads SDK internal (not rebuilt here): the Dagger binding of the SDK version info.
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public class VersionInfoSource implements DependencySource {
    public final VersionInfoParcel versionInfo;

    public VersionInfoSource(VersionInfoParcel versionInfo) {
        this.versionInfo = versionInfo;
    }

    public VersionInfoParcel getVersionInfo() {
        return versionInfo;
    }

    @Override
    public Object get() {
        return versionInfo;
    }
}
