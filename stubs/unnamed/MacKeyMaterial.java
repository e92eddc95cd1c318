// Stand-in for Tink's serialized AES-CMAC key class.
package unnamed;

public final class MacKeyMaterial {
}
