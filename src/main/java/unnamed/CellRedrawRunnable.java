package unnamed;

import com.frame.photo.flower.collage.CollageActivity;
import com.frame.photo.flower.collage.TemplateView;

/**
 * Posted shortly after the collage canvas was resized (mode 1): redraws every cell and the sticker
 * canvas at the new size.
 */
public final class CellRedrawRunnable implements Runnable {
    public final CollageActivity activity;
    public final int mode;

    public CellRedrawRunnable(CollageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        TemplateView view = CollageActivity.templateView;
        if (mode != 1 || view == null) {
            return;
        }
        for (int i = 0; i < view.itemCount; i++) {
            view.updateItem(i);
        }
        view.stickerCanvasView.refresh();
    }
}
