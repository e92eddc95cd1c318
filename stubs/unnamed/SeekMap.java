// Stand-in for a media extractor's seek map (ExoPlayer-like, not on the build path). getPosition
// turns a seek time into the timestamp searched for; by default they are the same.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    default long getPosition(long timeUs) {
        return timeUs;
    }
}
