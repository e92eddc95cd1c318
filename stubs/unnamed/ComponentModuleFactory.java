// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of a component module.
package unnamed;

public class ComponentModuleFactory implements ValueSource {
    public final ComponentModule module;

    public ComponentModuleFactory(ComponentModule module) {
        this.module = module;
    }

    @Override
    public Object create() {
        return module;
    }
}
