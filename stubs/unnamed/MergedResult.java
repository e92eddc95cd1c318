// Stand-in for a merged mobile-ads SDK result (not rebuilt here).
package unnamed;

public final class MergedResult {
    public final FirstValue first;
    public final Object value;
    public final Object tag;

    public MergedResult(FirstValue first, Object value, Object tag) {
        this.first = first;
        this.value = value;
        this.tag = tag;
    }
}
