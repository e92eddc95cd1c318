// Stand-in for Tink's Bytes value (not on the build path): an immutable copy of a byte array.
package unnamed;

public final class ByteArrayHolder {
    public final byte[] bytes;

    private ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArrayHolder wrap(byte[] data) {
        return new ByteArrayHolder(data.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
