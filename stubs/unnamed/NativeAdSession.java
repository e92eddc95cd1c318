// Stand-in for the mobile-ads SDK's native ad measurement session (not rebuilt here).
package unnamed;

public interface NativeAdSession {
    void onEnd();
}
