package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.frame.photo.flower.collage.N_3dframeeditor;

/**
 * Font button of the 3D editor's text dialog: closes the keyboard and the text input and shows
 * the font grid.
 */
public final class FontPanelToggle implements View.OnClickListener {
    public final N_3dframeeditor activity;
    public final EditText input;
    public final LinearLayout inputLayout;
    public final int index;

    public FontPanelToggle(N_3dframeeditor activity, EditText input, LinearLayout inputLayout, int index) {
        this.activity = activity;
        this.input = input;
        this.inputLayout = inputLayout;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
        }
        this.inputLayout.setVisibility(View.GONE);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
    }
}
