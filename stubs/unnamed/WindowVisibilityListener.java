// Stand-in for the mobile-ads SDK's ad overlay view type (not rebuilt here).
package unnamed;

public interface WindowVisibilityListener {
}
