// Stand-in for a mobile-ads SDK internal (not rebuilt here): the signal collector, built from its
// dependencies.
package unnamed;

public class SignalCollector extends GraphNode {
    public SignalCollector(Object... dependencies) {
        super(dependencies);
    }
}
