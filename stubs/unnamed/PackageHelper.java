// Stand-in for a mobile-ads SDK internal (not rebuilt here): package queries over a context.
package unnamed;

import android.content.Context;

public final class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }
}
