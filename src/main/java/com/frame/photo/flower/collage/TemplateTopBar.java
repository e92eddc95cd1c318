package com.frame.photo.flower.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.photoflower.photo.frame.collage.R;

import unnamed.TopBarListener;
import unnamed.TopBarClickListener;

/**
 * The collage editors' top bar: a back button (listener.onAction(1)) and a save button
 * (listener.onAction(4)), wired through TopBarClickListener.
 */
public class TemplateTopBar extends FrameLayout {
    public TopBarListener listener;

    public TemplateTopBar(Context context) {
        this(context, null);
    }

    public TemplateTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.template_top_bar, this, true);
        findViewById(R.id.top_bar_back).setOnClickListener(new TopBarClickListener(this, 1));
        findViewById(R.id.top_bar_save).setOnClickListener(new TopBarClickListener(this, 2));
    }

    /**
     * Fits the buttons to a bar height the screen changed (80 dp on tall screens): each button
     * becomes a square 8 dp smaller than the bar.
     */
    public void updateLayout() {
        if (getLayoutParams() == null || getLayoutParams().height <= 0) {
            return;
        }
        int side = getLayoutParams().height - Math.round(8 * getResources().getDisplayMetrics().density);
        for (int id : new int[]{R.id.top_bar_back, R.id.top_bar_save}) {
            View button = findViewById(id);
            button.getLayoutParams().width = side;
            button.getLayoutParams().height = side;
            button.requestLayout();
        }
    }
}
