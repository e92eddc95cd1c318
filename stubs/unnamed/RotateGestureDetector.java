// Stand-in for the rotate detector of the android-gesture-detectors library (com.almeros.android.multitouch),
// which is published on JitPack only. Written here from what StickerController and RotateListener use.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * With two fingers down, reports how many degrees the line between them turned since the last
 * event (clockwise on screen is positive).
 */
public class RotateGestureDetector {
    public interface OnRotateGestureListener {
        boolean onRotateBegin(RotateGestureDetector detector);

        boolean onRotate(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    private final OnRotateGestureListener listener;
    private float lastAngle;
    private float delta;
    private boolean inProgress;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            lastAngle = angle(event);
            delta = 0;
            inProgress = listener.onRotateBegin(this);
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE && inProgress && event.getPointerCount() >= 2) {
            float current = angle(event);
            delta = current - lastAngle;
            // keep the step between -180 and 180 so crossing the axis does not jump
            if (delta > 180f) {
                delta -= 360f;
            } else if (delta < -180f) {
                delta += 360f;
            }
            lastAngle = current;
            if (delta != 0) {
                listener.onRotate(this);
            }
            return true;
        }
        if ((action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2)
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (inProgress) {
                listener.onRotateEnd(this);
            }
            inProgress = false;
            return true;
        }
        return false;
    }

    public float getRotationDegreesDelta() {
        return delta;
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
