/*
 * Scrolls a PhotoChooseScrollView to its right end when run, showing the strip's last chip.
 */
package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.PhotoChooseScrollView;

/** Scrolls the picked-photo strip to its newest (rightmost) chip. */
public final class ScrollRunnable implements Runnable {
    public final int mode;
    public final PhotoChooseScrollView scrollView;

    public ScrollRunnable(int mode, PhotoChooseScrollView scrollView) {
        this.mode = mode;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // FOCUS_RIGHT scrolls all the way to the right edge, not one step.
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
