// Stand-in for Guava's ImmutableList empty-instance holder.
package unnamed;

public final class ListHolder {
    public final ReadOnlyList empty = new ReadOnlyList(new Object[0], 0);
}
