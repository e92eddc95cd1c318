// Stand-in for Guava's ImmutableList: a fixed list over an array.
package unnamed;

import java.util.AbstractList;

/**
 * Unlike Guava's ImmutableList, this stub lacks the RandomAccess marker.
 */
public final class ReadOnlyList extends AbstractList {
    private final Object[] elements;
    private final int size;

    public ReadOnlyList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
