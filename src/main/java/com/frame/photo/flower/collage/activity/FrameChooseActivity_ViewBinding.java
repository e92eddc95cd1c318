package com.frame.photo.flower.collage.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewUtils;

public class FrameChooseActivity_ViewBinding implements Unbinder {
    /**
     * frViewBanner is bound as a plain View; initViews casts it to FrameLayout, so ll_ads must be
     * one.
     */
    public FrameChooseActivity_ViewBinding(FrameChooseActivity activity, View view) {
        activity.mToolbar = ViewUtils.castView(ViewUtils.findView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.rvFrame = ViewUtils.castView(ViewUtils.findView(view, R.id.rv_frame, "field 'rvFrame'"), R.id.rv_frame, "field 'rvFrame'", RecyclerView.class);
        activity.frViewBanner = ViewUtils.findView(view, R.id.ll_ads, "field 'frViewBanner'");
    }
}
