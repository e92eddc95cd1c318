/*
 * Builds a horizontally scrolling row with one thumbnail per FRAME_RES entry. Each thumbnail is
 * bound to a FrameItem named frame_1, frame_2 and so on. A tap hands that item to whatever
 * listener is set at the moment of the tap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.photoflower.photo.frame.collage.R;

/**
 * A strip of overlay frames. A tapped frame is handed to the listener as a FrameItem (the free
 * collage lays it over the canvas; the frame-border collage adds it to its sticker layer).
 */
public class OverlayView extends SubView {
    /**
     * The array order sets both the thumbnail order and the number in each item's name; for
     * example, index 0 becomes frame_1.
     */
    public static final int[] FRAME_RES = {R.drawable.f2_frame_1, R.drawable.f2_frame_2, R.drawable.f2_frame_3,
            R.drawable.f2_frame_4, R.drawable.f2_frame_5, R.drawable.f2_frame_6};
    public CollageItemListener listener;
    public final LinearLayout row;

    public OverlayView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row);
        // -1 is MATCH_PARENT, so the scroller fills the strip.
        addView(scroll, new LayoutParams(-1, -1));
        // The thumbnails are 72 dp squares with 6 dp of padding inside and 6 dp of margin around.
        int size = ScreenUtils.dpToPx(context, 72f);
        int pad = ScreenUtils.dpToPx(context, 6f);
        for (int i = 0; i < FRAME_RES.length; i++) {
            // Final so the click listener captures this iteration's item, not a later one.
            final FrameItem item = new FrameItem("frame_" + (i + 1), FRAME_RES[i]);
            ImageView thumb = new ImageView(context);
            thumb.setId(View.generateViewId());
            thumb.setTag(item.name);
            thumb.setPadding(pad, pad, pad, pad);
            thumb.setImageResource(FRAME_RES[i]);
            thumb.setBackgroundColor(Color.LTGRAY);
            thumb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so a tap after release, or before a
                    // listener is set, does nothing.
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(pad, pad, pad, pad);
            row.addView(thumb, lp);
        }
    }

    @Override
    public void release() {
        // The listener is cleared before super.release, so later taps reach no one.
        listener = null;
        super.release();
    }
}
