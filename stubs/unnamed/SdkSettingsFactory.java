// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the SDK settings.
package unnamed;

public class SdkSettingsFactory implements ValueSource {
    public final SdkSettings settings;

    public SdkSettingsFactory(SdkSettings settings) {
        this.settings = settings;
    }

    @Override
    public SdkSettings create() {
        return settings;
    }
}
