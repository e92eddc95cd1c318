// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): it
// keeps what it is built from; nothing in the graph is rebuilt, so asking it for a value throws.
package unnamed;

public class ServiceState extends GraphNode {
    public ServiceState() {
        super();
    }
}
