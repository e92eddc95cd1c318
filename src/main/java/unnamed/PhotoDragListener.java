package unnamed;

import android.view.DragEvent;
import android.view.View;

/**
 * Drop target of a 3D editor slot: on a drop the two slots trade pictures. Every slot is handled
 * as a TouchImageView_3 (a PorterShapeImageView is one too), so touch and shape slots of one
 * template can be swapped with each other.
 */
public final class PhotoDragListener implements View.OnDragListener {
    public final int variant;
    public final TouchDragListener drop;

    public PhotoDragListener(int variant) {
        this.variant = variant;
        this.drop = new TouchDragListener(variant);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        return this.drop.onDrag(view, event);
    }
}
