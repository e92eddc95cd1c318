// Stand-in for the ads SDK's banner AdListener (not rebuilt): the home (0) and exit (1) banners
// never load, so it is never called back.
package unnamed;

import android.app.Activity;

public class AdListener {
    public final Activity activity;
    public final int which;

    public AdListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }
}
