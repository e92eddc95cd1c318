package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.frame.photo.flower.collage.CollageActivity;
import com.frame.photo.flower.collage.TemplateView;
import com.photoflower.photo.frame.collage.R;

/**
 * The cell editor's buttons (the sub-bar and the bars it opens) of the grid collage, by code:
 * 0 contrast, 1 blur, 2 blend, 3 sharpen (each opens its bar and starts a previewed edit of the
 * selected cell); 4/5 blur ok/cancel, 6/7 contrast ok/cancel, 8/9 sharpness ok/cancel, 10/11
 * blend ok/close; 12 a tap on the screen background and 21 dismiss close the editor; 16 swap
 * (the next tapped cell exchanges photos with this one); 17 change photo (gallery, request
 * 12345); 18 reset; 19 rotate 90 degrees; 20 effect strip; 22 mirror; 23 the back area acts as
 * the Back key. For 2 (blend list) and 20 (effect strip) it also takes the strip's picks.
 */
public final class GridCellEditorListener implements View.OnClickListener, OnFilterSelectedListener {
    public static final int CHANGE_PHOTO_REQUEST = 12345;
    public final CollageActivity activity;
    public final int code;

    public GridCellEditorListener(CollageActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        TemplateItemView item = TemplateView.selectedItemView;
        switch (code) {
            case 0:
                openBar(item, CollageActivity.contrastSeekbarLayout);
                CollageActivity.contrastSeekBar.setProgress(50);
                beginEdit(item);
                break;
            case 1:
                openBar(item, CollageActivity.blurSeekbarLayout);
                CollageActivity.blurSeekBar.setProgress(0);
                beginEdit(item);
                break;
            case 2:
                openBar(item, CollageActivity.blendLayout);
                beginEdit(item);
                break;
            case 3:
                openBar(item, CollageActivity.sharpnessSeekbarLayout);
                CollageActivity.sharpnessSeekBar.setProgress(0);
                beginEdit(item);
                break;
            case 4:
            case 6:
            case 8:
            case 10:
                if (item != null) {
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
                if (item != null && item.swapEnabled && CollageActivity.templateView.imageCount > 1) {
                    CollageActivity.templateView.swapMode = true;
                    Toast.makeText(activity, R.string.swap_hint, Toast.LENGTH_SHORT).show();
                }
                break;
            case 17:
                if (item != null) {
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
                    item.setEdited(ScreenUtils.rotateBitmap(item.getDisplayBitmap(), 90));
                }
                break;
            case 20:
                if (item != null) {
                    hideBars();
                    activity.hideAllPanels();
                    CollageActivity.effectPanel = new EffectPanel(activity, this);
                    CollageActivity.subFunctionLayout.addView(CollageActivity.effectPanel);
                    ((RelativeLayout.LayoutParams) CollageActivity.subFunctionLayout.getLayoutParams()).bottomMargin =
                            ScreenUtils.dpToPx(activity, activity.bottomOffset);
                    CollageActivity.panelOpen = true;
                }
                break;
            case 22:
                if (item != null && item.getDisplayBitmap() != null) {
                    hideBars();
                    item.setEdited(FilterData.mirror(item.getDisplayBitmap()));
                }
                break;
            case 23:
                activity.handleKeyDown(KeyEvent.KEYCODE_BACK, null);
                break;
            default:
                break;
        }
    }

    /**
     * Effect strip (20): applies the effect to the selected cell and remembers it. Blend list (2):
     * previews the picked mask over the picture the blend edit started from.
     */
    @Override
    public void onFilterSelected(int position) {
        TemplateItemView item = TemplateView.selectedItemView;
        if (item == null || position < 0) {
            return;
        }
        if (code == 20) {
            FilterData filter = new FilterData(position);
            CollageActivity.currentFilter = filter;
            CollageActivity.templateView.applyFilter(filter);
        } else if (code == 2 && position < CollageActivity.maskResIds.length) {
            beginEdit(item);
            Bitmap mask = TemplateView.loadMask(activity.getResources(), CollageActivity.maskResIds[position]);
            if (mask != null && item.editBase != null && !item.editBase.isRecycled()) {
                item.previewEdit(FilterData.blend(item.editBase, mask));
            }
        }
    }

    private void openBar(TemplateItemView item, View bar) {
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
            item.cancelEdit();
        }
        CollageActivity.contrastSeekbarLayout.setVisibility(View.GONE);
        CollageActivity.blurSeekbarLayout.setVisibility(View.GONE);
        CollageActivity.sharpnessSeekbarLayout.setVisibility(View.GONE);
        CollageActivity.blendLayout.setVisibility(View.GONE);
    }

    /** Closes the bars and the sub-bar and clears the cell selection. */
    public static void closeEditor() {
        hideBars();
        CollageActivity.bottomSubFunctions.setVisibility(View.GONE);
        if (CollageActivity.templateView != null) {
            CollageActivity.templateView.clearSelection();
        }
    }
}
