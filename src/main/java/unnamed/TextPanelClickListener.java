package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.photoflower.photo.frame.collage.R;

/**
 * Font/keyboard buttons of a text dialog (frag_editor_text). Mode 0 shows the font grid
 * (gridViewFont) in place of the input panel; modes 1 and 2 bring the input panel back, hide the
 * font grid and open the keyboard on the dialog's edittext.
 */
public final class TextPanelClickListener implements View.OnClickListener {
    public final Activity activity;
    public final LinearLayout editLayout;
    public final int mode;

    public TextPanelClickListener(Activity activity, LinearLayout editLayout, int mode) {
        this.activity = activity;
        this.editLayout = editLayout;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        View root = editLayout.getRootView();
        View fontGrid = root.findViewById(R.id.gridViewFont);
        View editText = root.findViewById(R.id.edittext);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == 0) {
            if (imm != null && editText != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            editLayout.setVisibility(View.GONE);
            if (fontGrid != null) {
                fontGrid.setVisibility(View.VISIBLE);
            }
        } else {
            editLayout.setVisibility(View.VISIBLE);
            if (fontGrid != null) {
                fontGrid.setVisibility(View.GONE);
            }
            if (editText != null) {
                editText.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }
}
