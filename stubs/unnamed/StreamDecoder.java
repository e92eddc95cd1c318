// Stand-in for the mobile-ads SDK's async stream transform interface (not rebuilt here).
package unnamed;

import java.io.IOException;

public interface StreamDecoder {
    AsyncResult decode(Object input) throws IOException;
}
