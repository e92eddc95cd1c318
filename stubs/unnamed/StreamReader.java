// Stand-in for the mobile-ads SDK's reader of a response stream (not rebuilt here).
package unnamed;

import com.google.android.gms.internal.ads.zzbvb;

import java.io.InputStream;

public final class StreamReader {
    public final zzbvb source;
    public final InputStream stream;

    public StreamReader(zzbvb source, InputStream stream) {
        this.source = source;
        this.stream = stream;
    }
}
