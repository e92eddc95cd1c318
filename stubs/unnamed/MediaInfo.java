// Stand-in for the mobile-ads SDK's native ad media content (not rebuilt here).
package unnamed;

public interface MediaInfo {
}
