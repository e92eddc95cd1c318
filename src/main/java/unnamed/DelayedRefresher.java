package unnamed;

import com.frame.photo.flower.collage.FreeCollageActivity;

/** Runs after the free collage canvas was resized: takes the new size into the canvas. */
public final class DelayedRefresher implements Runnable {
    public final FreeCollageActivity activity;
    public final int mode;

    public DelayedRefresher(FreeCollageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        FreeCollageActivity.freeView.setCanvasSize(activity.canvasWidth, activity.canvasHeight);
        FreeCollageActivity.freeView.stickerCanvasView.refresh();
        FreeCollageActivity.freeView.invalidate();
    }
}
