/*
 * Creates a track from extractor input at a position; reset clears factory state.
 */
package unnamed;

public interface FrameTrackFactory {
    void reset();

    FrameTrack createTrack(ExtractorInput extractorInput, long position);
}
