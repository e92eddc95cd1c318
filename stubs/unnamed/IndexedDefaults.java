// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): static
// helpers; nothing in the graph is rebuilt, so calling them throws.
package unnamed;

public final class IndexedDefaults {
    public static IndexedSource fallback;
}
