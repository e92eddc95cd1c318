// Stand-in for the ads SDK's full-screen content callback (not rebuilt): never called, since no
// ad is shown.
package unnamed;

public final class AdLoadCallback2 {
    public final int kind;
    public final InterstitialAd ad;

    public AdLoadCallback2(int kind, InterstitialAd ad) {
        this.kind = kind;
        this.ad = ad;
    }
}
