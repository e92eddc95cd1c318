package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.frame.photo.flower.collage.N_LenceEditor;

/**
 * Text button of N_LenceEditor's text dialog: brings back the typing area and the background
 * grid and hides the font grid.
 */
public final class TextColorListener implements View.OnClickListener {
    public final N_LenceEditor activity;
    public final LinearLayout editLayout;
    public final int id;

    public TextColorListener(N_LenceEditor activity, LinearLayout editLayout, int id) {
        this.activity = activity;
        this.editLayout = editLayout;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        editLayout.setVisibility(View.VISIBLE);
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.fontGrid.setVisibility(View.GONE);
    }
}
