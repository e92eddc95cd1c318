package unnamed;

import com.frame.photo.flower.collage.TouchImageView_3;

/**
 * Binds a slot's drop listener: dropping another slot on it swaps the two pictures. The number is
 * only the call site's identity.
 */
public final class DragListenerBinder {

    private DragListenerBinder() {
    }

    public static void bindDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }
}
