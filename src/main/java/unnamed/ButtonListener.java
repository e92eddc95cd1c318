package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button handlers by action: 0 closes the dialog without doing anything else.
 */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public ButtonListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
            default:
                dialog.dismiss();
        }
    }
}
