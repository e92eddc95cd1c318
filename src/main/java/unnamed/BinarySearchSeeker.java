/*
 * Narrows a byte range toward the stream position of a target time. startSeek records a pending
 * seek, then the caller invokes performSeek repeatedly. Each call either returns 1 with
 * seekPosition filled, asking the caller to move the input, or reads in place and tightens the
 * bounds from what the tracker reports. A finished search clears pendingSeek and resets the
 * tracker, so another startSeek must come before the next performSeek.
 */
package unnamed;

public abstract class BinarySearchSeeker {
    public final FrameTrackFactory tracker;
    public final int minSearchRange;
    public final SeekParams seekParams;
    public PendingSeek pendingSeek;

    /**
     * The null check fires on every pass, so startSeek must have been called first.
     */
    public final int performSeek(ExtractorInput extractorInput, SeekPosition seekPosition) {
        PendingSeek pendingSeek2;
        while (true) {
            pendingSeek2 = this.pendingSeek;
            Assertions.checkNotNull(pendingSeek2);
            long position = pendingSeek2.searchStart;
            // With searchStart 1000, searchEnd 1500 and a minSearchRange of 1000, the gap of 500
            // fits and the search settles at 1000.
            if ((pendingSeek2.searchEnd - position) <= this.minSearchRange) {
                this.pendingSeek = null;
                this.tracker.reset();
                return BinarySearchSeeker.resolveSeekResult(extractorInput, position, seekPosition);
            }
            long j = pendingSeek2.fallbackPosition - extractorInput.getPosition();
            // Only forward gaps up to 262144 bytes (256 KiB) are skipped in place. With
            // fallbackPosition 5000, input at 4000 skips 1000 bytes, but input at 6000 gives -1000
            // and breaks out to request a seek to 5000. pendingSeek stays set on that path, so the
            // next call resumes the search.
            if (j < 0 || j > 262144) {
                break;
            }
            ((DefaultExtractorInput) extractorInput).skip((int) j);
            // Peeking restarts at the new read position before the tracker inspects the input.
            extractorInput.resetPeekPosition();
            FrameTrack frameTrack = this.tracker.createTrack(extractorInput, pendingSeek2.targetTime);
            int n = frameTrack.resultCode;
            // A -3 result ends the search at the fallback position.
            if (n == -3) {
                this.pendingSeek = null;
                this.tracker.reset();
                return BinarySearchSeeker.resolveSeekResult(extractorInput, pendingSeek2.fallbackPosition, seekPosition);
            }
            long l = frameTrack.timeUs;
            long l2 = frameTrack.position;
            switch (n) {
                // Any other code settles on the reported frame position. It skips there in place
                // when the frame is 0 to 262144 bytes ahead; otherwise resolveSeekResult requests
                // a seek.
                default: {
                    long l3 = l2 - extractorInput.getPosition();
                    if (l3 >= 0 && l3 <= 262144) {
                        ((DefaultExtractorInput) extractorInput).skip((int) l3);
                    }
                    this.pendingSeek = null;
                    this.tracker.reset();
                    return BinarySearchSeeker.resolveSeekResult(extractorInput, l2, seekPosition);
                }
                // -1 lowers the upper bound to the reported frame, and continue skips the
                // lower-bound update after the switch.
                case -1: {
                    pendingSeek2.upperTimeUs = l;
                    pendingSeek2.searchEnd = l2;
                    pendingSeek2.updateSearchRange();
                    continue;
                }
                // -2 leaves the switch and falls into the lower-bound update that follows.
                case -2: {
                }
            }
            pendingSeek2.lowerTimeUs = l;
            pendingSeek2.searchStart = l2;
            pendingSeek2.updateSearchRange();
        }
        return BinarySearchSeeker.resolveSeekResult(extractorInput, pendingSeek2.fallbackPosition, seekPosition);
    }

    /**
     * A repeated request for the time already pending keeps its narrowed bounds instead of
     * restarting.
     */
    public final void startSeek(long l) {
        PendingSeek pendingSeek2 = this.pendingSeek;
        if (pendingSeek2 != null && pendingSeek2.timeUs == l) {
            return;
        }
        SeekParams seekParams2 = this.seekParams;
        this.pendingSeek = new PendingSeek(l, seekParams2.seekMap.getPosition(l), seekParams2.minBytes, seekParams2.maxBytes, seekParams2.startPosition, seekParams2.endPosition);
    }

    public BinarySearchSeeker(SeekMap seekMap, FrameTrackFactory frameTrackFactory, long l, long l2, long l3, long l4, long l5, int n) {
        this.tracker = frameTrackFactory;
        this.minSearchRange = n;
        this.seekParams = new SeekParams(seekMap, l, l2, l3, l4, l5);
    }

    /**
     * Returns 0 when the input already sits at l; otherwise stores l in seekPosition and returns
     * 1.
     */
    public static final int resolveSeekResult(ExtractorInput extractorInput, long l, SeekPosition seekPosition) {
        if (l == extractorInput.getPosition()) {
            return 0;
        }
        seekPosition.position = l;
        return 1;
    }
}
