// Stand-in for a generated protobuf enum verifier of the ads SDK (not rebuilt here).
package unnamed;

public final class SecondEnumFieldVerifier {
    public static final SecondEnumFieldVerifier INSTANCE = new SecondEnumFieldVerifier();
}
