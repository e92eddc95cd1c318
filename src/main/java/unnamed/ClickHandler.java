/*
 * Handles the OK and back buttons of both the single and the multi photo pickers with one listener
 * type. Each constructor sets exactly one activity field and leaves the other null. onClick first
 * checks which of the two is set, then branches on the action code.
 */
package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.MultiPhotoSelectorActivity;
import com.frame.photo.flower.collage.SinglePhotoSelectorActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final SinglePhotoSelectorActivity activity;
    /** Set instead of activity when the multi picker uses this listener. */
    public final MultiPhotoSelectorActivity multiActivity;

    public ClickHandler(SinglePhotoSelectorActivity singlePhotoSelectorActivity, int action) {
        this.action = action;
        this.activity = singlePhotoSelectorActivity;
        this.multiActivity = null;
    }

    public ClickHandler(MultiPhotoSelectorActivity multiPhotoSelectorActivity, int action) {
        this.action = action;
        this.activity = null;
        this.multiActivity = multiPhotoSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        // The multi picker: 0 is OK, anything else is back.
        if (multiActivity != null) {
            if (action == 0) {
                multiActivity.chooseBar.submitSelection();
            } else {
                multiActivity.navigateBack();
            }
            return;
        }
        // For the single picker, action 0 submits the chooser bar's selection and any other value
        // calls goBack, the same split the multi picker uses.
        switch (action) {
            case 0:
                activity.chooseBar.submitSelection();
                return;
            default:
                activity.goBack();
                return;
        }
    }
}
