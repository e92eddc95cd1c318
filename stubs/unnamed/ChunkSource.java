// Stand-in for a media chunk source (ExoPlayer-like, not on the build path).
package unnamed;

public class ChunkSource {
}
