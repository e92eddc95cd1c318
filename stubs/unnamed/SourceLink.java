// Stand-in for a Dagger binding of the mobile-ads SDK graph (not rebuilt here).
package unnamed;

public interface SourceLink extends ValueSource {
}
