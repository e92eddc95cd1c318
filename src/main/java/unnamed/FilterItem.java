package unnamed;

/** One of the 59 photo effects: its position in the effect list and its name. */
public final class FilterItem {
    public final int index;
    public final String name;

    public FilterItem(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
