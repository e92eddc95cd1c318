package unnamed;

import android.graphics.Bitmap;

/** The free collage's last finished picture, shared with the screens it hands over to. */
public final class BitmapCache {
    public static Bitmap bitmap;

    private BitmapCache() {
    }
}
