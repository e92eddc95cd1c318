package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Buttons of a collage editor's exit dialog: 0 cancel (close the dialog), 1 exit (close it and
 * finish the editor).
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int action;

    public ExitDialogClickListener(Activity activity, Dialog dialog, int action) {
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
