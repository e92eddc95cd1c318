package unnamed;

import android.view.GestureDetector;

/**
 * A sticker canvas's layers plus what drawing and touch need: the render state, the touch state
 * of the selected sticker (a TextDrawable) and the tap detector.
 */
public class OverlayRenderer extends TouchTarget {
    public RenderState renderState;
    public Object activeSticker;
    public GestureDetector gestureDetector;
}
