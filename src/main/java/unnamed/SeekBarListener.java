/*
 * Handles the frame-border collage's bars: three preview an edit of the selected cell from its
 * untouched base, and one sets the width between cells on the shared template view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.frame.photo.flower.collage.CollageFrameActivity;
import com.frame.photo.flower.collage.TemplateView;

/**
 * The seek bars of the frame-border collage: 0 contrast (0-100, 50 = unchanged), 1 blur (0-400),
 * 2 sharpness (0-100) previewed on the selected cell, and 3 the border width between cells (0-25).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageFrameActivity activity;
    public final int type;

    public SeekBarListener(CollageFrameActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (type == 3) {
            // The border width is stored and applied at once; it needs no selected cell.
            activity.defaultTextSize = progress;
            if (CollageFrameActivity.templateView != null) {
                CollageFrameActivity.templateView.setFrameWidth(progress);
            }
            return;
        }
        TemplateItemView item = TemplateView.selectedItemView;
        // Photo bars do nothing without a selected cell whose base bitmap is still usable.
        if (item == null || item.editBase == null || item.editBase.isRecycled()) {
            return;
        }
        Bitmap base = item.editBase;
        Bitmap preview;
        if (type == 0) {
            // Progress over 50 gives 0.0 at 0, 1.0 at 50 and 2.0 at 100.
            preview = FilterData.contrast(base, progress / 50f);
        } else if (type == 1) {
            // Integer division: 400 gives radius 20, and anything under 20 gives 0.
            preview = FilterData.blur(base, progress / 20);
        } else {
            // Sharpness runs 0 to 2.0, e.g. 25 gives 0.5.
            preview = FilterData.sharpen(base, progress / 50f);
        }
        // Each preview starts again from editBase, so moving a bar back undoes the earlier step.
        item.previewEdit(preview);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
