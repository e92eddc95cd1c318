// Stand-in for the ads SDK's loader connection (GMS internal, a subclass of AdLoader2): holds the
// ad kind, the banner view and the service client; nothing is ever connected.
package unnamed;

import android.content.Context;

public class AdConnection extends AdLoader2 {
    public AdClient client = new AdClient();
    public int adType;
    public Object adView;

    public AdConnection(Context context, String adUnitId, AdManager manager) {
        super(context, adUnitId, manager);
    }

    /** The connection's service client; with no ads service there is nothing to release. */
    public static final class AdClient {
        public void release() {
        }
    }
}
