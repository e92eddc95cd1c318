/*
 * Previews a contrast, blur or sharpness change on the free collage's edit bitmap while a bar
 * moves, handing the result to the activity without changing the base.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.frame.photo.flower.collage.FreeCollageActivity;

/** The free collage's photo bars: 1 contrast, 2 blur (0-400), 3 sharpness; each shows a preview. */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final FreeCollageActivity activity;
    public final int mode;

    public SeekBarChangeHandler(FreeCollageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bitmap base = activity.editBase;
        // Nothing is previewed when no base is set or it has been recycled.
        if (base == null || base.isRecycled()) {
            return;
        }
        // A bar with max 0 gives fraction 0, so no division by zero. On a 0 to 100 bar, 50 gives
        // 0.5.
        float fraction = seekBar.getMax() > 0 ? progress / (float) seekBar.getMax() : 0f;
        Bitmap preview;
        if (mode == 1) {
            // 0.5 (flat) to 2.0 (strong); the middle of the bar is about the original.
            preview = FilterData.contrast(base, 0.5f + fraction * 1.5f);
        } else if (mode == 2) {
            // Integer division maps 0 to 400 onto radius 0 to 25; 15 or less still gives 0.
            preview = FilterData.blur(base, progress / 16);
        } else {
            // Sharpen strength runs from 0 at the left end to 2.0 at the right.
            preview = FilterData.sharpen(base, fraction * 2f);
        }
        activity.previewPhotoEdit(preview);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
