/*
 * Static binders only. Each call replaces the listener of that kind the view already had, since a
 * View keeps one long-click, one drag and one click listener, so the order of calls for one view
 * does not matter.
 */
package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.N_LenceEditor;

/**
 * Binds the three listeners of a photo slot in N_LenceEditor templates: long press starts a drag,
 * a drop swaps the two pictures, a tap selects the slot. Every method of a kind does the same; the
 * number only tells the bindings apart.
 */
public final class ImageViewHelper {

    private ImageViewHelper() {
    }

    /**
     * The long-press side hands both the activity and the id to VersionDragStarter.
     */
    public static void setPrimaryTouch(N_LenceEditor activity, int id, View view) {
        view.setOnLongClickListener(new VersionDragStarter(activity, id));
    }

    public static void setDragTarget(N_LenceEditor activity, int id, View view) {
        view.setOnLongClickListener(new VersionDragStarter(activity, id));
    }

    public static void setTouchHandler(N_LenceEditor activity, int id, View view) {
        view.setOnLongClickListener(new VersionDragStarter(activity, id));
    }

    public static void setFilter(N_LenceEditor activity, int id, View view) {
        view.setOnLongClickListener(new VersionDragStarter(activity, id));
    }

    /**
     * The drop side takes no activity: TouchDragListener gets only the id.
     */
    public static void setFrame(int id, View view) {
        view.setOnDragListener(new TouchDragListener(id));
    }

    public static void setTransform(int id, View view) {
        view.setOnDragListener(new TouchDragListener(id));
    }

    public static void setBorder(int id, View view) {
        view.setOnDragListener(new TouchDragListener(id));
    }

    public static void setScale(int id, View view) {
        view.setOnDragListener(new TouchDragListener(id));
    }

    /**
     * The tap side uses ImageClickListener, whose behaviour does not depend on the id, so any
     * number may be passed.
     */
    public static void setOffset(N_LenceEditor activity, int id, View view) {
        view.setOnClickListener(new ImageClickListener(activity, id));
    }

    public static void setSecondaryTouch(N_LenceEditor activity, int id, View view) {
        view.setOnClickListener(new ImageClickListener(activity, id));
    }

    public static void setClickAction(N_LenceEditor activity, int id, View view) {
        view.setOnClickListener(new ImageClickListener(activity, id));
    }

    public static void setRotation(N_LenceEditor activity, int id, View view) {
        view.setOnClickListener(new ImageClickListener(activity, id));
    }

    public static void setColor(N_LenceEditor activity, int id, View view) {
        view.setOnClickListener(new ImageClickListener(activity, id));
    }
}
