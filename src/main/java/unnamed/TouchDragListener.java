/*
 * Drag listener for TouchImageView_3 views. When describeDrag returns 3, it casts the receiving
 * view and takes the dragged view from the event's local state. It then passes both, plus the
 * target's current drawable, to handleTouchDrop. It returns true for every event. Variant 0 uses
 * the tag "event"; every other value uses "event 2".
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.frame.photo.flower.collage.TouchImageView_3;

public final class TouchDragListener implements View.OnDragListener {
    public final int variant;

    public TouchDragListener(int n) {
        this.variant = n;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        switch (this.variant) {
            default: {
                if (DragHelper.describeDrag(dragEvent, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)view;
                    DragHelper.handleTouchDrop((TouchImageView_3)dragEvent.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            case 1: {
                if (DragHelper.describeDrag(dragEvent, new StringBuilder(), ":", "event 2") == 3) {
                    TouchImageView_3 target = (TouchImageView_3)view;
                    DragHelper.handleTouchDrop((TouchImageView_3)dragEvent.getLocalState(), target, target.getDrawable());
                }
                return true;
            }
            // Case 0 is empty and leaves the switch, so only variant 0 reaches the "event" branch
            // below. Default is still chosen for unmatched values, although it is listed first.
            case 0: 
        }
        if (DragHelper.describeDrag(dragEvent, new StringBuilder(), ":", "event") == 3) {
            TouchImageView_3 target = (TouchImageView_3)view;
            DragHelper.handleTouchDrop((TouchImageView_3)dragEvent.getLocalState(), target, target.getDrawable());
        }
        return true;
    }
}
