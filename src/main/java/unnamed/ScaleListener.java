/*
 * Multiplies the selected layer's scale by each pinch step, pivoting on that layer's current
 * centre.
 */
package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Scales the selected sticker's layer about its centre by the pinch factor.
 */
public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TextDrawable drawable;

    public ScaleListener(TextDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // Steps compound: two steps of 1.1 give 1.21 times the starting scale.
        drawable.scale *= factor;
        Layer layer = drawable.currentLayer;
        if (layer != null) {
            float[] c = layer.center();
            drawable.midPoint.set(c[0], c[1]);
            layer.matrix.postScale(factor, factor, c[0], c[1]);
        }
        return true;
    }
}
