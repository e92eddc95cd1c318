/*
 * Builds one horizontally scrolling row of square swatches, one for each GRADIENTS pair, each
 * painted top to bottom. A tap reads listener at click time, so the listener can be set after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A strip of two-colour gradients; a tap reports the pair to listener.onGradientSelected.
 */
public class GradientView extends SubView {
    /**
     * Each entry is an ARGB pair {top, bottom}; adding a pair adds a swatch.
     */
    public static final int[][] GRADIENTS = {
            {0xFFFF9A9E, 0xFFFAD0C4}, {0xFFA18CD1, 0xFFFBC2EB}, {0xFF84FAB0, 0xFF8FD3F4},
            {0xFFFFECD2, 0xFFFCB69F}, {0xFF2193B0, 0xFF6DD5ED}, {0xFFF7971E, 0xFFFFD200},
            {0xFF00C9FF, 0xFF92FE9D}, {0xFFFC466B, 0xFF3F5EFB}, {0xFF000000, 0xFF434343},
            {0xFFFFFFFF, 0xFFCCCCCC}};
    public GradientListener listener;

    public GradientView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        // Full parent width (-1) and wrap-content height (-2).
        setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, -2));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout row = new LinearLayout(context);
        int size = ScreenUtils.dpToPx(context, 48);
        // A 48 dp swatch with 6 dp on every side takes 60 dp of the row.
        int margin = ScreenUtils.dpToPx(context, 6);
        for (int[] colors : GRADIENTS) {
            View swatch = new View(context);
            swatch.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
            swatch.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener receives the GRADIENTS entry itself, not a copy.
                    listener.onGradientSelected(colors);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(swatch, lp);
        }
        scroll.addView(row);
        addView(scroll, new LayoutParams(-1, -2));
    }
}
