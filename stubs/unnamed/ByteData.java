// Stand-in for protobuf's ByteString: only the empty value is used.
package unnamed;

public final class ByteData {
    public static final ByteData EMPTY = new ByteData();
}
