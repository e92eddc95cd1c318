/*
 * Gesture callbacks for MoveGestureDetector. Each move adds the finger's focus delta to the
 * drawable's offsets, whether or not a layer is selected, and shifts the selected layer by the
 * same amount.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Moves the selected sticker's layer by the finger movement.
 */
public class MoveListener implements MoveGestureDetector.OnMoveGestureListener {
    public final TextDrawable drawable;

    public MoveListener(TextDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean onMoveBegin(MoveGestureDetector detector) {
        // Returns false to the detector when no layer is selected.
        return drawable.currentLayer != null;
    }

    @Override
    public boolean onMove(MoveGestureDetector detector) {
        PointF delta = detector.getFocusDelta();
        drawable.offsetX += delta.x;
        drawable.offsetY += delta.y;
        if (drawable.currentLayer != null) {
            // postTranslate applies after the layer's existing scale and rotation, so the sticker
            // moves by exactly the finger's view-space distance.
            drawable.currentLayer.matrix.postTranslate(delta.x, delta.y);
        }
        return true;
    }

    @Override
    public void onMoveEnd(MoveGestureDetector detector) {
    }
}
