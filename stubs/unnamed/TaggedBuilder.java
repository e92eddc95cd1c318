// Stand-in for a merged generated builder picked by a kind number (R8 merge of several builders).
package unnamed;

public final class TaggedBuilder {
    public final int kind;
    public final Object defaultInstance;

    public TaggedBuilder(int kind, Object defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
