/*
 * Turns a MediaStore image id into a content Uri and decodes a reduced thumbnail in two passes:
 * one reads only the size, the next decodes at a power-of-two sample.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

/** One MediaStore photo, known by its image id. */
public final class PhotoItem {
    public final String imageId;

    public PhotoItem(String imageId) {
        this.imageId = imageId;
    }

    public Uri getUri() {
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
    }

    /** A small copy of the photo whose shorter side is about size px; null when unreadable. */
    public Bitmap getThumbnail(Context context, int size) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first stream is spent by the bounds pass, so the full decode below opens a
            // second one.
            try (InputStream in = context.getContentResolver().openInputStream(getUri())) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            int shorter = Math.min(bounds.outWidth, bounds.outHeight);
            // For a 4000x3000 photo and size 500 the sample goes 2, then 4, and stops at 8 because
            // 3000/8 = 375 < 500. Unknown bounds (zero or negative) skip the loop and keep 1.
            while (shorter > 0 && shorter / (sample * 2) >= size) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(getUri())) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure while opening or decoding, including a missing image, yields null.
            return null;
        }
    }
}
