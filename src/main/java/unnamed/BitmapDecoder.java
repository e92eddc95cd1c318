/*
 * Decodes image bytes into a Bitmap through a BitmapSource, setting the source density and, unless
 * alpha is kept, the 16-bit RGB_565 format. When the registry's downsampling flag is on, a
 * bounds-only pass first reads the image size so that a power-of-two sample size can bring the
 * pixel count near the configured maximum.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements ResultTransform {
    public final BitmapSource decoder;
    public final double density;
    public final boolean keepAlpha;

    public BitmapDecoder(BitmapSource decoder, double density, boolean keepAlpha) {
        this.decoder = decoder;
        this.density = density;
        this.keepAlpha = keepAlpha;
    }

    @Override
    public final Object decode(Object input) {
        ImageBytes image = (ImageBytes) input;
        BitmapSource decoder = this.decoder;
        decoder.getClass();
        byte[] bytes = image.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        double density = this.density;
        // Density is a scale over 160 dpi, so 2.0 gives 320.
        options.inDensity = (int) (density * 160.0d);
        if (!this.keepAlpha) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        ConfigKey downsampleKey = ConfigKeys.downsampleBitmaps;
        AdsRegistry registry = AdsRegistry.instance;
        if (((Boolean) registry.config.get(downsampleKey)).booleanValue()) {
            options.inJustDecodeBounds = true;
            decoder.decodeBytes(bytes, options);
            options.inJustDecodeBounds = false;
            int area = options.outHeight * options.outWidth;
            if (area > 0) {
                ConfigKey maxPixelsKey = ConfigKeys.maxBitmapPixels;
                int maxPixels = ((Integer) registry.config.get(maxPixelsKey)).intValue();
                area--;
                // Example: 4000x3000 is 12,000,000 pixels and the maximum is 1,000,000, so
                // 11,999,999 / 1,000,000 = 11, which has 28 leading zeros; bitLength is 5, the
                // shift is 2 and the sample size is 4, which decodes 16 times fewer pixels.
                int bitLength = 33 - Integer.numberOfLeadingZeros(area / maxPixels);
                options.inSampleSize = 1 << (bitLength / 2);
            }
        }
        return decoder.decodeBytes(bytes, options);
    }
}
