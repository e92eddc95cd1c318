// Stand-in base for the parts of the mobile-ads SDK's R8-merged dependency graph (not rebuilt
// here): a node keeps the dependencies it was built from; asking it for a value throws, since the
// SDK behind the graph is not part of this build.
package unnamed;

public class GraphNode implements ValueSource {
    public final Object[] dependencies;

    public GraphNode(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object create() {
        throw notRebuilt();
    }

    public static UnsupportedOperationException notRebuilt() {
        return new UnsupportedOperationException("The mobile-ads SDK dependency graph is not rebuilt in this build");
    }
}
