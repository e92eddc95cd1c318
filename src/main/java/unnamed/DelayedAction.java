/*
 * Runs later: it focuses the text input and asks for the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.frame.photo.flower.collage.FreeCollageActivity;

/** Runs shortly after the free collage's text dialog opened: focuses the input, shows the keyboard. */
public final class DelayedAction implements Runnable {
    public final FreeCollageActivity activity;
    public final int mode;

    public DelayedAction(FreeCollageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The dialog may have closed, or never been built, before this runs; in that case nothing
        // happens.
        if (activity.textInput == null || activity.textDialog == null || !activity.textDialog.isShowing()) {
            return;
        }
        activity.textInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then no keyboard is requested.
        if (imm != null) {
            imm.showSoftInput(activity.textInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
