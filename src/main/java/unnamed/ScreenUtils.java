/*
 * Converts between dp and pixels, rotates, recycles and loads bitmaps, and builds the photo-filter
 * list with its GPUImage filters. initFilters must run before the list is read; it fills
 * Overlays.items with one row per name, built with the index as its second argument. createFilter
 * then switches on an item's type in that same order, so a row maps to its filter only while names
 * and cases stay aligned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * Screen-size helpers and the photo-filter factory shared by the editors.
 */
public final class ScreenUtils {

    // Filter names in Overlays.items order (55, as many rows as FilterListAdapter type 2 shows).
    public static final String[] FILTER_NAMES = {
            "Original", "Contrast", "Soft", "Bright", "Dim", "Vivid", "Muted", "Gray", "Sepia",
            "Old", "Invert", "Gamma", "Deep", "Exposure", "Shade", "Hue 90", "Hue 180", "Hue 270",
            "Poster", "Poster 2", "Sharp", "Blur", "Emboss", "Sketch", "Toon", "Smooth toon",
            "Crosshatch", "Halftone", "Pixel", "Vignette", "Mono", "Warm", "Cool", "Daylight",
            "Tungsten", "Haze", "Vibrance", "Shadows", "Solarize", "Threshold", "Paint", "CGA",
            "False color", "Edges", "Laplacian", "Swirl", "Bulge", "Glass", "Sphere", "Red",
            "Color balance", "Bilateral", "Box blur", "Zoom blur", "Dilate"
    };

    /**
     * Static helpers only; no instances.
     */
    private ScreenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds rather than truncates: 16 dp at density 2.0 gives 32 px, and 10.3 dp at 1.5 gives
        // 15.45, rounded to 15.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // Screen height in dp.
    public static int getScreenHeightDp(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A 1920 px tall screen at density 3.0 gives 640 dp.
        return Math.round(dm.heightPixels / dm.density);
    }

