// Stand-in for a mobile-ads SDK internal (not rebuilt here): the module that provides the response settings.
package unnamed;

public class ResponseSettingsModule {
    public final ResponseSettings settings;

    public ResponseSettingsModule(ResponseSettings settings) {
        this.settings = settings;
    }

    public ResponseSettings settings() {
        return settings;
    }
}
