// Stand-in for the ads SDK's interstitial load callback bound to an AdConnection (GMS internal):
// the stand-in AdConfig.load never calls it.
package unnamed;

public final class AdLoadCallback3 {
    public final AdConnection connection;

    public AdLoadCallback3(AdConnection connection) {
        this.connection = connection;
    }
}
