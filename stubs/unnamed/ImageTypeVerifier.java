// Stand-in for a generated protobuf enum verifier of the ads SDK (not rebuilt here).
package unnamed;

public final class ImageTypeVerifier {
    public static final ImageTypeVerifier INSTANCE = new ImageTypeVerifier();
}
