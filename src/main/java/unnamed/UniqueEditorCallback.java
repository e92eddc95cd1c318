package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * N_uniqframeeditor's helper for two things: it receives the photos ImageLoader
 * decoded (they become sourceBitmaps and fill the first template), and it answers the top bar
 * (1 opens the exit dialog, 4 saves the collage; the bar's action 5 has nothing to do here).
 */
public final class UniqueEditorCallback implements BitmapsCallback, TopBarListener {
    public final N_uniqframeeditor activity;

    public UniqueEditorCallback(N_uniqframeeditor activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapsLoaded(List<Bitmap> bitmaps) {
        // Every slot of a template needs a photo, so a photo that could not be read stops here.
        if (bitmaps == null || bitmaps.isEmpty() || bitmaps.size() < activity.uriList.size()) {
            Toast.makeText(activity, activity.getString(R.string.d_photos_not_loaded), Toast.LENGTH_SHORT).show();
            return;
        }
        N_uniqframeeditor.sourceBitmaps = new ArrayList<Bitmap>(bitmaps);
        // A swap pair or target left from an earlier session must not point into this one.
        N_uniqframeeditor.swapIdFirst = 0;
        N_uniqframeeditor.swapIdSecond = 0;
        N_uniqframeeditor.pickedViewId = 0;
        activity.showLayoutVariant(0);
    }

    @Override
    public void onAction(int action) {
        if (action == 1) {
            activity.showExitDialog();
        } else if (action == 4) {
            save();
        }
    }

    /** Saves the collage area; the editor then opens the share screen. */
    public void save() {
        SaveImageTask.saveArea(activity.totalContainer, activity.stickerCanvas, activity);
    }
}
