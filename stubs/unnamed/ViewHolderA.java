// Stand-in for a mobile-ads SDK holder of an ad overlay view (not rebuilt here).
package unnamed;

public class ViewHolderA {
    public WindowVisibilityListener view;
}
