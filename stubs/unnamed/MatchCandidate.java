// Stand-in for a keyed candidate a library matcher tests (origin not identified).
package unnamed;

public abstract class MatchCandidate {
    public String key;

    public abstract boolean accepts(MatchTarget target, boolean strict);
}
