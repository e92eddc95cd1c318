/*
 * Binds the album name, photo count and three RecyclerViews of the photo picker into the
 * activity's fields. It also gives the back and start controls each a MultiSelectorClickListener,
 * with index 0 for the view described as backMain and 1 for the one described as startWork. Both
 * control views are kept in fields so that unbind can detach their listeners after clearing the
 * activity's references. unbind may run only once.
 */
package com.frame.photo.flower.collage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

import unnamed.MultiSelectorClickListener;

public class MultiSelectorPhotoActivity_ViewBinding implements Unbinder {

    public final View backMainButton;
    public final View startWorkButton;

    private MultiSelectorPhotoActivity target;

    public MultiSelectorPhotoActivity_ViewBinding(final MultiSelectorPhotoActivity activity, View view) {
        this.target = activity;
        // findRequiredView throws if an id is missing from the layout, and castView throws if the
        // view has a different type.
        activity.tvAlbumName = Utils.castView(Utils.findRequiredView(view, R.id.tv_album_name, "field 'tvAlbumName'"), R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
        activity.tvPhotoCount = Utils.castView(Utils.findRequiredView(view, R.id.txtCount, "field 'tvPhotoCount'"), R.id.txtCount, "field 'tvPhotoCount'", TextView.class);
        activity.mRvAlbum = Utils.castView(Utils.findRequiredView(view, R.id.rv_album, "field 'mRvAlbum'"), R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
        activity.mRvAlbumDetail = Utils.castView(Utils.findRequiredView(view, R.id.rv_album_detail, "field 'mRvAlbumDetail'"), R.id.rv_album_detail, "field 'mRvAlbumDetail'", RecyclerView.class);
        activity.mRvImages = Utils.castView(Utils.findRequiredView(view, R.id.rvImages, "field 'mRvImages'"), R.id.rvImages, "field 'mRvImages'", RecyclerView.class);
        // The description names the activity method and appears only in the error raised when the
        // view is absent.
        backMainButton = Utils.findRequiredView(view, R.id.fl_back_main, "method 'backMain'");
        // One listener class serves both controls, and the integer argument tells the two
        // instances apart.
        backMainButton.setOnClickListener(new MultiSelectorClickListener(activity, 0));
        startWorkButton = Utils.findRequiredView(view, R.id.tvStart, "method 'startWork'");
        // The start control gets index 1, which separates it from the back control's 0.
        startWorkButton.setOnClickListener(new MultiSelectorClickListener(activity, 1));

    }

    @Override
    public void unbind() {
        MultiSelectorPhotoActivity target = this.target;
        // A second unbind call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind call fails at the
        // check above.
        this.target = null;
        target.tvAlbumName = null;
        target.tvPhotoCount = null;
        target.mRvAlbum = null;
        target.mRvAlbumDetail = null;
        target.mRvImages = null;
        // The listener is removed through the stored view, because the activity no longer holds a
        // reference to it.
        backMainButton.setOnClickListener(null);
        startWorkButton.setOnClickListener(null);
    }
}
