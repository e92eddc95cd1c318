// Stand-in for a mobile-ads SDK internal (not rebuilt here): a set of ad event listeners.
package unnamed;

public class EventListeners {
}
