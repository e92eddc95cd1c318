// Stand-in for Guava's ImmutableList factory methods.
package unnamed;

public final class ReadOnlyLists {
    public static final ListHolder holder = new ListHolder();

    /** A fixed list of the first size elements. */
    public static ReadOnlyList fromArray(int size, Object[] elements) {
        return size == 0 ? holder.empty : new ReadOnlyList(elements, size);
    }
}
