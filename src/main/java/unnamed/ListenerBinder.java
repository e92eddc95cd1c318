/*
 * Static helpers that each attach one new listener to a TouchImageView_3 slot. A view keeps one
 * listener of each kind, so a later bind of the same kind on the same view replaces the earlier
 * one rather than adding to it.
 */
package unnamed;

import android.app.Activity;

import com.frame.photo.flower.collage.N_3dframeeditor;
import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.frame.photo.flower.collage.TouchImageView_3;

/**
 * Binds the collage-slot listeners. The number passed with each call is only the identity the
 * call site was given; every number of one kind does the same thing:
 * a long click starts a drag of the slot (VersionDragStarter), a drag listener swaps the two
 * slots' pictures on drop (TouchDragListener), and a click selects the slot.
 * The bind...Listener methods serve N_uniqframeeditor, the short bind... methods N_3dframeeditor.
 */
public final class ListenerBinder {

    /**
     * Only static methods are used; no instance is ever made.
     */
    private ListenerBinder() {
    }

    /**
     * The host is taken as any Activity, not one editor type, so both editors can share these
     * long-click binders. Setting a long-click listener also makes the view long-clickable. The
     * Second to Eighth variants below build the same VersionDragStarter from the same two
     * arguments.
     */
    public static void bindFirstLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindSecondLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindThirdLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindFourthLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindFifthLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindSixthLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindSeventhLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindEighthLongClickListener(Activity host, int n, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    /**
     * A drag listener needs no host; TouchDragListener gets only n, so the drop side has no
     * reference to an activity passed through here. The Second to Seventh variants are identical;
     * there is no Eighth drag binder.
     */
    public static void bindFirstDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }

    public static void bindSecondDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }

    public static void bindThirdDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }

    public static void bindFourthDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }

    public static void bindFifthDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }

    public static void bindSixthDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }

    public static void bindSeventhDragListener(int n, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(n));
    }

    /**
     * The click binders require N_uniqframeeditor, because SlotSelectListener is built with that
     * type; they can't be used for the other editor. Setting a click listener also makes the view
     * clickable.
     */
    public static void bindFirstClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    public static void bindSecondClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    public static void bindThirdClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    public static void bindFourthClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    public static void bindFifthClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    public static void bindSixthClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    public static void bindSeventhClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    public static void bindEighthClickListener(N_uniqframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotSelectListener(host, n));
    }

    // N_3dframeeditor's slot listeners.
    public static void bindLongClick(N_3dframeeditor host, int n, TouchImageView_3 view) {
        // N_3dframeeditor is passed where an Activity is expected, so its long click starts the
        // same VersionDragStarter as the unique-frame slots.
        view.setOnLongClickListener(new VersionDragStarter(host, n));
    }

    public static void bindDrag(int n, TouchImageView_3 view) {
        // Builds the same TouchDragListener as bindFirstDragListener.
        view.setOnDragListener(new TouchDragListener(n));
    }

    public static void bindImageClick(N_3dframeeditor host, int n, TouchImageView_3 view) {
        // bindImageClick, bindCellClick and bindSlotClick all build SlotClickAction from the same
        // host and n. Whichever of the three a call site uses, the slot ends up with the same
        // behaviour.
        view.setOnClickListener(new SlotClickAction(host, n));
    }

    public static void bindCellClick(N_3dframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotClickAction(host, n));
    }

    public static void bindSlotClick(N_3dframeeditor host, int n, TouchImageView_3 view) {
        view.setOnClickListener(new SlotClickAction(host, n));
    }
}
