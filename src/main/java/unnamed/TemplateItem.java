package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** One background picture of the free collage, read from the assets (icon and full picture). */
public final class TemplateItem {
    public final String name;
    public final String iconAsset;
    public final String mainAsset;

    public TemplateItem(String name, String iconAsset, String mainAsset) {
        this.name = name;
        this.iconAsset = iconAsset;
        this.mainAsset = mainAsset;
    }

    public Bitmap loadMainBitmap(Context context) {
        try (InputStream in = context.getAssets().open(mainAsset)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
