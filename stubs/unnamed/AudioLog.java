// Stand-in for a media library's log helper (ExoPlayer-like, not on the build path).
package unnamed;

import android.util.Log;

public final class AudioLog {

    public static void log(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
