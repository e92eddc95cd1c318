// Stand-in for the ads SDK's internal logger (GMS, not rebuilt): errors go to logcat.
package unnamed;

import android.util.Log;

public final class Logger {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
