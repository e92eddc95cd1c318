// Stand-in for a mobile-ads SDK internal (not rebuilt here): the Dagger binding of a weak context reference.
package unnamed;

public class ContextRefSource implements DependencySource {
    public final ContextOwner owner;

    public ContextRefSource(ContextOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner.contextReference;
    }
}
