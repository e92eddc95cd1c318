package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.frame.photo.flower.collage.PorterShapeImageView;
import com.frame.photo.flower.collage.TouchImageView_3;
import com.photoflower.photo.frame.collage.R;

/**
 * A tap on a slot of N_uniqframeeditor's collage selects that slot: it becomes the target of the
 * gallery pick (12345) and of the image editor (56), it is recorded as the newer of the two swap
 * candidates, and the swap bar and the bottom tools are shown. The number is only the call
 * site's identity.
 */
public class SlotSelectListener implements View.OnClickListener {
    public final N_uniqframeeditor activity;
    public final int index;

    public SlotSelectListener(N_uniqframeeditor activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    // Slot position of a slot view id: iv_Image and iv_Image1 are 0, iv_Image9 is 8.
    public static int slotOf(int id) {
        int[] ids = {R.id.iv_Image1, R.id.iv_Image2, R.id.iv_Image3, R.id.iv_Image4, R.id.iv_Image5,
                R.id.iv_Image6, R.id.iv_Image7, R.id.iv_Image8, R.id.iv_Image9};
        for (int k = 0; k < ids.length; k++) {
            if (ids[k] == id) {
                return k;
            }
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        selectSlot(v);
    }

    public final void selectSlot(View v) {
        N_uniqframeeditor a = activity;
        boolean porter = v instanceof PorterShapeImageView;
        N_uniqframeeditor.pickedViewId = v.getId();
        N_uniqframeeditor.usePorterView = porter;
        if (porter) {
            a.mShapeImageView6 = (PorterShapeImageView) v;
        } else {
            a.mImageView10 = (TouchImageView_3) v;
        }
        N_uniqframeeditor.replaceIndex = slotOf(v.getId());
        Drawable drawable = ((TouchImageView_3) v).getDrawable();
        if (drawable instanceof BitmapDrawable) {
            N_uniqframeeditor.cachedBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        // The previous newer candidate becomes the older one; its flag is read off the view that
        // now has that id, so it always matches the class swip casts it to.
        if (v.getId() != N_uniqframeeditor.swapIdSecond) {
            N_uniqframeeditor.swapIdFirst = N_uniqframeeditor.swapIdSecond;
        }
        N_uniqframeeditor.firstIsPorter = N_uniqframeeditor.swapIdFirst != 0
                && a.findViewById(N_uniqframeeditor.swapIdFirst) instanceof PorterShapeImageView;
        N_uniqframeeditor.swapIdSecond = v.getId();
        N_uniqframeeditor.secondIsPorter = porter;
        a.hideEditorViews();
        a.swipContainer.setVisibility(View.VISIBLE);
        a.bottomSubLayout.setVisibility(View.VISIBLE);
    }
}
