package unnamed;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Receives the photos ImageLoader.loadBitmaps decoded, on the main thread, in the order asked.
 */
public interface BitmapsCallback {
    void onBitmapsLoaded(List<Bitmap> bitmaps);
}
