package unnamed;

import com.frame.photo.flower.collage.N_LenceEditor;

/**
 * Slot tap of N_LenceEditor; selects the slot exactly as ImageClickListener does.
 */
public final class SingleSwapClickListener extends ImageClickListener {
    public SingleSwapClickListener(N_LenceEditor activity, int id) {
        super(activity, id);
    }
}
