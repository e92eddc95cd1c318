// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the response settings module.
package unnamed;

public class ResponseSettingsFactory implements ValueSource {
    public final ResponseSettingsModule module;

    public ResponseSettingsFactory(ResponseSettingsModule module) {
        this.module = module;
    }

    @Override
    public Object create() {
        return module;
    }
}
