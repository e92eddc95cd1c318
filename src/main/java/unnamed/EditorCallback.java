package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_3dframeeditor;
import com.photoflower.photo.frame.collage.R;

import java.util.List;

/**
 * The 3D editor's photo-loading callback and its top-bar listener. Loaded photos fill the first
 * template; the bar's back (1) opens the exit dialog and save (4) saves the collage and then opens
 * the share screen.
 */
public final class EditorCallback implements BitmapsCallback, TopBarListener {
    public final N_3dframeeditor activity;

    public EditorCallback(N_3dframeeditor activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapsLoaded(List<Bitmap> bitmaps) {
        N_3dframeeditor.collageBitmaps = bitmaps;
        // Every slot of the templates needs its photo; a photo that could not be read leaves the
        // template empty.
        if (bitmaps == null || bitmaps.size() < this.activity.imageUris.size()) {
            Toast.makeText(this.activity, this.activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.switchLayout(0);
    }

    @Override
    public final void onAction(int action) {
        N_3dframeeditor activity = this.activity;
        switch (action) {
            case 1:
                activity.showExitDialog();
                break;
            case 4:
                SaveImageTask.saveArea(activity.totalLayout, activity.stickerCanvas, activity);
                break;
        }
    }
}
