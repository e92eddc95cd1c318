// Stand-in for a media decoder handle (ExoPlayer-like, not on the build path).
package unnamed;

public interface StreamHolder {
    void release();
}
