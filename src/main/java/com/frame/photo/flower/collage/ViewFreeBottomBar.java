/*
 * Builds the free collage's bottom bar entirely in code. A horizontal row fills the bar and holds
 * five equal-width tabs made by addTab, and each tab sends its fixed action code to the shared
 * listener when clicked. setItemSelected maps the same codes back to the tab fields, so the screen
 * can mark one tab as open.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.photoflower.photo.frame.collage.R;

import unnamed.CollageEventHandler;

/**
 * Bottom bar of the free collage: five tabs reporting action codes 2 (background), 3 (text),
 * 4 (overlay frames), 5 (sticker panel) and 6 (common tools) to the listener. Each tab is a
 * SelectorImageView showing assets free_bar/tab_N.png, and tab_N_sel.png while selected.
 */
public class ViewFreeBottomBar extends RelativeLayout {
    /**
     * Read when a click happens, not when the bar is built, so it can be set or replaced later;
     * while it is null, taps do nothing.
     */
    public CollageEventHandler listener;
    public final SelectorImageView firstTab;
    public final SelectorImageView secondTab;
    public final SelectorImageView thirdTab;
    public final SelectorImageView fourthTab;
    public final SelectorImageView fifthTab;

    public ViewFreeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x30, 0x30, 0x38));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The grid collage's bottom bar gives its own row this same id.
        row.setId(R.id.bottom_container);
        addView(row, new LayoutParams(-1, -1));
        // The number picks the asset pair and the code is what the tab reports, and they differ by
        // one: the first tab shows free_bar/tab_1.png and reports 2.
        firstTab = addTab(row, R.id.free_tab_background, 1, 2);
        secondTab = addTab(row, R.id.free_tab_text, 2, 3);
        thirdTab = addTab(row, R.id.free_tab_overlay, 3, 4);
        fourthTab = addTab(row, R.id.free_tab_sticker, 4, 5);
        fifthTab = addTab(row, R.id.free_tab_common, 5, 6);
    }

    private SelectorImageView addTab(LinearLayout row, int id, int number, final int code) {
        SelectorImageView tab = new SelectorImageView(getContext(), null);
        tab.setId(id);
        tab.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tab.assetPath = "free_bar/tab_" + number + ".png";
        tab.selectedAssetPath = "free_bar/tab_" + number + "_sel.png";
        // Called only after both paths are set, so the first load uses them.
        tab.loadCurrentAsset();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToolbarAction(code);
                }
            }
        });
        // A width of 0 with weight 1 splits the row evenly among the five tabs, and each tab fills
        // the row's height.
        row.addView(tab, new LinearLayout.LayoutParams(0, -1, 1f));
        return tab;
    }
    /** Marks the tab of an action code as selected or not. */
    public void setItemSelected(int code, boolean selected) {
        // The cases match the codes passed to addTab in the constructor; any other code falls to
        // default and changes nothing.
        switch (code) {
            case 2:
                firstTab.setSelected(selected);
                break;
            case 3:
                secondTab.setSelected(selected);
                break;
            case 4:
                thirdTab.setSelected(selected);
                break;
            case 5:
                fourthTab.setSelected(selected);
                break;
            case 6:
                fifthTab.setSelected(selected);
                break;
            default:
                break;
        }
    }
}
