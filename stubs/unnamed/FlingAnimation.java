// Stand-in for the imagezoom library's fling animation (part of the ImageViewTouch stand-in).
package unnamed;

import com.frame.photo.flower.collage.ImageViewTouch;

/** Moves an ImageViewTouch by (distanceX, distanceY) over 300 ms, slowing down towards the end. */
public final class FlingAnimation implements Runnable {
    private static final float DURATION_MS = 300f;
    public final ImageViewTouch view;
    public final long startTime;
    public final float distanceX;
    public final float distanceY;
    private float movedX;
    private float movedY;

    public FlingAnimation(ImageViewTouch view, long startTime, float distanceX, float distanceY) {
        this.view = view;
        this.startTime = startTime;
        this.distanceX = distanceX;
        this.distanceY = distanceY;
    }

    @Override
    public void run() {
        float t = Math.min(1f, (System.currentTimeMillis() - startTime) / DURATION_MS);
        float eased = 1f - (1f - t) * (1f - t);
        float x = distanceX * eased;
        float y = distanceY * eased;
        view.scrollBy(x - movedX, y - movedY);
        movedX = x;
        movedY = y;
        if (t < 1f) {
            view.mHandler.post(this);
        }
    }
}
