// Stand-in for a media extractor's stream input (ExoPlayer-like, not on the build path): reads an
// InputStream forward and counts the bytes passed. It keeps no peek buffer.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class DefaultExtractorInput implements ExtractorInput {
    private final InputStream stream;
    private long position;

    public DefaultExtractorInput(InputStream stream, long position) {
        this.stream = stream;
        this.position = position;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void resetPeekPosition() {
    }

    /** Skips length bytes, fewer at the end of the stream. */
    public void skip(int length) {
        try {
            long left = length;
            while (left > 0) {
                long skipped = stream.skip(left);
                if (skipped <= 0) {
                    if (stream.read() < 0) {
                        break;
                    }
                    skipped = 1;
                }
                left -= skipped;
                position += skipped;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
