// Stand-in for Tink's registration bookkeeping as the bundled code builds it (Tink is not on the
// build path).
package unnamed;

public final class KeyRegistry {
    public final int kind;

    public KeyRegistry(int kind) {
        this.kind = kind;
    }
}
