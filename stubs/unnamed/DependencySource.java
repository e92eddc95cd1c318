// Stand-in for Dagger's internal Factory interface as the bundled code names it.
package unnamed;

public interface DependencySource {
    Object get();
}
