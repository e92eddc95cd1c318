// Stand-in for Tink's AES-CMAC key class.
package unnamed;

public final class MacKeyHandle {
}
