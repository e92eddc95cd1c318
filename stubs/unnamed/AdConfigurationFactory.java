// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the ad configuration.
package unnamed;

public class AdConfigurationFactory implements ValueSource {
    public final AdConfiguration configuration;

    public AdConfigurationFactory(AdConfiguration configuration) {
        this.configuration = configuration;
    }

    public AdConfiguration get() {
        return configuration;
    }

    @Override
    public Object create() {
        return get();
    }
}
