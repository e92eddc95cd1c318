// Stand-in for Tink's MAC primitive class.
package unnamed;

public final class MacKeyFormat {
}
