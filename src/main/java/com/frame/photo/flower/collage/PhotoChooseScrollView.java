/*
 * A horizontal scrolling strip whose only child, itemContainer, lays the photo chips out in a row.
 * PhotoChooseBarView adds chips to that row, keeps each chip's holder and thumbnail in the two
 * maps, and clears both maps on release.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.HashMap;

import unnamed.PhotoBarListener;

public class PhotoChooseScrollView extends HorizontalScrollView {

    /**
     * bitmaps maps each icon button to its thumbnail, and holders maps each delete button to its
     * PhotoHolder.
     */
    public final HashMap bitmaps, holders;
    public final LinearLayout itemContainer;
    /**
     * PhotoChooseBarView sets this to itself in its constructor.
     */
    public PhotoBarListener listener; // 通信接口

    /**
     * 构造函数 - 创建横向排列照片项的容器
     */
    public PhotoChooseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmaps = new HashMap();
        holders = new HashMap();
        itemContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // 容器宽度包裹内容，高度填满父视图
        itemContainer.setLayoutParams(layoutParams);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemContainer);
    }

}
