// Stand-in for a mobile-ads SDK internal (not rebuilt here): one of the objects of its request graph.
package unnamed;

public class RequestTimer {
}
