// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the targeting.
package unnamed;

public class TargetingFactory implements ValueSource {
    public final Targeting targeting;

    public TargetingFactory(Targeting targeting) {
        this.targeting = targeting;
    }

    @Override
    public Object create() {
        return targeting;
    }
}
