// Stand-in for a media player's "first frame rendered" event (ExoPlayer-like, not on the build
// path). No player listener is attached in this build, so the event goes to logcat.
package unnamed;

import android.util.Log;
import android.view.Surface;

public final class SurfaceReadyTask implements Runnable {
    public final SurfaceNotifier notifier;
    public final Surface surface;
    public final long timeMs;

    public SurfaceReadyTask(SurfaceNotifier notifier, Surface surface, long timeMs) {
        this.notifier = notifier;
        this.surface = surface;
        this.timeMs = timeMs;
    }

    @Override
    public void run() {
        Log.d("Renderer", "surface ready at " + timeMs);
    }
}
