/*
 * Holds a name and a drawable resource id. loadBitmap renders the drawable on demand into a new
 * 800×800 ARGB bitmap, and returns null if the resource gives no drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A frame drawn over the whole free collage; its picture is a drawable rendered at 800 px. */
public final class FrameItem extends CollageItem {
    public final int drawableRes;

    public FrameItem(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }

    public Bitmap loadBitmap(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        // The bounds fill the square, so a drawable with a different aspect ratio is stretched.
        drawable.setBounds(0, 0, 800, 800);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
