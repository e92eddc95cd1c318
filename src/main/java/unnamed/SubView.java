package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the panels the collage screens slide into their sub-function container.
 */
public class SubView extends FrameLayout {
    public SubView(Context context) {
        super(context);
    }

    /** Detaches the panel's content; the panel is not used again afterwards. */
    public void release() {
        clearAnimation();
        removeAllViews();
    }
}
