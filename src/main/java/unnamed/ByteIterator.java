/*
 * Walks a ByteSequence from index 0 up to the size read once at construction, and returns one byte
 * per call to nextByte.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public final ByteSequence source;
    public int position;
    public final int size;

    public ByteIterator(ByteSequence byteSequence) {
        super(1);
        this.position = 0;
        this.source = byteSequence;
        this.size = byteSequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        // The position moves forward before byteAt runs, but i keeps the old index, so a sequence
        // of size 3 yields indices 0, 1 and 2, and the next call throws.
        this.position++;
        return this.source.byteAt(i);
    }
}
