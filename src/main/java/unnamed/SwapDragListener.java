package unnamed;

import android.view.DragEvent;
import android.view.View;

/**
 * Drop target of a photo slot of N_LenceEditor: swaps the pictures through the shared
 * TouchDragListener.
 */
public final class SwapDragListener implements View.OnDragListener {
    public final TouchDragListener dropHandler;

    public SwapDragListener(int id) {
        this.dropHandler = new TouchDragListener(id);
    }

    @Override
    public final boolean onDrag(View v, DragEvent e) {
        return dropHandler.onDrag(v, e);
    }
}
