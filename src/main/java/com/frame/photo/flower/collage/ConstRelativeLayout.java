package com.frame.photo.flower.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout kept at a fixed height; its width is set after layout from a posted task.
 */
public class ConstRelativeLayout extends RelativeLayout {
    public int fixedHeight;

    public ConstRelativeLayout(Context context) {
        super(context);
    }

    public ConstRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
