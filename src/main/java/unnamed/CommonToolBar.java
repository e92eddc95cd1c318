/*
 * Holds the item views of the free collage's common bar; bindItem wires one item to send its code
 * to the listener's onCommonAction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.frame.photo.flower.collage.FreeCollageActivity;

/** The free collage's common tool bar (view_free_common): each item reports its code. */
public final class CommonToolBar extends FrameLayout {
    public View resetItem;
    public View scaleItem;
    public View blurItem;
    public View randomItem;
    public View shadowItem;
    public View borderItem;
    public FreeCollageActivity listener;

    public CommonToolBar(Context context) {
        super(context);
    }

    public void bindItem(View item, final int code) {
        // A null item is skipped, so items missing from the layout need no special handling.
        if (item == null) {
            return;
        }
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens; while it is unset, clicks do
                // nothing.
                if (listener != null) {
                    listener.onCommonAction(code);
                }
            }
        });
    }
}
