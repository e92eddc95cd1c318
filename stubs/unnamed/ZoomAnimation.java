// Stand-in for the imagezoom library's zoom animation (part of the ImageViewTouch stand-in).
package unnamed;

import com.frame.photo.flower.collage.ImageViewTouch;

/** Animates an ImageViewTouch zoom from oldScale at a fixed rate per millisecond. */
public final class ZoomAnimation implements Runnable {
    public final ImageViewTouch view;
    public final float durationMs;
    public final long startTime;
    public final float oldScale;
    public final float ratePerMs;
    public final float centerX;
    public final float centerY;

    public ZoomAnimation(ImageViewTouch view, float durationMs, long startTime, float oldScale,
                         float ratePerMs, float centerX, float centerY) {
        this.view = view;
        this.durationMs = durationMs;
        this.startTime = startTime;
        this.oldScale = oldScale;
        this.ratePerMs = ratePerMs;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void run() {
        float elapsed = Math.min(durationMs, System.currentTimeMillis() - startTime);
        view.zoomTo(oldScale + ratePerMs * elapsed, centerX, centerY);
        if (elapsed < durationMs) {
            view.mHandler.post(this);
        }
    }
}
