package unnamed;

import com.frame.photo.flower.collage.N_uniqframeeditor;

/**
 * Slot tap in N_uniqframeeditor's shaped templates: selects the slot (see SlotSelectListener).
 */
public final class PorterShapeTouchListener extends SlotSelectListener {

    public PorterShapeTouchListener(N_uniqframeeditor activity, int index) {
        super(activity, index);
    }
}
