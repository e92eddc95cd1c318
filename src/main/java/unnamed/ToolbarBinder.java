package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.CollageFrameActivity;
import com.frame.photo.flower.collage.N_3dframeeditor;
import com.frame.photo.flower.collage.TouchImageView_3;
import com.frame.photo.flower.collage.model.PhotoFrame;

import java.util.ArrayList;

/**
 * Binds listeners to views. For the 3D editor: a slot's long click (drag start) and drop target.
 */
public final class ToolbarBinder {

    public static void attachLongClick(N_3dframeeditor activity, int index, TouchImageView_3 view) {
        view.setOnLongClickListener(new VersionDragStarter(activity, index));
    }

    public static void attachDrag(int index, TouchImageView_3 view) {
        view.setOnDragListener(new TouchDragListener(index));
    }

    /** Frame chooser: appends a one-photo frame (type 1) showing the drawable. */
    public static void addFrame(int drawableRes, ArrayList list) {
        list.add(new PhotoFrame(drawableRes));
    }

    /** Frame-border collage: wires a cell-editor button to its FrameCellEditorListener code. */
    public static void bind(CollageFrameActivity activity, int code, View view) {
        view.setOnClickListener(new FrameCellEditorListener(activity, code));
    }
}
