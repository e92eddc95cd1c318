package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.N_3dframeeditor;

/**
 * Tap on a 3D editor slot: selects the slot (see EditorClickAction.selectSlot). The number only
 * tells the slots apart.
 */
public final class PanelClickAction implements View.OnClickListener {
    public final int index;
    public final N_3dframeeditor activity;

    public PanelClickAction(N_3dframeeditor activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditorClickAction.selectSlot(this.activity, view);
    }
}
