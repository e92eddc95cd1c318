package unnamed;

import android.content.DialogInterface;

import com.frame.photo.flower.collage.MainActivity;

/**
 * Buttons of the home screen's exit dialog: 0 confirms and leaves the app, 1 closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int which;

    public DialogClickListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (which == 0) {
            activity.exitApp();
        } else {
            dialog.dismiss();
        }
    }
}
