package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;

import com.frame.photo.flower.collage.N_3dframeeditor;
import com.frame.photo.flower.collage.N_LenceEditor;
import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.frame.photo.flower.collage.PorterShapeImageView;
import com.frame.photo.flower.collage.TouchImageView_3;

import java.util.Collections;
import java.util.List;

/**
 * What the collage slots' drag listeners do: log each drag event and, on the drop, swap the
 * images of the dragged slot and the slot it was dropped on, and their photos in the editor's
 * stored list with them.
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
        swapStored(source, target);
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
        swapStored(source, target);
    }

    /**
     * Swaps the two slots' entries in the stored photos of the editor they sit in (the frame, 3D or
     * unique collage), so a later edit (replaceIndex, read off the slot's id) and the next template
     * find each photo where its slot now shows it. Slots elsewhere keep no stored photos. The
     * editors' swap buttons call it too.
     */
    public static void swapStored(View source, View target) {
        Context host = source.getContext();
        List photos = host instanceof N_LenceEditor ? N_LenceEditor.sourceBitmaps
                : host instanceof N_3dframeeditor ? N_3dframeeditor.collageBitmaps
                : host instanceof N_uniqframeeditor ? N_uniqframeeditor.sourceBitmaps : null;
        if (photos != null) {
            Collections.swap(photos, SlotSelectListener.slotOf(source.getId()), SlotSelectListener.slotOf(target.getId()));
        }
    }
}
