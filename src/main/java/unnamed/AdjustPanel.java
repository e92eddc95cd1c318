/*
 * Builds a dark panel that fills the parent's width and wraps its height. It holds one 60dp
 * horizontal row of four equal-width white text options. A click on an option forwards that
 * option's code to whatever listener is set at that moment. release clears the listener before the
 * base release runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photoflower.photo.frame.collage.R;

/**
 * The background panel: one row of options, each reported to listener.onCommonClicked with its
 * code (0 white background, 1 next canvas ratio, 3 gradients, 4 border strength).
 */
public class AdjustPanel extends SubView {
    public BackgroundOptionListener listener;
    public final LinearLayout row;

    public AdjustPanel(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the panel takes the parent's width and
        // only the row's height.
        setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, -2));
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The row height is 60dp converted to pixels, so the panel's height follows from it.
        addView(row, new LayoutParams(-1, ScreenUtils.dpToPx(context, 60)));
        addOption(R.string.adjust_white, 0);
        addOption(R.string.adjust_ratio, 1);
        addOption(R.string.adjust_gradient, 3);
        addOption(R.string.adjust_border, 4);
    }

    private void addOption(int label, int code) {
        TextView option = new TextView(getContext());
        option.setText(label);
        option.setTextColor(Color.WHITE);
        option.setGravity(Gravity.CENTER);
        option.setTag(code);
        // The listener is read when the click happens, not when the option is built, so it can be
        // set after construction; while it is null, clicks do nothing.
        option.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommonClicked(code);
            }
        });
        // A zero width with weight 1 for every option splits the row evenly, so each of the four
        // options gets a quarter.
        row.addView(option, new LinearLayout.LayoutParams(0, -1, 1f));
    }

    @Override
    public void release() {
        // Cleared before the base release, so a click arriving after release reaches no listener.
        listener = null;
        super.release();
    }
}
