// Stand-in for a media chunk callback (ExoPlayer-like, not on the build path): starting it calls
// its onStart, when there is one.
package unnamed;

public interface ChunkCallback {
    void onStart();

    static void start(ChunkCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
    }
}
