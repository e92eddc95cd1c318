// Stand-in for a media extractor's binary-search seek bounds (ExoPlayer-like, not on the build
// path): the time converter and the time and byte bounds a search starts from.
package unnamed;

public final class SeekParams {
    public final SeekMap seekMap;
    public final long minBytes;
    public final long maxBytes;
    public final long startPosition;
    public final long endPosition;

    public SeekParams(SeekMap seekMap, long durationUs, long minBytes, long maxBytes, long startPosition,
            long endPosition) {
        this.seekMap = seekMap;
        this.minBytes = minBytes;
        this.maxBytes = maxBytes;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
