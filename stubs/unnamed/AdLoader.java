// Stand-in for the ads SDK's loaded full-screen ad (not rebuilt): show() displays nothing.
package unnamed;

import android.app.Activity;

public class AdLoader {
    public final State state = new State();

    public void show(Activity activity) {
    }

    /** Holds the full-screen callback of the ad. */
    public static final class State {
        public AdLoadCallback2 callback;
    }
}
