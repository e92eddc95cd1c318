/*
 * Each instance handles one editor button, fixed by its code. It acts on the cell in the static
 * TemplateView.selectedItemView and on the bars kept as static fields of CollageFrameActivity. The
 * bar buttons hide all bars, show theirs, reset its seek value and then start an edit on the cell.
 * Ok commits before hiding, and cancel only hides. The same instance is handed to EffectPanel as
 * its OnFilterSelectedListener, so effect picks come back to onFilterSelected. The static
 * previewBlend serves the blend list.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.frame.photo.flower.collage.CollageFrameActivity;
import com.frame.photo.flower.collage.TemplateView;
import com.photoflower.photo.frame.collage.R;

/**
 * The cell editor's buttons of the frame-border collage, by code: 0 contrast, 1 blur, 2 blend,
 * 3 sharpen (each opens its bar and starts a previewed edit of the selected cell); 4/5 blur
 * ok/cancel, 6/7 contrast ok/cancel, 8/9 sharpness ok/cancel, 10/11 blend ok/close; 12 a tap on
 * the screen background and 21 dismiss close the editor; 16 swap; 17 change photo (gallery,
 * request 12345); 18 reset; 19 rotate 90 degrees; 20 effect strip; 22 mirror; 23 Back.
 */
public final class FrameCellEditorListener implements View.OnClickListener, OnFilterSelectedListener {
    /**
     * The gallery pick started by code 17 returns with this request code.
     */
    public static final int CHANGE_PHOTO_REQUEST = 12345;
    public final CollageFrameActivity activity;
    public final int code;

    public FrameCellEditorListener(CollageFrameActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // Read once per click; it is null when no cell is selected, and then most branches do
        // nothing.
        TemplateItemView item = TemplateView.selectedItemView;
        switch (code) {
            case 0:
                openBar(item, CollageFrameActivity.contrastSeekbarLayout);
                // Contrast restarts at 50, while blur and sharpness restart at 0.
                CollageFrameActivity.contrastSeekBar.setProgress(50);
                // Must follow openBar: openBar's hideBars calls cancelEdit, which would undo an
                // edit begun before it.
                beginEdit(item);
                break;
            case 1:
                openBar(item, CollageFrameActivity.blurSeekbarLayout);
                CollageFrameActivity.blurSeekBar.setProgress(0);
                beginEdit(item);
                break;
            case 2:
                openBar(item, CollageFrameActivity.blendListLayout);
                beginEdit(item);
                break;
            case 3:
                openBar(item, CollageFrameActivity.sharpnessSeekbarLayout);
                CollageFrameActivity.sharpnessSeekBar.setProgress(0);
                beginEdit(item);
                break;
            case 4:
            case 6:
            case 8:
            case 10:
                if (item != null) {
                    // Commits first because the hideBars that follows calls cancelEdit on the same
                    // cell.
                    item.commitEdit();
                }
                hideBars();
                break;
            case 5:
            case 7:
            case 9:
            case 11:
                hideBars();
                break;
            case 12:
            case 21:
                closeEditor();
                break;
            case 16:
                // Swapping needs at least two images in the template; it only sets swapMode on the
                // template view and shows a hint.
                if (item != null && item.swapEnabled && CollageFrameActivity.templateView.imageCount > 1) {
                    CollageFrameActivity.templateView.swapMode = true;
                    Toast.makeText(activity, R.string.swap_hint, Toast.LENGTH_SHORT).show();
                }
                break;
            case 17:
                if (item != null) {
                    // ACTION_PICK on the external image store, narrowed to image MIME types.
                    Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pick.setType("image/*");
                    activity.startActivityForResult(pick, CHANGE_PHOTO_REQUEST);
                }
                break;
            case 18:
                if (item != null) {
                    hideBars();
                    item.reset();
                }
                break;
            case 19:
                if (item != null && item.getDisplayBitmap() != null) {
                    hideBars();
                    // Rotates the currently shown bitmap, so taps add up: four taps turn the photo
                    // a full 360 degrees.
                    item.setEdited(ScreenUtils.rotateBitmap(item.getDisplayBitmap(), 90));
                }
                break;
            case 20:
                if (item != null) {
                    hideBars();
                    activity.clearSubFunctions();
                    // A new panel is built on each open, with this instance as the listener that
                    // receives its picks.
                    CollageFrameActivity.effectPanel = new EffectPanel(activity, this);
                    CollageFrameActivity.subFunctionLayout.addView(CollageFrameActivity.effectPanel);
                    ((RelativeLayout.LayoutParams) CollageFrameActivity.subFunctionLayout.getLayoutParams()).bottomMargin =
                            ScreenUtils.dpToPx(activity, activity.bottomMargin);
                    // Records that a sub-function panel is open.
                    CollageFrameActivity.subFunctionOpen = true;
                }
                break;
            case 22:
                if (item != null && item.getDisplayBitmap() != null) {
                    hideBars();
                    item.setEdited(FilterData.mirror(item.getDisplayBitmap()));
                }
                break;
            case 23:
                // Passes a null event, so the activity's handler receives only the Back key code.
                activity.handleBackKey(KeyEvent.KEYCODE_BACK, null);
                break;
            default:
                break;
        }
    }

