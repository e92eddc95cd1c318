// Stand-in for the mobile-ads SDK's native ad video controller handle (not rebuilt here).
package unnamed;

public interface VideoInfo {
}
