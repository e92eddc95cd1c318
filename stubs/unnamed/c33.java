// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): it
// keeps what it is built from; nothing in the graph is rebuilt, so asking it for a value throws.
package unnamed;

public class c33 extends GraphNode implements ey3 {
    public c33(Object... dependencies) {
        super(dependencies);
    }
}
