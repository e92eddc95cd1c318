package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * One photo effect of the effect strip (index into the strip), plus the pixel operations the
 * collage cell editor applies: contrast, blur, sharpen, blend and mirror (rotation is
 * ScreenUtils.rotateBitmap). Every operation returns a new bitmap and leaves its input untouched.
 */
public final class FilterData {
    public final int index;

    public FilterData(int index) {
        this.index = index;
    }

    /**
     * Effect 0 is the plain photo. 1-8 are fixed looks (grey, sepia, negative, vivid, faded, warm,
     * cool, vintage); from 9 on each effect turns the hue a further 6 degrees and lifts saturation.
     */
    public Bitmap apply(Bitmap src) {
        ColorMatrix cm = new ColorMatrix();
        switch (index) {
            case 0:
                break;
            case 1:
                cm.setSaturation(0f);
                break;
            case 2:
                cm.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                cm.postConcat(tint);
                break;
            case 3:
                cm.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                cm.setSaturation(1.8f);
                break;
            case 5:
                cm.setSaturation(0.45f);
                break;
            case 6:
                cm.setScale(1.12f, 1.0f, 0.85f, 1f);
                break;
            case 7:
                cm.setScale(0.88f, 1.0f, 1.15f, 1f);
                break;
            case 8:
                cm.setSaturation(0.3f);
                ColorMatrix old = new ColorMatrix();
                old.setScale(1.1f, 0.98f, 0.78f, 1f);
                cm.postConcat(old);
                cm.postConcat(contrastMatrix(1.2f));
                break;
            default:
                cm.setRotate(0, (index - 8) * 6f);
                ColorMatrix sat = new ColorMatrix();
                sat.setSaturation(1.2f);
                cm.postConcat(sat);
                break;
        }
        return applyMatrix(src, cm);
    }

    public static ColorMatrix contrastMatrix(float c) {
        float t = (1f - c) * 128f;
        return new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
    }

    public static Bitmap applyMatrix(Bitmap src, ColorMatrix cm) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    /**
     * factor 1 keeps the photo, below 1 flattens it, above 1 deepens it.
     */
    public static Bitmap contrast(Bitmap src, float factor) {
        return applyMatrix(src, contrastMatrix(factor));
    }

    /**
     * Box blur with the given radius in pixels, run twice (horizontal then vertical passes).
     */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        if (radius > 0) {
            int[] tmp = new int[w * h];
            for (int pass = 0; pass < 2; pass++) {
                boxPass(px, tmp, w, h, radius, true);
                boxPass(tmp, px, w, h, radius, false);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, rr = 0, g = 0, b = 0;
            int count = 0;
            for (int k = -r; k <= r; k++) {
                int p = Math.min(len - 1, Math.max(0, k));
                int c = in[horizontal ? line * w + p : p * w + line];
                a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < len; i++) {
                out[horizontal ? line * w + i : i * w + line] =
                        ((a / count) << 24) | ((rr / count) << 16) | ((g / count) << 8) | (b / count);
                int pOut = Math.min(len - 1, Math.max(0, i - r));
                int pIn = Math.min(len - 1, Math.max(0, i + r + 1));
                int co = in[horizontal ? line * w + pOut : pOut * w + line];
                int ci = in[horizontal ? line * w + pIn : pIn * w + line];
                a += (ci >>> 24) - (co >>> 24);
                rr += ((ci >> 16) & 0xff) - ((co >> 16) & 0xff);
                g += ((ci >> 8) & 0xff) - ((co >> 8) & 0xff);
                b += (ci & 0xff) - (co & 0xff);
            }
        }
    }

    /**
     * Unsharp 3x3 kernel: centre 1 + 4 * amount, the four neighbours -amount each.
     */
    public static Bitmap sharpen(Bitmap src, float amount) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int up = in[Math.max(0, y - 1) * w + x], down = in[Math.min(h - 1, y + 1) * w + x];
                int left = in[y * w + Math.max(0, x - 1)], right = in[y * w + Math.min(w - 1, x + 1)];
                int res = c & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    float v = ((c >> shift) & 0xff) * (1 + 4 * amount)
                            - amount * (((up >> shift) & 0xff) + ((down >> shift) & 0xff)
                            + ((left >> shift) & 0xff) + ((right >> shift) & 0xff));
                    int iv = Math.max(0, Math.min(255, Math.round(v)));
                    res |= iv << shift;
                }
                out[y * w + x] = res;
            }
        }
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bm.setPixels(out, 0, w, 0, 0, w, h);
        return bm;
    }

    /**
     * Draws the mask stretched over the photo at half opacity in screen mode.
     */
    public static Bitmap blend(Bitmap src, Bitmap mask) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(127);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        new Canvas(out).drawBitmap(mask, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
        return out;
    }

    public static Bitmap mirror(Bitmap src) {
        Matrix m = new Matrix();
        m.postScale(-1f, 1f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }
}
