package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.CollageFrameActivity;
import com.frame.photo.flower.collage.StickerCanvasView;
import com.frame.photo.flower.collage.TemplateViewFrame;
import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The frame-border collage's listener hub: the photo loader, the bottom tabs, the top bar (1 exit,
 * 4 save), taps and swaps of cells, the background and gradient panels, the overlay panel and the
 * sticker loads.
 */
public final class FrameCollageListener implements BitmapsCallback, BottomBarListener, TopBarListener, CellClickListener,
        CellSwapListener, BackgroundOptionListener, GradientListener, CollageItemListener, ItemListener {
    public final CollageFrameActivity activity;

    public FrameCollageListener(CollageFrameActivity activity) {
        this.activity = activity;
    }

    /** The decoded photos become the screen's photo lists; the first template is applied. */
    @Override
    public void onBitmapsLoaded(List<Bitmap> bitmaps) {
        if (activity.isFinishing()) {
            return;
        }
        ArrayList<Bitmap> loaded = new ArrayList<>();
        for (Bitmap b : bitmaps) {
            if (b != null) {
                loaded.add(b);
            }
        }
        if (loaded.isEmpty()) {
            Toast.makeText(activity, R.string.image_is_not_exist, Toast.LENGTH_LONG).show();
            return;
        }
        CollageFrameActivity.templateBitmaps = loaded;
        CollageFrameActivity.bitmapList = new ArrayList<>(loaded);
        activity.loadTemplates();
    }

    @Override
    public void onTabClicked(BottomBarTab tab) {
        FrameCellEditorListener.closeEditor();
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
                activity.clearSubFunctions();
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
            activity.clearSubFunctions();
            FrameCellEditorListener.closeEditor();
            TemplateViewFrame view = CollageFrameActivity.templateView;
            view.stickerCanvasView.hideSelection();
            new SaveImageTask(view.renderBitmap(), activity).execute();
        }
    }

    /** A tapped cell opens the photo sub-bar. */
    @Override
    public void onCellClicked(TemplateItemView item) {
        activity.clearSubFunctions();
        FrameCellEditorListener.hideBars();
        CollageFrameActivity.bottomSubLayout.setVisibility(View.VISIBLE);
    }

    /** Keeps the photo lists in cell order after two cells swapped photos. */
    @Override
    public void onCellsSwapped(int first, int second) {
        swap(CollageFrameActivity.templateBitmaps, first, second);
        swap(CollageFrameActivity.bitmapList, first, second);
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
        CollageFrameActivity.templateView.showBackgroundDrawable(
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
    }

    /** An overlay picked in the overlay panel is laid over the whole collage on its sticker layer. */
    @Override
    public void onItemSelected(CollageItem item) {
        if (item instanceof FrameItem) {
            Bitmap bitmap = ((FrameItem) item).loadBitmap(activity);
            if (bitmap != null) {
                addSticker(bitmap, 1f);
            }
        }
    }

    /** A colour or pattern from a panel becomes the collage background. */
    @Override
    public void onItemUpdated(int type, CollageItem item) {
        TemplateViewFrame view = CollageFrameActivity.templateView;
        if (item instanceof ColorItem) {
            view.setBackgroundColor(((ColorItem) item).color);
        } else if (item instanceof ImageItem) {
            view.showBackgroundDrawable(new BitmapDrawable(activity.getResources(), ((ImageItem) item).getBitmap()));
        }
    }

    /** A loaded sticker is added in the middle of the collage, at most half its size. */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        addSticker(bitmap, 0.5f);
    }

    private void addSticker(Bitmap bitmap, float part) {
        TemplateViewFrame view = CollageFrameActivity.templateView;
        StickerCanvasView canvas = view.stickerCanvasView;
        CanvasSticker sticker = new CanvasSticker(720);
        sticker.setBitmap(bitmap);
        float cw = canvas.getWidth() > 0 ? canvas.getWidth() : activity.imageWidth;
        float ch = canvas.getHeight() > 0 ? canvas.getHeight() : activity.canvasHeight;
        float scale = Math.min(cw * part / bitmap.getWidth(), ch * part / bitmap.getHeight());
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
        activity.clearSubFunctions();
    }

    @Override
    public void onLoadCancelled() {
        Toast.makeText(activity, R.string.sticker_add_fail, Toast.LENGTH_SHORT).show();
        activity.clearSubFunctions();
    }
}
