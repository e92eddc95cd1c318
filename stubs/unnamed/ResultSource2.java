// Stand-in for a target a library applies key/value pairs to (origin not identified).
package unnamed;

public interface ResultSource2 {
    void apply(ResultKey key, Object value);
}
