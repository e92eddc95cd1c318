package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.N_3dframeeditor;

/**
 * Long-click listener of a 3D editor slot: starts a drag of the pressed view, with the view as
 * the drag's local state. The number only tells the slots apart; every number does the same.
 */
public final class PanelDragStarter implements View.OnLongClickListener {
    public final int index;
    public final VersionDragStarter starter;

    public PanelDragStarter(N_3dframeeditor activity, int index) {
        this.index = index;
        this.starter = new VersionDragStarter(activity, index);
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.starter.onLongClick(view);
    }
}
