// Stand-in for the mobile-ads SDK's native ad image interface (not rebuilt here).
package unnamed;

import android.net.Uri;

public interface ImageInfo {
    IconInfo getIcon();

    Uri getUri();

    int getWidth();

    int getHeight();

    double getScale();
}
