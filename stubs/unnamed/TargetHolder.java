// Stand-in for a mobile-ads SDK internal (not rebuilt here): the holder of a request target.
package unnamed;

public final class TargetHolder {
    public final RequestTarget target;

    public TargetHolder(RequestTarget target) {
        this.target = target;
    }
}
