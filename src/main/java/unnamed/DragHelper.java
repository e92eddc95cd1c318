package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.DragEvent;

import com.frame.photo.flower.collage.PorterShapeImageView;
import com.frame.photo.flower.collage.TouchImageView_3;

/**
 * What the collage slots' drag listeners do: log each drag event and, on the drop, swap the
 * images of the dragged slot and the slot it was dropped on.
 */
public final class DragHelper {
    private DragHelper() {
    }

    /** Logs "tag&lt;sep&gt;action" and returns the event's action (3 is DragEvent.ACTION_DROP). */
    public static int describeDrag(DragEvent event, StringBuilder builder, String separator, String tag) {
        int action = event.getAction();
        builder.append(tag).append(separator).append(action);
        Log.d("DragHelper", builder.toString());
        return action;
    }

    /** The target takes the source's image and the source takes the one the target showed before the drop. */
    public static void handleTouchDrop(TouchImageView_3 source, TouchImageView_3 target, Drawable targetBefore) {
        if (source == null || source == target) {
            return;
        }
        target.setImageDrawable(source.getDrawable());
        source.setImageDrawable(targetBefore);
    }

    /** The same swap between two shaped slots, whose cached masked images are then redrawn. */
    public static void handleShapeDrop(PorterShapeImageView source, PorterShapeImageView target, Drawable targetBefore) {
        if (source == null || source == target) {
            return;
        }
        target.setImageDrawable(source.getDrawable());
        source.setImageDrawable(targetBefore);
        target.markDirty();
        source.markDirty();
    }
}
