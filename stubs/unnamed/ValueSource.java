// Stand-in for Dagger's Provider as the bundled graph code names it (create; get is the same).
package unnamed;

public interface ValueSource {
    Object create();

    default Object get() {
        return create();
    }
}
