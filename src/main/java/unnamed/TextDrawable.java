package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.ScaleGestureDetector;

/**
 * Touch state of the selected sticker: the gesture detectors, the running totals they produced,
 * the corner icons and the layer they act on.
 */
public class TextDrawable {
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float scale;
    public PointF midPoint;
    /** 1 while no corner icon is being dragged, 2 while the zoom corner is. */
    public int mode;
    public Context context;
    public Drawable zoomIcon;
    public Drawable deleteIcon;
    public ScaleGestureDetector scaleDetector;
    public MoveGestureDetector moveDetector;
    public RotateGestureDetector rotateDetector;
    public boolean selected;
    public Layer currentLayer;
}
