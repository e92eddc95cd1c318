// Stand-in for the move detector of the android-gesture-detectors library (com.almeros.android.multitouch),
// which is published on JitPack only. Written here from what StickerController and MoveListener use.
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the focus point (mean of all pointers) and reports how far it moved since the last event.
 */
public class MoveGestureDetector {
    public interface OnMoveGestureListener {
        boolean onMoveBegin(MoveGestureDetector detector);

        boolean onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    private final OnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();
    private float lastX;
    private float lastY;
    private boolean inProgress;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAt(event, -1);
                inProgress = listener.onMoveBegin(this);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                startAt(event, -1);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // the lifted pointer no longer counts, so the focus is taken again without it
                startAt(event, event.getActionIndex());
                return true;
            case MotionEvent.ACTION_MOVE: {
                float[] focus = focus(event, -1);
                focusDelta.set(focus[0] - lastX, focus[1] - lastY);
                lastX = focus[0];
                lastY = focus[1];
                if (inProgress && (focusDelta.x != 0 || focusDelta.y != 0)) {
                    listener.onMove(this);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onMoveEnd(this);
                }
                inProgress = false;
                return true;
            default:
                return false;
        }
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }

    private void startAt(MotionEvent event, int skip) {
        float[] focus = focus(event, skip);
        lastX = focus[0];
        lastY = focus[1];
        focusDelta.set(0, 0);
    }

    private static float[] focus(MotionEvent event, int skip) {
        float x = 0;
        float y = 0;
        int n = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) {
                continue;
            }
            x += event.getX(i);
            y += event.getY(i);
            n++;
        }
        return n == 0 ? new float[]{0, 0} : new float[]{x / n, y / n};
    }
}
