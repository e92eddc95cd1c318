// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the ad manager module.
package unnamed;

public class AdManagerFactory implements ValueSource {
    public final ManagerModule module;

    public AdManagerFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public Object create() {
        return module;
    }
}
