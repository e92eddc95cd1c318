// Stand-in for the mobile-ads SDK's service registry singleton (not rebuilt here): only the
// settings readers, which answer with defaults.
package unnamed;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();

    public final ConfigReader config = new ConfigReader();
    public final ConfigReader flagReader = config;
    public final ConfigReader settings = config;
}
