package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.N_LenceEditor;

/**
 * Long press on a photo slot of N_LenceEditor: starts dragging the slot through the shared
 * VersionDragStarter, so a drop on another slot swaps the two pictures.
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final VersionDragStarter dragStarter;

    public ImageLongClickListener(N_LenceEditor activity, int id) {
        this.dragStarter = new VersionDragStarter(activity, id);
    }

    @Override
    public final boolean onLongClick(View v) {
        return dragStarter.onLongClick(v);
    }
}
