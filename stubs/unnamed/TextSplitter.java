// Stand-in for Guava's Splitter as the ads SDK logger uses it: the strategy it splits with.
package unnamed;

public final class TextSplitter {
    public final Object strategy;

    public TextSplitter(Object strategy) {
        this.strategy = strategy;
    }
}
