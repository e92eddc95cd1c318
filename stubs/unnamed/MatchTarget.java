// Stand-in for a keyed entry a library matcher compares against (origin not identified).
package unnamed;

public class MatchTarget {
    public String key;
}
