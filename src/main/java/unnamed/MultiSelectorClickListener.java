/*
 * Passes a click on to the picker activity, using the code fixed at construction.
 */
package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.activity.MultiSelectorPhotoActivity;

/**
 * Click glue of the picker's binding: 0 back, 1 start.
 */
public final class MultiSelectorClickListener implements View.OnClickListener {
    public final MultiSelectorPhotoActivity activity;
    public final int which;

    public MultiSelectorClickListener(MultiSelectorPhotoActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            activity.backMain();
        } else {
            activity.startWork();
        }
    }
}
