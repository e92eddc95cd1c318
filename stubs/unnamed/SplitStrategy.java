// Stand-in for Guava's Splitter strategy as the ads SDK logger uses it: pieces of a fixed length.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SplitStrategy {
    public final int length;

    public SplitStrategy(int length) {
        this.length = length;
    }

    public Iterator split(TextSplitter splitter, String text) {
        List<String> parts = new ArrayList<>();
        for (int start = 0; start < text.length(); start += length) {
            parts.add(text.substring(start, Math.min(text.length(), start + length)));
        }
        return parts.iterator();
    }
}
