package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.frame.photo.flower.collage.activity.PlayOneFrameActivity;

/**
 * Switches the text dialog's lower half. Mode 2 (the text icon) shows the typing box again and
 * hides the font grid; any other mode (the font icon) hides the keyboard and the typing box and
 * shows the font grid.
 */
public final class FontToggleClickListener implements View.OnClickListener {
    public final PlayOneFrameActivity activity;
    public final EditText editText;
    public final LinearLayout textLayout;
    public final int mode;

    public FontToggleClickListener(PlayOneFrameActivity activity, EditText editText, LinearLayout textLayout, int mode) {
        this.activity = activity;
        this.editText = editText;
        this.textLayout = textLayout;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == 2) {
            textLayout.setVisibility(View.VISIBLE);
            activity.fontGridView.setVisibility(View.GONE);
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            textLayout.setVisibility(View.GONE);
            activity.fontGridView.setVisibility(View.VISIBLE);
        }
    }
}
