// Stand-in for the mobile-ads SDK's bitmap decoder (not rebuilt here): decodes from bytes.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapSource {

    public Bitmap decodeBytes(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
