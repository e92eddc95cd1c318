/*
 * Builds the grid collage's bottom bar in code, with one TextView for each BottomBarTab constant
 * in equal-width cells of a dark row. Clicking a tab reports its constant to listener.
 * setTabSelected highlights one tab by its ordinal, and resetTabs clears them all.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.photoflower.photo.frame.collage.R;

import unnamed.BottomBarListener;
import unnamed.BottomBarTab;

/**
 * The grid collage's bottom tab bar (Template, Background, Sticker, Text) inside a
 * bottom_container row. Taps go to listener; the screen marks the open tab with setTabSelected.
 */
public class ViewTemplateBottomBar extends RelativeLayout {
    public BottomBarListener listener;
    public final LinearLayout container;
    /**
     * Sized from the enum, so each constant's ordinal indexes its own view.
     */
    public final TextView[] tabs = new TextView[BottomBarTab.values().length];

    public ViewTemplateBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setId(R.id.bottom_container);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setBackgroundColor(Color.rgb(33, 33, 33));
        addView(container, new LayoutParams(-1, -1));
        // Both arrays are indexed by ordinal, so their order must follow the enum's declaration
        // order, and they need at least one entry per constant or the loop throws.
        int[] labels = {R.string.tab_template, R.string.tab_background, R.string.tab_sticker, R.string.tab_text};
        int[] ids = {R.id.tab_template, R.id.tab_background, R.id.tab_sticker, R.id.tab_text};
        for (BottomBarTab tab : BottomBarTab.values()) {
            TextView view = new TextView(context);
            view.setId(ids[tab.ordinal()]);
            view.setText(labels[tab.ordinal()]);
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            // Each lambda captures its own loop constant, so every view reports its own tab, and
            // listener is read only at click time.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTabClicked(tab);
                }
            });
            tabs[tab.ordinal()] = view;
            container.addView(view, new LinearLayout.LayoutParams(0, -1, 1f));
        }
    }

    public void setTabSelected(BottomBarTab tab, boolean selected) {
        TextView view = tabs[tab.ordinal()];
        view.setSelected(selected);
        // A selected tab gets a pink background; a cleared tab goes transparent, so the
        // container's dark colour shows through.
        view.setBackgroundColor(selected ? Color.rgb(194, 24, 91) : Color.TRANSPARENT);
    }

    /**
     * Clears the highlight on every tab, for example before the screen marks a newly opened one.
     */
    public void resetTabs() {
        for (BottomBarTab tab : BottomBarTab.values()) {
            setTabSelected(tab, false);
        }
    }
}
