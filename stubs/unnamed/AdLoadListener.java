// Stand-in for the editors' banner AdListener (ads SDK, not rebuilt): the banners never load, so
// it is never called back.
package unnamed;

import android.app.Activity;

public class AdLoadListener {
    public final Activity activity;
    public final int which;

    public AdLoadListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }
}
