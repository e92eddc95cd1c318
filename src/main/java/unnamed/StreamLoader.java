/*
 * Decodes an input stream into an immediately completed result. Kinds 0 and 1 wrap the source and
 * stream in a StreamReader. Any other kind reads the whole stream as text into the source's t
 * field and returns the source itself.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvb;

import java.io.IOException;
import java.io.InputStream;

public final class StreamLoader implements StreamDecoder {
    public final int kind;
    public final zzbvb source;

    public StreamLoader(zzbvb streamStreamOpener, int kind) {
        this.kind = kind;
        this.source = streamStreamOpener;
    }

    @Override
    public final AsyncResult decode(Object input) throws IOException {
        switch (this.kind) {
            case 0:
                InputStream stream = (InputStream) input;
                return AdFutures.immediateResult(new StreamReader(this.source, stream));
            case 1:
                InputStream stream2 = (InputStream) input;
                return AdFutures.immediateResult(new StreamReader(this.source, stream2));
            default:
                InputStream stream3 = (InputStream) input;
                // Reads the stream to its end before returning, and changes the source object in
                // place.
                this.source.t = new String(StreamBytes.readAll(stream3), TextCharsets.CHARSET);
                return AdFutures.immediateResult(this.source);
        }

    }
}
