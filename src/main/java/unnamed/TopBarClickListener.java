/*
 * Click listener bound to a TemplateTopBar and a fixed action number, which it maps to a code sent
 * to the bar's listener: action 0 sends 5, action 1 sends 1, and any other action sends 4. The
 * bar's listener is read at click time, and clicks are ignored while it is null.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.frame.photo.flower.collage.TemplateTopBar;

public final class TopBarClickListener implements View.OnClickListener {
    public final int action;
    public final TemplateTopBar topBar;

    public TopBarClickListener(TemplateTopBar topBar, int action) {
        this.action = action;
        this.topBar = topBar;
    }

    /**
     * Passes the click to the top bar's listener as an action code.
     * @param v the clicked view
     */
    @Override
    public final void onClick(View v) {
        if (action != 0) {
            if (action != 1) {
                TopBarListener sub = topBar.listener;
                if (sub != null) {
                    sub.onAction(4);
                }
            } else if (topBar.listener != null) {
                Log.d("ddd", "xxx");
                topBar.listener.onAction(1);
            }
        } else {
            TopBarListener sub = topBar.listener;
            if (sub != null) {
                sub.onAction(5);
            }
        }
    }
}
