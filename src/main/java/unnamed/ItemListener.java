package unnamed;

import android.graphics.Bitmap;

/**
 * Receives the result of loading one sticker picture.
 */
public interface ItemListener {
    void onBitmapLoaded(Bitmap bitmap);

    /** The picture could not be loaded. */
    void onLoadCancelled();
}