    /** Effect strip (20): applies the effect to the selected cell and remembers it for resume. */
    @Override
    public void onFilterSelected(int position) {
        // With no selected cell, or a negative position, the pick is ignored and filterData keeps
        // its old value.
        if (TemplateView.selectedItemView == null || position < 0) {
            return;
        }
        FilterData filter = new FilterData(position);
        CollageFrameActivity.filterData = filter;
        CollageFrameActivity.templateView.applyFilter(filter);
    }

    /** Previews mask maskResIds[position] blended over the picture the blend edit started from. */
    public static void previewBlend(CollageFrameActivity activity, int position) {
        TemplateItemView item = TemplateView.selectedItemView;
        // The position must index maskResIds; anything outside 0 to length-1 is dropped.
        if (item == null || position < 0 || position >= CollageFrameActivity.maskResIds.length) {
            return;
        }
        // Starts an edit only if none is under way, so every later pick blends over the same
        // editBase instead of stacking masks.
        if (item.editBase == null) {
            item.beginEdit();
        }
        Bitmap mask = TemplateView.loadMask(activity.getResources(), CollageFrameActivity.maskResIds[position]);
        // Blends only when the mask loaded and the base bitmap still exists and is not recycled.
        if (mask != null && item.editBase != null && !item.editBase.isRecycled()) {
            item.previewEdit(FilterData.blend(item.editBase, mask));
        }
    }

    private static void openBar(TemplateItemView item, View bar) {
        // Hiding everything first means at most one bar is visible; with no selected cell the bar
        // stays hidden.
        hideBars();
        if (item != null) {
            bar.setVisibility(View.VISIBLE);
        }
    }

    private static void beginEdit(TemplateItemView item) {
        if (item != null) {
            item.beginEdit();
        }
    }

    /** Hides the seek bars and the blend list; an edit not confirmed with ok is undone. */
    public static void hideBars() {
        TemplateItemView item = TemplateView.selectedItemView;
        if (item != null) {
            // Cancels before the bars disappear, so a preview never stays on the cell without its
            // bar.
            item.cancelEdit();
        }
        CollageFrameActivity.contrastSeekbarLayout.setVisibility(View.GONE);
        CollageFrameActivity.blurSeekbarLayout.setVisibility(View.GONE);
        CollageFrameActivity.sharpnessSeekbarLayout.setVisibility(View.GONE);
        CollageFrameActivity.blendListLayout.setVisibility(View.GONE);
    }

    /** Closes the bars and the sub-bar and clears the cell selection. */
    public static void closeEditor() {
        hideBars();
        // Hides the sub-bar after the bars.
        CollageFrameActivity.bottomSubLayout.setVisibility(View.GONE);
        if (CollageFrameActivity.templateView != null) {
            // The null check covers a close that comes before the template view exists.
            CollageFrameActivity.templateView.clearSelection();
        }
    }
}
