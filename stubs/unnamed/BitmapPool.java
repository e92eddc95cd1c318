// Stand-in for Glide's bitmap pool as a pooled request returns its bitmap to it.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    boolean put(Bitmap bitmap);
}
