// Stand-in for a media extractor's seek position holder (ExoPlayer-like, not on the build path).
package unnamed;

public final class SeekPosition {
    public long position;
}
