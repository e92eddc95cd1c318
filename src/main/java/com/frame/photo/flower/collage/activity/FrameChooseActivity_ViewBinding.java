/*
 * Looks up the toolbar, frame list and banner container in the given view and stores them in the
 * activity's fields. No click listeners are set. unbind nulls those fields and throws if it is
 * called a second time.
 */
package com.frame.photo.flower.collage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class FrameChooseActivity_ViewBinding implements Unbinder {
    private FrameChooseActivity target;

    public FrameChooseActivity_ViewBinding(FrameChooseActivity activity, View view) {
        this.target = activity;
        // Each lookup throws if the id is missing, and castView also throws on a wrong view type.
        activity.mToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.rvFrame = Utils.castView(Utils.findRequiredView(view, R.id.rv_frame, "field 'rvFrame'"), R.id.rv_frame, "field 'rvFrame'", RecyclerView.class);
        // The banner container is stored as a plain View, and the activity casts it to FrameLayout
        // when loading the banner.
        activity.frViewBanner = Utils.findRequiredView(view, R.id.ll_ads, "field 'frViewBanner'");
    }

    @Override
    public void unbind() {
        FrameChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
        this.target = null;
        target.mToolbar = null;
        target.rvFrame = null;
        target.frViewBanner = null;
    }
}
