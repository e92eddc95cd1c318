// Stand-in for Guava's splitting iterator: with no separator known here, the text is one piece.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchIterator implements Iterator {
    public final Object owner;
    private CharSequence remaining;

    public MatchIterator(Object owner, CharSequence text) {
        this.owner = owner;
        this.remaining = text;
    }

    @Override
    public boolean hasNext() {
        return remaining != null;
    }

    @Override
    public Object next() {
        if (remaining == null) {
            throw new NoSuchElementException();
        }
        String piece = remaining.toString();
        remaining = null;
        return piece;
    }
}
