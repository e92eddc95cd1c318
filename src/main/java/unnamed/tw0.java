package unnamed;

import android.app.Dialog;
import android.view.View;

import com.frame.photo.flower.collage.CollageActivity;

/**
 * The buttons of the collage exit dialog: 0 closes the dialog, 1 closes it and leaves the
 * editor.
 */
public final class tw0 implements View.OnClickListener {
    public final CollageActivity activity;
    public final Dialog dialog;
    public final int action;

    public tw0(CollageActivity activity, Dialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (action == 1) {
            activity.finish();
        }
    }
}
