package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.frame.photo.flower.collage.N_LenceEditor;

/**
 * Font button of N_LenceEditor's text dialog: closes the keyboard, hides the typing area and the
 * background grid and shows the font grid.
 */
public final class TextApplyListener implements View.OnClickListener {
    public final N_LenceEditor activity;
    public final EditText editText;
    public final LinearLayout editLayout;
    public final int id;

    public TextApplyListener(N_LenceEditor activity, EditText editText, LinearLayout editLayout, int id) {
        this.activity = activity;
        this.editText = editText;
        this.editLayout = editLayout;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editLayout.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.fontGrid.setVisibility(View.VISIBLE);
    }
}
