package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.N_uniqframeeditor;

/**
 * Long press on a slot of N_uniqframeeditor: starts dragging the slot (VersionDragStarter).
 */
public final class PentaShapeClipListener implements View.OnLongClickListener {
    public final VersionDragStarter dragStarter;

    public PentaShapeClipListener(N_uniqframeeditor activity, int index) {
        dragStarter = new VersionDragStarter(activity, index);
    }

    @Override
    public boolean onLongClick(View view) {
        return dragStarter.onLongClick(view);
    }
}
