// Stand-in for protobuf's ByteString as the iterator reads it.
package unnamed;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
