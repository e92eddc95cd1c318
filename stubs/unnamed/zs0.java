// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): static
// helpers; nothing in the graph is rebuilt, so calling them throws.
package unnamed;

public final class zs0 {
    public static <T> T r(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T s(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T t(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T u(Object... arguments) {
        throw GraphNode.notRebuilt();
    }
}
