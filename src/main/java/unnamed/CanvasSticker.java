package unnamed;

import android.graphics.Bitmap;

/**
 * One sticker on a StickerCanvasView: the bitmap it draws. Width and height are the bitmap's.
 */
public class CanvasSticker {
    /** Reference size the creator gives (720 at every call site); the canvas does not scale by it. */
    public final int referenceSize;
    public Bitmap bitmap;
    /** Index of the photo this item shows on the free collage (0 for other stickers). */
    public int position;

    public CanvasSticker(int referenceSize) {
        this.referenceSize = referenceSize;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
