// Stand-in for the mobile-ads SDK's ad load listener base (not rebuilt here). Ads never load, so
// nothing calls these in this build.
package unnamed;

public abstract class AdEventListener {
    public final int kind;

    public AdEventListener(int kind) {
        this.kind = kind;
    }

    public abstract void onFailed(LoadError error);

    public abstract void onLoaded();
}
