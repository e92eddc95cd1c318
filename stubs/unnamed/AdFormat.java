// Stand-in for the mobile-ads SDK's ad format enum (not rebuilt here).
package unnamed;

public enum AdFormat {
    BANNER
}
