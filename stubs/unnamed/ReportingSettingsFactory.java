// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the reporting settings.
package unnamed;

public class ReportingSettingsFactory implements ValueSource {
    public final ReportingSettings settings;

    public ReportingSettingsFactory(ReportingSettings settings) {
        this.settings = settings;
    }

    @Override
    public ReportingSettings create() {
        return settings;
    }
}
