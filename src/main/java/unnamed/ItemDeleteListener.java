/*
 * Handles a tap on a chip's delete button. The chip's row is detached first, then the holder and
 * bitmap are taken out of the scroll view's shared holders and bitmaps maps, and the scroll view's
 * listener is called last.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;

import com.frame.photo.flower.collage.PhotoChooseScrollView;

/** The delete button of a chip: removes the chip, frees its thumbnail and tells the bar. */
public final class ItemDeleteListener implements View.OnClickListener {
    public final PhotoChooseScrollView scrollView;
    public final View row;
    public final int mode;

    public ItemDeleteListener(PhotoChooseScrollView scrollView, View row, int mode) {
        this.scrollView = scrollView;
        this.row = row;
        this.mode = mode;
    }

    @Override
    public void onClick(View deleteButton) {
        scrollView.itemContainer.removeView(row);
        // The holder is keyed by the delete button itself, so the clicked view must be the button
        // registered in holders; a miss skips the bitmap cleanup but still notifies the listener.
        PhotoHolder holder = (PhotoHolder) scrollView.holders.remove(deleteButton);
        if (holder != null) {
            ImageButton icon = holder.iconButton;
            Bitmap bitmap = (Bitmap) scrollView.bitmaps.remove(icon);
            // The icon lets go of its bitmap before it is recycled, so the view no longer holds a
            // recycled bitmap to draw.
            icon.setImageBitmap(null);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        if (scrollView.listener != null) {
            scrollView.listener.onItemDeleted();
        }
    }
}
