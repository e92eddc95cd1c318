package unnamed;

import android.graphics.Bitmap;

/** A background pattern picture, tiled over the canvas. */
public final class ImageItem extends CollageItem {
    private final Bitmap bitmap;

    public ImageItem(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
