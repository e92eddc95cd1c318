package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.CollageActivity;
import com.frame.photo.flower.collage.StickerCanvasView;
import com.frame.photo.flower.collage.TemplateView;
import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The grid collage's listener hub: the photo loader, the bottom tabs, the top bar (1 exit,
 * 4 save), taps and swaps of cells, the background and gradient panels, the sticker panel and the
 * sticker loads.
 */
public final class GridCollageListener implements BitmapsCallback, BottomBarListener, TopBarListener, CellClickListener,
        CellSwapListener, BackgroundOptionListener, GradientListener, StickerPanelListener, ItemListener {
    public final CollageActivity activity;

    public GridCollageListener(CollageActivity activity) {
        this.activity = activity;
    }

    /** The decoded photos become the screen's photo list (and its copy); template 0 is applied. */
    @Override
    public void onBitmapsLoaded(List<Bitmap> bitmaps) {
        if (activity.isFinishing()) {
            return;
        }
        List<Bitmap> loaded = new ArrayList<>();
        for (Bitmap b : bitmaps) {
            if (b != null) {
                loaded.add(b);
            }
        }
        if (loaded.isEmpty()) {
            Toast.makeText(activity, R.string.image_is_not_exist, Toast.LENGTH_LONG).show();
            return;
        }
        CollageActivity.bitmapList = loaded;
        CollageActivity.bitmapCopyList = new ArrayList<>(loaded);
        activity.loadTemplates();
    }

    @Override
    public void onTabClicked(BottomBarTab tab) {
        GridCellEditorListener.closeEditor();
        switch (tab) {
            case Template:
                activity.showTemplatePanel();
                break;
            case Background:
                activity.showBackgroundPanel();
                break;
            case Sticker:
                activity.showStickerPanel();
                break;
            default:
                activity.hideAllPanels();
                activity.instaTextView.addText();
                break;
        }
    }

    /** Top bar: 1 asks to leave, 4 saves the collage (then the share screen opens). */
    @Override
    public void onAction(int action) {
        if (action == 1) {
            activity.showExitDialog();
        } else if (action == 4) {
            activity.hideAllPanels();
            GridCellEditorListener.closeEditor();
            TemplateView view = CollageActivity.templateView;
            view.stickerCanvasView.hideSelection();
            Bitmap picture = view.renderBitmap();
            new SaveImageTask(picture, activity).execute();
        }
    }

    /** A tapped cell opens the photo sub-bar. */
    @Override
    public void onCellClicked(TemplateItemView item) {
        activity.hideAllPanels();
        GridCellEditorListener.hideBars();
        CollageActivity.bottomSubFunctions.setVisibility(View.VISIBLE);
    }

    /** Keeps the photo lists in cell order after two cells swapped photos. */
    @Override
    public void onCellsSwapped(int first, int second) {
        swap(CollageActivity.bitmapList, first, second);
        swap(CollageActivity.bitmapCopyList, first, second);
    }

    private static void swap(List list, int first, int second) {
        if (list != null && first < list.size() && second < list.size()) {
            Collections.swap(list, first, second);
        }
    }

    @Override
    public void onCommonClicked(int position) {
        activity.onCommonClicked(position);
    }

    @Override
    public void onGradientSelected(int[] colors) {
        CollageActivity.templateView.showBackgroundDrawable(
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
    }

    /** A sticker picked in the sticker panel: load it, then onBitmapLoaded adds it. */
    @Override
    public void attach(EditRequest request) {
        request.register(activity, this);
    }

    @Override
    public void removeSubFunction() {
        activity.hideAllPanels();
    }

    /** Adds the sticker in the middle of the collage, at most half the canvas wide or high. */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        TemplateView view = CollageActivity.templateView;
        StickerCanvasView canvas = view.stickerCanvasView;
        CanvasSticker sticker = new CanvasSticker(720);
        sticker.setBitmap(bitmap);
        float cw = canvas.getWidth() > 0 ? canvas.getWidth() : activity.canvasWidth;
        float ch = canvas.getHeight() > 0 ? canvas.getHeight() : activity.canvasHeight;
        float scale = Math.min(1f, Math.min(cw / 2f / bitmap.getWidth(), ch / 2f / bitmap.getHeight()));
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scale, scale);
        Matrix translate = new Matrix();
        translate.postTranslate((cw - bitmap.getWidth() * scale) / 2f, (ch - bitmap.getHeight() * scale) / 2f);
        view.layerManager.add(bitmap);
        if (activity.instaTextView != null) {
            canvas.setStickerListener(activity.instaTextView.textStickerView);
        }
        canvas.addSticker(sticker, new Matrix(), translate, scaleMatrix);
        canvas.refresh();
        canvas.invalidate();
        activity.hideAllPanels();
    }

    @Override
    public void onLoadCancelled() {
        Toast.makeText(activity, R.string.sticker_add_fail, Toast.LENGTH_SHORT).show();
        activity.hideAllPanels();
    }
}
