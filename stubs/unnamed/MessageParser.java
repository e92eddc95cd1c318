// Stand-in for protobuf-lite's Parser interface.
package unnamed;

public interface MessageParser {
}
