/*
 * Turns the selected layer of a TextDrawable by each step of a two-finger rotation, pivoting on
 * that layer's current centre.
 */
package unnamed;

/**
 * Turns the selected sticker's layer about its centre by the two-finger rotation.
 */
public class RotateListener implements RotateGestureDetector.OnRotateGestureListener {
    public final TextDrawable drawable;

    public RotateListener(TextDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean onRotateBegin(RotateGestureDetector detector) {
        // With no layer selected the gesture is declined.
        return drawable.currentLayer != null;
    }

    @Override
    public boolean onRotate(RotateGestureDetector detector) {
        float degrees = detector.getRotationDegreesDelta();
        // The running total grows even when no layer is set, e.g. 30 plus a 10 degree step gives
        // 40.
        drawable.rotation += degrees;
        Layer layer = drawable.currentLayer;
        if (layer != null) {
            float[] c = layer.center();
            drawable.midPoint.set(c[0], c[1]);
            // postRotate applies after the layer's existing transform, so the pivot is the centre
            // as it now lies.
            layer.matrix.postRotate(degrees, c[0], c[1]);
        }
        return true;
    }

    @Override
    public void onRotateEnd(RotateGestureDetector detector) {
    }
}
