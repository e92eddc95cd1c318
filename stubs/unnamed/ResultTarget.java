// Stand-in for a key and value a library applies to a target (origin not identified).
package unnamed;

public class ResultTarget {
    public Object key;
    public Object value;
}
