// Stand-in for protobuf's Internal.EnumVerifier.
package unnamed;

public interface ValueVerifier {
    boolean accepts(int value);
}
