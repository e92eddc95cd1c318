package unnamed;

import com.frame.photo.flower.collage.CollageFrameActivity;
import com.frame.photo.flower.collage.TemplateViewFrame;

/**
 * Posted shortly after the frame-border collage was resized (mode 1): redraws every cell and the
 * sticker canvas at the new size.
 */
public final class DelayedTask implements Runnable {
    public final CollageFrameActivity activity;
    public final int mode;

    public DelayedTask(CollageFrameActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        TemplateViewFrame view = CollageFrameActivity.templateView;
        if (mode != 1 || view == null) {
            return;
        }
        for (int i = 0; i < view.itemCount; i++) {
            view.updateItem(i);
        }
        view.stickerCanvasView.refresh();
    }
}
