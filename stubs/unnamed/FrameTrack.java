// Stand-in for a media extractor's timestamp search result (ExoPlayer-like, not on the build
// path): a result code (-1 too late, -2 too early, -3 none found, other = found), the timestamp
// read and the byte position it was read at.
package unnamed;

public final class FrameTrack {
    public final int resultCode;
    public final long timeUs;
    public final long position;

    public FrameTrack(int resultCode, long timeUs, long position) {
        this.resultCode = resultCode;
        this.timeUs = timeUs;
        this.position = position;
    }
}
