// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the package helper.
package unnamed;

public class PackageHelperFactory implements ValueSource {
    public final ValueSource contextSource;

    public PackageHelperFactory(ValueSource contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public Object create() {
        return new PackageHelper(((ContextFactory) contextSource).get());
    }
}
