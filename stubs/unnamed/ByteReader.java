// Stand-in for Glide's image header Reader interface (internal there): big-endian reads and skips
// over a stream.
package unnamed;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    long skipFully(long count) throws IOException;
}
