package com.frame.photo.flower.collage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.AlbumClickListener;
import unnamed.ViewUtils;

public class AlbumActivity_ViewBinding implements Unbinder {

    public final View backButton;
    public final View rootView;

    /**
     * Fills the activity's fields from the inflated layout; the quoted labels name the field or
     * method in lookup errors.
     */
    public AlbumActivity_ViewBinding(final AlbumActivity activity, View view) {
        activity.mRvLibrary = ViewUtils.castView(ViewUtils.findView(view, R.id.rv_library, "field 'mRvLibrary'"), R.id.rv_library, "field 'mRvLibrary'", RecyclerView.class);
        activity.frViewBanner = ViewUtils.findView(view, R.id.ll_ads, "field 'frViewBanner'");
        activity.tvempty = ViewUtils.castView(ViewUtils.findView(view, R.id.tv_empty, "field 'tvempty'"), R.id.tv_empty, "field 'tvempty'", TextView.class);
        backButton = ViewUtils.findView(view, R.id.fl_back_album, "method 'backToMain'");
        // The integer tag tells the two AlbumClickListener instances apart: 0 for the back button,
        // 1 for the root view.
        backButton.setOnClickListener(new AlbumClickListener(activity, 0));

        // The root is kept so its click listener stays tied to this binding.
        rootView = view;
        view.setOnClickListener(new AlbumClickListener(activity, 1));
    }
}
