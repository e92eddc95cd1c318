// Stand-in for a matching interface of the bundled library code (not rebuilt here): 1 for a match,
// 0 otherwise.
package unnamed;

public interface Matcher {
    int matches(Object candidate);
}
