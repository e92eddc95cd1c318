package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.frame.photo.flower.collage.N_LenceEditor;
import com.frame.photo.flower.collage.PorterShapeImageView;
import com.frame.photo.flower.collage.TouchImageView_3;

/**
 * Tap on a photo slot of N_LenceEditor: selects the slot. It records everything the editor's
 * onClick and onActivityResult read (gallery target, swap pair, slot index, the bitmap handed to
 * N_LenceImageEditor, the view that receives its result) and opens the swap bar and the tool bar.
 * The number only tells the instances apart; every number acts the same.
 */
public class ImageClickListener implements View.OnClickListener {
    public final N_LenceEditor activity;
    public final int id;

    public ImageClickListener(N_LenceEditor activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        N_LenceEditor a = this.activity;
        boolean porter = v instanceof PorterShapeImageView;
        N_LenceEditor.pickTargetViewId = v.getId();
        N_LenceEditor.usingPorterShapeImages = porter;
        // The swap pair holds the last two different slots tapped, oldest first.
        if (v.getId() != N_LenceEditor.secondSwapViewId) {
            N_LenceEditor.firstSwapViewId = N_LenceEditor.secondSwapViewId;
            N_LenceEditor.firstIsPorterShape = N_LenceEditor.secondIsPorterShape;
            N_LenceEditor.secondSwapViewId = v.getId();
            N_LenceEditor.secondIsPorterShape = porter;
        }
        N_LenceEditor.replaceIndex = SlotSelectListener.slotOf(v.getId());
        Drawable drawable = ((ImageView) v).getDrawable();
        N_LenceEditor.pendingBitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (porter) {
            a.porterImageSixth = (PorterShapeImageView) v;
        } else {
            a.extraTouchImageTenth = (TouchImageView_3) v;
        }
        a.hideToolbars();
        a.swapContainer.setVisibility(View.VISIBLE);
        a.bottomSubLayout.setVisibility(View.VISIBLE);
    }
}
