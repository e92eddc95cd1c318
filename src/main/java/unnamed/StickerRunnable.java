package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.ShowTextStickerView;

/**
 * Posted by ShowTextStickerView when a selected sticker is tapped twice. Action 5 (a text sticker)
 * brings the text editor (the view's InstaTextView) up over the canvas; action 6 (an image
 * sticker) keeps that sticker selected and redraws the canvas.
 */
public final class StickerRunnable implements Runnable {
    public final ShowTextStickerView view;
    public final int action;
    public final CanvasSticker sticker;

    public StickerRunnable(ShowTextStickerView view, int action, CanvasSticker sticker) {
        this.view = view;
        this.action = action;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        if (action == 5) {
            if (view.textView != null) {
                view.textView.setVisibility(View.VISIBLE);
                view.textView.bringToFront();
            }
        } else {
            view.selectedItem = sticker;
        }
        view.refreshCanvas();
    }
}
