// Stand-in for a mobile-ads SDK pair of strings with a kind (not rebuilt here).
package unnamed;

public final class TaggedStrings {
    public final int kind;
    public final String first;
    public final String second;

    public TaggedStrings(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
