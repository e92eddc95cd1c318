// Stand-in for another mobile-ads SDK holder of an ad overlay view (not rebuilt here).
package unnamed;

public class ViewHolderB {
    public WindowVisibilityListener view;
}
