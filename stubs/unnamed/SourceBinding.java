// Stand-in for a Dagger binding of the mobile-ads SDK graph (not rebuilt here).
package unnamed;

public interface SourceBinding extends DependencySource, ValueSource {
    @Override
    default Object get() {
        return create();
    }
}
