package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.photoflower.photo.frame.collage.R;

/**
 * Font button of the text dialog: hides the keyboard and the input panel and shows the font grid
 * (gridViewFont) of the same dialog.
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
        View fontGrid = editLayout.getRootView().findViewById(R.id.gridViewFont);
        if (fontGrid != null) {
            fontGrid.setVisibility(View.VISIBLE);
        }
    }
}
