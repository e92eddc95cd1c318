// Stand-in for a media renderer's decoder owner (ExoPlayer-like, not on the build path).
package unnamed;

public class DecoderHolder {
    public StreamHolder decoder;
}
