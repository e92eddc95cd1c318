// Stand-in for a media extractor's input (ExoPlayer-like, not on the build path).
package unnamed;

public interface ExtractorInput {
    long getPosition();

    void resetPeekPosition();
}
