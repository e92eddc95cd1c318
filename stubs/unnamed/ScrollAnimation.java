// Stand-in for the TouchImageView library's double-tap zoom (part of the TouchImageView_3 stand-in).
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.frame.photo.flower.collage.TouchImageView_3;

/**
 * Animated zoom of a TouchImageView_3 to targetScale around a focus point (the double-tap zoom),
 * reposted with postOnAnimation until it has run for DURATION ms.
 */
public final class ScrollAnimation implements Runnable {
    public static final long DURATION = 300;
    public final TouchImageView_3 view;
    public final float startScale;
    public final float targetScale;
    public final float focusX;
    public final float focusY;
    // When true the target may lie outside minScale..maxScale; otherwise it is clamped.
    public final boolean stretch;
    public final long startTime;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public ScrollAnimation(TouchImageView_3 view, float targetScale, float focusX, float focusY, boolean stretch) {
        this.view = view;
        this.startScale = view.normalizedScale;
        this.targetScale = stretch ? targetScale : Math.max(view.minScale, Math.min(view.maxScale, targetScale));
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretch = stretch;
        this.startTime = System.currentTimeMillis();
        view.state = TouchImageView_3.STATE_ANIMATE_ZOOM;
    }

    @Override
    public void run() {
        float t = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) DURATION);
        float scale = startScale + (targetScale - startScale) * interpolator.getInterpolation(t);
        view.scaleImage(scale / view.normalizedScale, focusX, focusY);
        if (t < 1f) {
            view.postOnAnimation(this);
        } else {
            view.state = TouchImageView_3.STATE_IDLE;
        }
    }
}
