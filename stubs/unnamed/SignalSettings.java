// Stand-in for a mobile-ads SDK internal (not rebuilt here): one of the objects of its dependency graph.
package unnamed;

public class SignalSettings {
}
