package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.photoflower.photo.frame.collage.R;

/**
 * Font button of the text dialog (frag_editor_text): hides the keyboard and the input panel with
 * its background grid (gridViewBackground) and shows the font grid (gridViewFont) of the same
 * dialog. The mode is the host (0 the 3D editor and the free collage, 1 N_LenceEditor, 2
 * N_uniqframeeditor, 3 PlayOneFrameActivity) and does not change what the button does.
 */
public final class FontPanelClickListener implements View.OnClickListener {
    public final Activity activity;
    public final EditText editText;
    public final LinearLayout editLayout;
    public final int mode;

    public FontPanelClickListener(Activity activity, EditText editText, LinearLayout editLayout, int mode) {
        this.activity = activity;
        this.editText = editText;
        this.editLayout = editLayout;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editLayout.setVisibility(View.GONE);
        View root = editLayout.getRootView();
        View backgroundGrid = root.findViewById(R.id.gridViewBackground);
        if (backgroundGrid != null) {
            backgroundGrid.setVisibility(View.GONE);
        }
        View fontGrid = root.findViewById(R.id.gridViewFont);
        if (fontGrid != null) {
            fontGrid.setVisibility(View.VISIBLE);
        }
    }
}
