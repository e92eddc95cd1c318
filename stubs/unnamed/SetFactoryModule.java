// Stand-in for a mobile-ads SDK internal (not rebuilt here): the Dagger binding that holds a set factory.
package unnamed;

public class SetFactoryModule implements DependencySource {
    public final Object factory;

    public SetFactoryModule(Object factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return ((SetFactory) factory).get();
    }
}
