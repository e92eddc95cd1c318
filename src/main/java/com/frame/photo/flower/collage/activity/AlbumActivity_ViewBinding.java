/*
 * Binds the album screen's list, banner container and empty-state text into the activity's fields,
 * and attaches AlbumClickListener instances to two views. The close view gets index 0 and the
 * whole root view gets index 1. unbind reverses every assignment and listener, and it may run only
 * once per binding.
 */
package com.frame.photo.flower.collage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

import unnamed.AlbumClickListener;

public class AlbumActivity_ViewBinding implements Unbinder {

    public final View backButton;
    public final View rootView;

    private AlbumActivity target;

    public AlbumActivity_ViewBinding(final AlbumActivity activity, View view) {
        this.target = activity;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // RecyclerView.
        activity.mRvLibrary = Utils.castView(Utils.findRequiredView(view, R.id.rv_library, "field 'mRvLibrary'"), R.id.rv_library, "field 'mRvLibrary'", RecyclerView.class);
        activity.frViewBanner = Utils.findRequiredView(view, R.id.ll_ads, "field 'frViewBanner'");
        activity.tvempty = Utils.castView(Utils.findRequiredView(view, R.id.tv_empty, "field 'tvempty'"), R.id.tv_empty, "field 'tvempty'", TextView.class);
        // The description string is used only in the error message if the view is missing.
        backButton = Utils.findRequiredView(view, R.id.fl_back_album, "method 'backToMain'");
        backButton.setOnClickListener(new AlbumClickListener(activity, 0));

        // The root view is kept so that unbind can detach the listener set on it below.
        rootView = view;
        view.setOnClickListener(new AlbumClickListener(activity, 1));
    }

    @Override
    public void unbind() {
        AlbumActivity target = this.target;
        // The target is cleared first, so a second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvLibrary = null;
        target.frViewBanner = null;
        target.tvempty = null;
        backButton.setOnClickListener(null);
        rootView.setOnClickListener(null);
    }
}
