// Stand-in for the mobile-ads SDK's holder of a measurement session (not rebuilt here).
package unnamed;

public class SessionHolder {
    public NativeAdSession session;
}
