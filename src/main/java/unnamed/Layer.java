package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One sticker placed on the canvas: the sticker and the matrix that maps its bitmap onto the view.
 */
public class Layer {
    public final int id;
    public boolean visible = true;
    public final CanvasSticker sticker;
    public final Matrix matrix = new Matrix();

    public Layer(int id, CanvasSticker sticker) {
        this.id = id;
        this.sticker = sticker;
    }

    /** Whether the view point (x, y) falls on the sticker's transformed bitmap rectangle. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new RectF(0, 0, sticker.getWidth(), sticker.getHeight()).contains(point[0], point[1]);
    }

    /** The sticker's centre in view coordinates. */
    public float[] center() {
        float[] point = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /** The four corners (top-left, top-right, bottom-right, bottom-left) in view coordinates. */
    public float[] corners() {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }
}
