// Stand-in for Tink's AES-CMAC proto registration: nothing to register in this build.
package unnamed;

public final class CmacKeyProto {

    public static void initialize() {
    }
}
