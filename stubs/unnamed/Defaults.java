// Stand-in for a library default value holder (origin not identified).
package unnamed;

public final class Defaults {
    public static final Object value = new Object();
}
