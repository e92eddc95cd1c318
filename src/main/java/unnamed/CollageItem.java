package unnamed;

/** An item a free collage panel hands to its listener. */
public class CollageItem {
    public String name;
}
