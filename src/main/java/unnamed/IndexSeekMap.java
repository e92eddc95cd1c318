/*
 * Seek map built from two parallel arrays: sizes becomes the positions table and offsets becomes
 * the timesUs table. It is seekable only when the arrays are non-empty. When the first time is
 * positive, both tables gain a leading zero entry. getSeekPoints binary-searches the times and
 * returns either one point or the two points around the request.
 */
package unnamed;

public final class IndexSeekMap implements SeekMap {
    public final long[] timesUs;
    public final long durationUs;
    public final long[] positions;
    public final boolean seekable;

    public IndexSeekMap(long durationUs, long[] sizes, long[] offsets) {
        boolean z = false;
        if (sizes.length == offsets.length) {
            z = true;
        }
        Assertions.checkArgument(z);
        z = offsets.length > 0;
        this.seekable = z;
        // Example: offsets {500, 900} and sizes {40, 80} become timesUs {0, 500, 900} and
        // positions {0, 40, 80}.
        if (!this.seekable || offsets[0] <= 0) {
            this.positions = sizes;
            this.timesUs = offsets;
        } else {
            // Shift both tables by one so that index 0 is a zero entry.
            int length = offsets.length + 1;
            this.positions = new long[length];
            this.timesUs = new long[length];
            System.arraycopy(sizes, 0, this.positions, 1, offsets.length);
            System.arraycopy(offsets, 0, this.timesUs, 1, offsets.length);
        }
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!this.seekable) {
            SeekPoint zero = SeekPoint.ZERO;
            return new SeekPoints(zero, zero);
        }
        int index = Util.binarySearch(this.timesUs, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.positions[index]);
        // An exact hit or the last entry gives a single point. Otherwise the result is a pair; for
        // example, if timeUs 700 lands on index 1, it returns the points at 500 and 900.
        if (this.timesUs[index] == timeUs || index == this.timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        SeekPoint nextSeekPoint = new SeekPoint(this.timesUs[index + 1], this.positions[index + 1]);
        return new SeekPoints(seekPoint, nextSeekPoint);
    }
}
