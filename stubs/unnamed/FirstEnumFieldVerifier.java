// Stand-in for a generated protobuf enum verifier of the ads SDK (not rebuilt here).
package unnamed;

public final class FirstEnumFieldVerifier {
    public static final FirstEnumFieldVerifier INSTANCE = new FirstEnumFieldVerifier();
}
