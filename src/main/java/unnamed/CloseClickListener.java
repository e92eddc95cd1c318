package unnamed;

import android.view.View;

/** Close button of a panel: gives the panel the stored visibility (8 = View.GONE). */
public final class CloseClickListener implements View.OnClickListener {
    public final int visibility;
    public final View panel;

    public CloseClickListener(int visibility, View panel) {
        this.visibility = visibility;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.setVisibility(visibility);
    }
}
