// Stand-in for protobuf-lite's MessageInfo interface (package-private there).
package unnamed;

public interface MessageLayout {
}
