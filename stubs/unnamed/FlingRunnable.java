// Stand-in for the TouchImageView library's fling runnable (part of the TouchImageView_3 stand-in).
package unnamed;

import android.widget.OverScroller;

import com.frame.photo.flower.collage.TouchImageView_3;

/**
 * Keeps a zoomed photo moving after a fling in a TouchImageView_3 slot, posted with
 * postOnAnimation until the scroller stops or cancelFling is called.
 */
public final class FlingRunnable implements Runnable {
    public final TouchImageView_3 view;
    public final OverScroller scroller;
    public int currX;
    public int currY;

    public FlingRunnable(TouchImageView_3 view, int velocityX, int velocityY) {
        this.view = view;
        view.state = TouchImageView_3.STATE_FLING;
        scroller = new OverScroller(view.getContext());
        android.graphics.RectF rect = view.getImageRect();
        int startX = (int) rect.left;
        int startY = (int) rect.top;
        int minX = startX;
        int maxX = startX;
        int minY = startY;
        int maxY = startY;
        // The image may travel until its edges meet the view's edges.
        if (rect.width() > view.getWidth()) {
            minX = (int) (view.getWidth() - rect.width());
            maxX = 0;
        }
        if (rect.height() > view.getHeight()) {
            minY = (int) (view.getHeight() - rect.height());
            maxY = 0;
        }
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        currX = startX;
        currY = startY;
    }

    public void cancelFling() {
        scroller.forceFinished(true);
        if (view.state == TouchImageView_3.STATE_FLING) {
            view.state = TouchImageView_3.STATE_IDLE;
        }
    }

    @Override
    public void run() {
        if (scroller.isFinished()) {
            cancelFling();
            return;
        }
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            view.translateImage(newX - currX, newY - currY);
            currX = newX;
            currY = newY;
            view.postOnAnimation(this);
        } else {
            cancelFling();
        }
    }
}
