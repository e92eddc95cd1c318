package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.photoflower.photo.frame.collage.R;

/**
 * Text button of a text dialog (frag_editor_text): brings the input panel and its background grid
 * (gridViewBackground) back, hides the font grid (gridViewFont) and opens the keyboard on the
 * dialog's edittext. The mode is the host (0 the 3D editor, 1 N_LenceEditor and the free collage,
 * 2 N_uniqframeeditor and PlayOneFrameActivity) and does not change what the button does.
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
        View backgroundGrid = root.findViewById(R.id.gridViewBackground);
        View editText = root.findViewById(R.id.edittext);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        editLayout.setVisibility(View.VISIBLE);
        if (backgroundGrid != null) {
            backgroundGrid.setVisibility(View.VISIBLE);
        }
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
