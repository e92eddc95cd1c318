/*
 * Turns each seek bar move into either a border change on the whole template or a filtered preview
 * of the selected cell. The type fixed at construction picks the branch, and only type 3 writes
 * state outside the cell.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.frame.photo.flower.collage.CollageActivity;
import com.frame.photo.flower.collage.TemplateView;

/**
 * The seek bars of the grid collage: 0 contrast (progress 0-100, 50 = unchanged), 1 blur (0-400,
 * radius progress / 20 px), 2 sharpness (0-100, amount progress / 50) previewed on the selected
 * cell while its bar is open, and 3 the border width between cells (0-25).
 */
public final class GridSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageActivity activity;
    public final int type;

    public GridSeekBarListener(CollageActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Type 3 stores the progress on the activity before touching the view, so the width is
        // kept even when no template exists yet.
        if (type == 3) {
            activity.progressValue = progress;
            if (CollageActivity.templateView != null) {
                CollageActivity.templateView.setFrameWidth(progress);
            }
            return;
        }
        TemplateItemView item = TemplateView.selectedItemView;
        // Each preview is computed from editBase, never from the last preview, so previews do not
        // stack; a missing or recycled base leaves the cell as it is.
        if (item == null || item.editBase == null || item.editBase.isRecycled()) {
            return;
        }
        Bitmap base = item.editBase;
        Bitmap preview;
        switch (type) {
            case 0:
                preview = FilterData.contrast(base, progress / 50f);
                break;
            case 1:
                // Integer division: progress 0 to 19 gives radius 0, and 400 gives 20.
                preview = FilterData.blur(base, progress / 20);
                break;
            default:
                preview = FilterData.sharpen(base, progress / 50f);
                break;
        }
        item.previewEdit(preview);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
