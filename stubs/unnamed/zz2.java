// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): it
// keeps what it is built from; nothing in the graph is rebuilt, so asking it for a value throws.
package unnamed;

public class zz2 extends GraphNode implements ey3 {
    public zz2() {
        super();
    }

    public <T> T f0(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public <T> T g0(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public <T> T i0(Object... arguments) {
        throw GraphNode.notRebuilt();
    }
}
