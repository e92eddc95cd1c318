// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the ad unit info.
package unnamed;

public class AdUnitInfoFactory implements ValueSource {
    public final AdUnitInfo info;

    public AdUnitInfoFactory(AdUnitInfo info) {
        this.info = info;
    }

    public AdUnitInfo get() {
        return info;
    }

    @Override
    public Object create() {
        return get();
    }
}
