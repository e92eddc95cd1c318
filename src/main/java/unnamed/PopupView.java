package unnamed;

import android.content.Context;

/**
 * A pop-up panel slot of the collage screens; released with the other panels.
 */
public class PopupView extends SubView {
    public PopupView(Context context) {
        super(context);
    }
}
