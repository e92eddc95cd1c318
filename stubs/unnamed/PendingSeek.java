// Stand-in for a media extractor's seek in progress (ExoPlayer-like, not on the build path): the
// target, the time and byte bounds around it, and the byte position to try next, interpolated
// between the bounds.
package unnamed;

public final class PendingSeek {
    public final long timeUs;
    public final long targetTime;
    public long lowerTimeUs;
    public long upperTimeUs;
    public long searchStart;
    public long searchEnd;
    public long fallbackPosition;

    public PendingSeek(long timeUs, long targetTime, long lowerTimeUs, long upperTimeUs, long searchStart,
            long searchEnd) {
        this.timeUs = timeUs;
        this.targetTime = targetTime;
        this.lowerTimeUs = lowerTimeUs;
        this.upperTimeUs = upperTimeUs;
        this.searchStart = searchStart;
        this.searchEnd = searchEnd;
        updateSearchRange();
    }

    /** Places fallbackPosition where targetTime falls between the bounds, linearly. */
    public void updateSearchRange() {
        if (searchEnd - searchStart <= 1 || upperTimeUs <= lowerTimeUs) {
            fallbackPosition = searchStart;
            return;
        }
        double fraction = (double) (targetTime - lowerTimeUs) / (upperTimeUs - lowerTimeUs);
        long position = searchStart + (long) (fraction * (searchEnd - searchStart));
        fallbackPosition = Math.max(searchStart, Math.min(position, searchEnd - 1));
    }
}
