// Stand-in for protobuf-lite's DefaultInstanceBasedParser (parsing is not part of this build).
package unnamed;

public final class ParserImpl implements MessageParser {
}
