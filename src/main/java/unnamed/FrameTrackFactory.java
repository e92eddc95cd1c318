package unnamed;

/**
 * Resettable source of track outputs for an input at a given position.
 */
public interface FrameTrackFactory {
    void reset();

    TrackOutputImpl createTrackOutput(ExtractorInput extractorInput, long position);
}
