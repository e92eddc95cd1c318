package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_LenceEditor;
import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * N_LenceEditor's helper for two things: it receives the photos ImageLoader decoded (they become
 * the editor's sourceBitmaps and fill the first template) and it answers the top bar (1 opens the
 * exit dialog, 4 saves the collage; the bar's other button, 5, has nothing to do in this editor).
 */
public final class LoadCallback implements BitmapsCallback, TopBarListener {
    public final N_LenceEditor activity;

    public LoadCallback(N_LenceEditor activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapsLoaded(List<Bitmap> bitmaps) {
        // Every photo must have been read: the template set was chosen by the number of photos.
        if (bitmaps == null || bitmaps.isEmpty() || bitmaps.size() < activity.selectedUris.size()) {
            Toast.makeText(activity, activity.getString(R.string.lence_load_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        // A fresh list per session; the swap pair of an earlier session must not point into this one.
        N_LenceEditor.sourceBitmaps = new ArrayList<Bitmap>(bitmaps);
        N_LenceEditor.firstSwapViewId = 0;
        N_LenceEditor.secondSwapViewId = 0;
        activity.showLayoutVariant(0);
    }

    @Override
    public final void onAction(int action) {
        if (action == 1) {
            activity.showExitDialog();
        } else if (action == 4) {
            save();
        }
    }

    /** Saves the collage area; the editor then opens the share screen. */
    public final void save() {
        SaveImageTask.saveArea(activity.totalLayout, activity.stickerCanvas, activity);
    }
}
