// Stand-in for the colour-wheel renderer of the QuadFlask colorpicker library (com.flask.colorpicker,
// published on JitPack only). Written here from what activity/ToolbarClickListener uses.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a colour wheel as rings of dots (hue round the circle, saturation growing outwards, full
 * brightness) and tells which colour lies under a point.
 */
public class ColorPalette {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The wheel for a wheel type; every type draws the same dotted wheel here. */
    public static ColorPalette load(int wheelType) {
        return new ColorPalette();
    }

    public void draw(Canvas canvas, int width, int height, int density, int selectedColor) {
        float cx = width / 2f;
        float cy = height / 2f;
        float radius = Math.min(width, height) / 2f * 0.9f;
        int rings = Math.max(2, density);
        float dot = radius / rings / 1.6f;
        for (int i = 0; i < rings; i++) {
            float fraction = i / (float) (rings - 1);
            int count = i == 0 ? 1 : i * 6;
            for (int j = 0; j < count; j++) {
                double angle = 2 * Math.PI * j / count;
                dotPaint.setColor(colorFor((float) Math.toDegrees(angle), fraction));
                canvas.drawCircle(cx + (float) Math.cos(angle) * radius * fraction, cy + (float) Math.sin(angle) * radius * fraction, dot, dotPaint);
            }
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dot / 2f);
        ringPaint.setColor(selectedColor);
        canvas.drawCircle(cx, cy, radius + dot, ringPaint);
    }

    public int colorAt(float x, float y, int width, int height) {
        float cx = width / 2f;
        float cy = height / 2f;
        float radius = Math.min(width, height) / 2f * 0.9f;
        float fraction = Math.min(1f, (float) Math.hypot(x - cx, y - cy) / radius);
        float hue = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        return colorFor(hue < 0 ? hue + 360f : hue, fraction);
    }

    private static int colorFor(float hue, float saturation) {
        return Color.HSVToColor(new float[]{hue % 360f, saturation, 1f});
    }
}
