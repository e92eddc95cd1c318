package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed (kind 1: the slideshow's info dialog).
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
