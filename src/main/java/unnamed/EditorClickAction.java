package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_3dframeeditor;
import com.frame.photo.flower.collage.PorterShapeImageView;
import com.frame.photo.flower.collage.TouchImageView_3;
import com.photoflower.photo.frame.collage.R;

/**
 * Click listener of the 3D editor. Actions 5 to 8 are the text dialog's done, cancel and colour
 * buttons and a tap on the collage area; every other number is the tap on a photo slot.
 */
public final class EditorClickAction implements View.OnClickListener {
    public final int action;
    public final N_3dframeeditor activity;

    public EditorClickAction(N_3dframeeditor activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Selects a tapped slot: remembers it as the view the change-photo and edit results go to, as
     * the newest of the two slots the swap button exchanges and as the photo the one-photo editor
     * opens, then shows the slot menu.
     */
    public static void selectSlot(N_3dframeeditor activity, View view) {
        int id = view.getId();
        boolean porter = view instanceof PorterShapeImageView;
        N_3dframeeditor.selectedImageId = id;
        N_3dframeeditor.porterMode = porter;
        N_3dframeeditor.replaceIndex = SlotSelectListener.slotOf(id);
        if (porter) {
            activity.shapeImage8 = (PorterShapeImageView) view;
        } else {
            activity.touchImageSingle = (TouchImageView_3) view;
        }
        Drawable drawable = ((ImageView) view).getDrawable();
        if (drawable instanceof BitmapDrawable) {
            N_3dframeeditor.pendingBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        // The two latest distinct taps form the swap pair.
        if (N_3dframeeditor.secondSwapId != id) {
            N_3dframeeditor.firstSwapId = N_3dframeeditor.secondSwapId;
            N_3dframeeditor.firstIsPorter = N_3dframeeditor.secondIsPorter;
            N_3dframeeditor.secondSwapId = id;
            N_3dframeeditor.secondIsPorter = porter;
        }
        activity.bottomSubLayout.setVisibility(View.VISIBLE);
        activity.swapLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        N_3dframeeditor activity = this.activity;
        switch (this.action) {
            case 5:
                // Done: the preview text becomes a sticker on the canvas.
                Bitmap bitmap = activity.stickerCanvas.addTextSticker(activity.textLabel);
                if (bitmap == null) {
                    Toast.makeText(activity, activity.getString(R.string.msg_text_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.bitmapList.add(bitmap);
                activity.textDialog.dismiss();
                return;
            case 6:
                activity.textDialog.dismiss();
                return;
            case 7:
                EditorConstants.pickTextColor(activity, activity.textLabel);
                return;
            case 8:
                activity.hideSubFunctions();
                return;
            default:
                selectSlot(activity, view);
        }
    }
}
