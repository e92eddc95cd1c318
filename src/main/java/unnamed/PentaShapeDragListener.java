package unnamed;

import android.view.DragEvent;
import android.view.View;

/**
 * Drop target on a slot of N_uniqframeeditor: a slot dropped here trades pictures with it
 * (TouchDragListener).
 */
public final class PentaShapeDragListener implements View.OnDragListener {
    public final TouchDragListener dropListener;

    public PentaShapeDragListener(int index) {
        dropListener = new TouchDragListener(index);
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        return dropListener.onDrag(view, event);
    }
}
