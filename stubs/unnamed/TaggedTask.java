// Stand-in for a merged mobile-ads SDK task picked by a kind number (not rebuilt here).
package unnamed;

public final class TaggedTask {
    public final int kind;
    public final ComponentHolder component;

    public TaggedTask(int kind, ComponentHolder component) {
        this.kind = kind;
        this.component = component;
    }
}
