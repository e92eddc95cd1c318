// Stand-in for protobuf's ByteString.AbstractByteIterator (package-private there).
package unnamed;

import java.util.Iterator;

public abstract class ByteIteratorBase implements Iterator {

    /**
     * The argument is ignored; protobuf's AbstractByteIterator constructor takes none.
     */
    public ByteIteratorBase(int unused) {
    }

    @Override
    public abstract boolean hasNext();

    public abstract byte nextByte();

    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
