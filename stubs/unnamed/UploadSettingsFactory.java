// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the upload settings.
package unnamed;

public class UploadSettingsFactory implements ValueSource {
    public final UploadSettings settings;

    public UploadSettingsFactory(UploadSettings settings) {
        this.settings = settings;
    }

    @Override
    public UploadSettings create() {
        return settings;
    }
}
