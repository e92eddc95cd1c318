// Stand-in for protobuf-lite's Schema interface (package-private there).
package unnamed;

public interface MessageCodec {
}
