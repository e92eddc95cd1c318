// Stand-in for a media player's video renderer (ExoPlayer-like, not on the build path): its
// output surface, event notifier and ready flag.
package unnamed;

import android.view.Surface;

public abstract class RendererHolder {
    public Surface surface;
    public SurfaceNotifier notifier;
    public boolean ready;

    public abstract void onResume(int state, int reason);
}
