/*
 * Binds SlideShowActivity's fields and click handlers to its layout views, ButterKnife style. The
 * constructor finds each id under the root view and writes the viewer fields. It sets a
 * SlideShowButtonListener with an index from 0 to 4 on five views, and the quoted strings name the
 * activity method each view is meant to trigger. unbind clears the fields and detaches the five
 * listeners.
 */
package com.frame.photo.flower.collage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

import unnamed.SlideShowButtonListener;

public class SlideShowActivity_ViewBinding implements Unbinder {
    /**
     * The clicked views are kept here as well as in the activity, so unbind can remove their
     * listeners even for views that have no activity field.
     */
    public final View backView;
    public final View moreView;
    public final View infoView;
    public final View shareView;
    public final View wallpaperView;

    private SlideShowActivity target;

    public SlideShowActivity_ViewBinding(SlideShowActivity slideShowActivity, View view) {
        this.target = slideShowActivity;
        slideShowActivity.mViewPager = (ViewPager) Utils.castView(Utils.findRequiredView(view, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        // One lookup serves both the flBack field and its click listener, so both refer to the
        // same view.
        View findRequiredView = Utils.findRequiredView(view, R.id.fl_back_album, "field 'flBack' and method 'flBack'");
        slideShowActivity.flBack = (FrameLayout) Utils.castView(findRequiredView, R.id.fl_back_album, "field 'flBack'", FrameLayout.class);
        this.backView = findRequiredView;
        this.backView.setOnClickListener(new SlideShowButtonListener(slideShowActivity, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.imageMore, "field 'imgMore' and method 'imgMore'");
        slideShowActivity.imgMore = (ImageView) Utils.castView(findRequiredView2, R.id.imageMore, "field 'imgMore'", ImageView.class);
        this.moreView = findRequiredView2;
        this.moreView.setOnClickListener(new SlideShowButtonListener(slideShowActivity, 1));
        // frViewBanner is typed View, so no cast check is made here; SlideShowActivity casts it to
        // FrameLayout when it attaches the banner.
        slideShowActivity.frViewBanner = Utils.findRequiredView(view, R.id.ll_ads, "field 'frViewBanner'");
        this.infoView = Utils.findRequiredView(view, R.id.img_inf, "method 'path'");
        this.infoView.setOnClickListener(new SlideShowButtonListener(slideShowActivity, 2));
        this.shareView = Utils.findRequiredView(view, R.id.txtShare, "method 'shareImage'");
        this.shareView.setOnClickListener(new SlideShowButtonListener(slideShowActivity, 3));
        this.wallpaperView = Utils.findRequiredView(view, R.id.txtSetWallPaper, "method 'setWall'");
        this.wallpaperView.setOnClickListener(new SlideShowButtonListener(slideShowActivity, 4));
    }

    @Override
    public void unbind() {
        SlideShowActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mViewPager = null;
        target.flBack = null;
        target.imgMore = null;
        target.frViewBanner = null;
        backView.setOnClickListener(null);
        moreView.setOnClickListener(null);
        infoView.setOnClickListener(null);
        shareView.setOnClickListener(null);
        wallpaperView.setOnClickListener(null);
    }
}
