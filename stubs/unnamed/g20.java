// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): static
// helpers; nothing in the graph is rebuilt, so calling them throws.
package unnamed;

public final class g20 {
    public static ey3 r;
    public static al2 u;
}