    // A copy of bitmap turned clockwise by degrees.
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Multiples of 360, including 0 and -360, return the same bitmap object, not a copy, so a
        // caller must not recycle both input and result.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The true flag asks for filtered sampling; for 90 or 270 degrees the result's width and
        // height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already recycled bitmaps are skipped, so calling this twice on one bitmap is
        // harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    // Decodes the picture file at path; null when there is none or it cannot be read.
    public static Bitmap loadBitmap(String path) {
        // A null path returns null before BitmapFactory is called.
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    // Fills Overlays.items once; calling it again leaves the list as it is.
    public static void initFilters() {
        // The guard compares only the size: a list of any other length, even a longer one, is
        // replaced in full.
        if (Overlays.items.size() == FILTER_NAMES.length) {
            return;
        }
        List items = new ArrayList();
        for (int i = 0; i < FILTER_NAMES.length; i++) {
            items.add(new OverlayItem(FILTER_NAMES[i], i));
        }
        // Assigns a new list instead of appending, so references to the old list no longer see
        // changes.
        Overlays.items = items;
    }

    // The GPUImage filter for one entry of Overlays.items.
    public static GPUImageFilter createFilter(Context context, OverlayItem item) {
        // Cases follow FILTER_NAMES order, e.g. index 8 is Sepia and case 8 builds a full sepia
        // tone.
        switch (item.type) {
            // In GPUImage contrast 1.0 leaves the image as it is, so 1.5 is stronger (Contrast)
            // and 0.7 flatter (Soft).
            case 1: return new GPUImageContrastFilter(1.5f);
            case 2: return new GPUImageContrastFilter(0.7f);
            // Brightness 0 is neutral; plus and minus 0.15 give Bright and Dim.
            case 3: return new GPUImageBrightnessFilter(0.15f);
            case 4: return new GPUImageBrightnessFilter(-0.15f);
            // Saturation 1 is neutral; 1.6 is Vivid and 0.4 Muted.
            case 5: return new GPUImageSaturationFilter(1.6f);
            case 6: return new GPUImageSaturationFilter(0.4f);
            case 7: return new GPUImageGrayscaleFilter();
            case 8: return new GPUImageSepiaToneFilter(1f);
            case 9: return new GPUImageSepiaToneFilter(0.5f);
            case 10: return new GPUImageColorInvertFilter();
            // Gamma 1 is neutral, so 1.5 and 0.7 push tones in opposite directions.
            case 11: return new GPUImageGammaFilter(1.5f);
            case 12: return new GPUImageGammaFilter(0.7f);
            // Exposure 0 is neutral; plus and minus 0.5 brighten and darken.
            case 13: return new GPUImageExposureFilter(0.5f);
            case 14: return new GPUImageExposureFilter(-0.5f);
            // Hue is given in degrees, so the three rows turn colour a quarter, half and three
            // quarters of the way round.
            case 15: return new GPUImageHueFilter(90f);
            case 16: return new GPUImageHueFilter(180f);
            case 17: return new GPUImageHueFilter(270f);
            // The argument is the number of colour levels, so 5 gives coarser bands than 10.
            case 18: return new GPUImagePosterizeFilter(10);
            case 19: return new GPUImagePosterizeFilter(5);
            case 20: return new GPUImageSharpenFilter(2f);
            case 21: return new GPUImageGaussianBlurFilter(2f);
            case 22: return new GPUImageEmbossFilter(1f);
            case 23: return new GPUImageSketchFilter();
            case 24: return new GPUImageToonFilter();
            case 25: return new GPUImageSmoothToonFilter();
            case 26: return new GPUImageCrosshatchFilter();
            case 27: return new GPUImageHalftoneFilter();
            case 28: return new GPUImagePixelationFilter();
            // Centred at (0.5, 0.5), a black vignette that starts fading at 0.3 and is full at
            // 0.75.
            case 29: return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
            case 30: return new GPUImageMonochromeFilter();
            // RGB multipliers: Warm raises red and lowers blue, Cool does the reverse, and case 49
            // (Red) raises red while lowering green and blue.
            case 31: return new GPUImageRGBFilter(1.2f, 1f, 0.9f);
            case 32: return new GPUImageRGBFilter(0.9f, 1f, 1.2f);
            // Daylight and Tungsten differ only in temperature, 5500 against 3500, with no tint.
            case 33: return new GPUImageWhiteBalanceFilter(5500f, 0f);
            case 34: return new GPUImageWhiteBalanceFilter(3500f, 0f);
            case 35: return new GPUImageHazeFilter(0.2f, 0f);
            case 36: return new GPUImageVibranceFilter(1f);
            case 37: return new GPUImageHighlightShadowFilter(0.4f, 1f);
            case 38: return new GPUImageSolarizeFilter(0.5f);
            case 39: return new GPUImageLuminanceThresholdFilter(0.5f);
            case 40: return new GPUImageKuwaharaFilter();
            case 41: return new GPUImageCGAColorspaceFilter();
            case 42: return new GPUImageFalseColorFilter();
            case 43: return new GPUImageSobelEdgeDetectionFilter();
            case 44: return new GPUImageLaplacianFilter();
            case 45: return new GPUImageSwirlFilter();
            case 46: return new GPUImageBulgeDistortionFilter();
            case 47: return new GPUImageGlassSphereFilter();
            case 48: return new GPUImageSphereRefractionFilter();
            case 49: return new GPUImageRGBFilter(1.3f, 0.9f, 0.9f);
            case 50: return new GPUImageColorBalanceFilter();
            case 51: return new GPUImageBilateralBlurFilter();
            case 52: return new GPUImageBoxBlurFilter(2f);
            case 53: return new GPUImageZoomBlurFilter(new PointF(0.5f, 0.5f), 1f);
            case 54: return new GPUImageDilationFilter(2);
            // Case 0 (Original) and any type outside 1 to 54 get the plain pass-through filter.
            default: return new GPUImageFilter();
        }
    }
}
