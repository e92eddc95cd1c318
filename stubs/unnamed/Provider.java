// Stand-in for javax.inject.Provider as the bundled Dagger code names it. The graph code calls it
// get() in some classes and create() in others: an implementer overrides one of the two.
package unnamed;

public interface Provider extends ValueSource {
    default Object get() {
        return create();
    }

    @Override
    default Object create() {
        return get();
    }
}
