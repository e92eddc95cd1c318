// Stand-in for a provider interface of the mobile-ads SDK's R8-merged dependency graph (not
// rebuilt here).
package unnamed;

public interface ay3 extends ValueSource {
}
