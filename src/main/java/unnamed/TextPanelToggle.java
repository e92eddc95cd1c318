package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.frame.photo.flower.collage.N_3dframeeditor;

/**
 * Text button of the 3D editor's text dialog: hides the font grid and shows the text input with
 * the keyboard.
 */
public final class TextPanelToggle implements View.OnClickListener {
    public final N_3dframeeditor activity;
    public final LinearLayout inputLayout;
    public final int index;

    public TextPanelToggle(N_3dframeeditor activity, LinearLayout inputLayout, int index) {
        this.activity = activity;
        this.inputLayout = inputLayout;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fontGrid.setVisibility(View.GONE);
        this.inputLayout.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
}
