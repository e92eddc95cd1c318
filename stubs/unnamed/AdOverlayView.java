// Stand-in for the mobile-ads SDK's ad overlay view (not rebuilt here).
package unnamed;

public interface AdOverlayView extends WindowVisibilityListener {
    void onWindowVisibilityChanged(int visibility);
}
