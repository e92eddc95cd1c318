// Stand-in for a mobile-ads SDK internal (not rebuilt here): a request component. The loader graph is not rebuilt, so its loader source gives nothing.
package unnamed;

public class RequestComponent {
    public final ValueSource loaderSource = () -> null;
}
