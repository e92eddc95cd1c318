/*
 * Hashes a space-separated string to at most four bytes. Each word is hashed and packed into
 * bytes, with the packing chosen by word count, and the packed bytes are then fed to a digest from
 * createDigest. The result is cut to four bytes, or an empty array is returned when no digest is
 * available.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class WordHasher extends HashingBase {
    public MessageDigest digest;

    @Override
    public final byte[] hash(String str) {
        byte[] bytes;
        String[] split = str.split(" ");
        // One word, including an empty string, keeps its whole 32-bit hash as four little-endian
        // bytes.
        if (split.length == 1) {
            int code = TextHashing.wordHash(split[0]);
            ByteBuffer allocate = ByteBuffer.allocate(4);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            allocate.putInt(code);
            bytes = allocate.array();
        } else if (split.length < 5) {
            bytes = new byte[split.length + split.length];
            for (int index = 0; index < split.length; index++) {
                int code = TextHashing.wordHash(split[index]);
                // Two to four words: each hash is folded to 16 bits by xoring its high half into
                // its low half and stored low byte first, so 0x12345678 gives 0x1234 ^ 0x5678 =
                // 0x444C, stored as 0x4C, 0x44.
                int folded = (code >> 16) ^ ((char) code);
                int offset = index + index;
                bytes[offset] = (byte) folded;
                bytes[offset + 1] = (byte) (folded >> 8);
            }
        } else {
            bytes = new byte[split.length];
            for (int index = 0; index < split.length; index++) {
                int code = TextHashing.wordHash(split[index]);
                // Five or more words: each hash shrinks to one byte, the xor of its four bytes;
                // the shifts may carry sign bits, but the byte cast keeps only the low eight bits.
                bytes[index] = (byte) (((code >> 8) & 255) ^ (((code >> 24) ^ (code & 255)) ^ ((code >> 16) & 255)));
            }
        }
        // A new digest is made on every call and stored in the field, and the lock then covers its
        // reset, update and digest.
        this.digest = createDigest();
        synchronized (lock) {
            MessageDigest messageDigest = this.digest;
            if (messageDigest != null) {
                messageDigest.reset();
                messageDigest.update(bytes);
                byte[] digest = messageDigest.digest();
                // Keeps the first four digest bytes, or all of them if the digest is shorter.
                byte[] truncated = new byte[4 > digest.length ? digest.length : 4];
                System.arraycopy(digest, 0, truncated, 0, 4 > digest.length ? digest.length : 4);
                return truncated;
            }
            return new byte[0];
        }
    }
}
