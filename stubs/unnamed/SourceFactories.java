// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): static
// helpers; nothing in the graph is rebuilt, so calling them throws.
package unnamed;

public final class SourceFactories {
    public static <T> T combine(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T create(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T createFlagged(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T fromSet(Object... arguments) {
        throw GraphNode.notRebuilt();
    }
}
