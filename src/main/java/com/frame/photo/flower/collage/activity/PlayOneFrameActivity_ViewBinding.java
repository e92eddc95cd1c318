/*
 * Binds PlayOneFrameActivity's view fields to the views in its inflated layout, ButterKnife style,
 * and releases them again. The constructor looks up each id under the given root view, checks the
 * view's type and writes it into the activity field. unbind later nulls those same fields. The
 * field-to-id pairs must match the activity's layout, because a missing id or a view of another
 * class makes the constructor throw before any later field is set. The activity must keep this
 * object to call unbind, and calling unbind a second time throws.
 */
package com.frame.photo.flower.collage.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.frame.photo.flower.collage.StickerCanvasView;
import com.photoflower.photo.frame.collage.R;

import butterknife.internal.Utils;

public class PlayOneFrameActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private PlayOneFrameActivity target;

    /**
     * findRequiredView throws IllegalStateException when the id is absent under view, and castView
     * throws when the found view is not of the expected class; the quoted string in each call
     * names the field in that error message.
     */
    public PlayOneFrameActivity_ViewBinding(PlayOneFrameActivity playOneFrameActivity, View view) {
        this.target = playOneFrameActivity;
        playOneFrameActivity.btnAdd1 = (ImageButton) Utils.castView(Utils.findRequiredView(view, R.id.btnAdd1, "field 'btnAdd1'"), R.id.btnAdd1, "field 'btnAdd1'", ImageButton.class);
        playOneFrameActivity.ivAdd = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.ivAdd, "field 'ivAdd'"), R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        playOneFrameActivity.ivEditor = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.ivEditor, "field 'ivEditor'"), R.id.ivEditor, "field 'ivEditor'", ImageView.class);
        playOneFrameActivity.ivFrame = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.ivFrame, "field 'ivFrame'"), R.id.ivFrame, "field 'ivFrame'", ImageView.class);
        // The field name and the id differ here: mToolbar is bound to R.id.toolbar, so renaming
        // either side means editing the id and both message strings.
        playOneFrameActivity.mToolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        playOneFrameActivity.rlMain = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.rlMain, "field 'rlMain'"), R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        // These RecyclerView ids use snake_case while the fields use camelCase; only the message
        // strings carry the field names.
        playOneFrameActivity.rvFilter = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rv_filter, "field 'rvFilter'"), R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
        playOneFrameActivity.rvFrame = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rv_frame, "field 'rvFrame'"), R.id.rv_frame, "field 'rvFrame'", RecyclerView.class);
        playOneFrameActivity.rvOverlay = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rv_overlay, "field 'rvOverlay'"), R.id.rv_overlay, "field 'rvOverlay'", RecyclerView.class);
        playOneFrameActivity.rvSticker = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rv_sticker, "field 'rvSticker'"), R.id.rv_sticker, "field 'rvSticker'", RecyclerView.class);
        playOneFrameActivity.txtChangePhoto = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtChangePhoto, "field 'txtChangePhoto'"), R.id.txtChangePhoto, "field 'txtChangePhoto'", LinearLayout.class);
        playOneFrameActivity.txtFilter = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtFilter, "field 'txtFilter'"), R.id.txtFilter, "field 'txtFilter'", LinearLayout.class);
        playOneFrameActivity.txtFlip = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtFlip, "field 'txtFlip'"), R.id.txtFlip, "field 'txtFlip'", LinearLayout.class);
        playOneFrameActivity.txtFrame = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtFrame, "field 'txtFrame'"), R.id.txtFrame, "field 'txtFrame'", LinearLayout.class);
        playOneFrameActivity.txtRotate = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtRotate, "field 'txtRotate'"), R.id.txtRotate, "field 'txtRotate'", LinearLayout.class);
        playOneFrameActivity.txtSplash = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtSplash, "field 'txtSplash'"), R.id.txtSplash, "field 'txtSplash'", LinearLayout.class);
        playOneFrameActivity.txtStatus = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", LinearLayout.class);
        playOneFrameActivity.txtSticker = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.txtSticker, "field 'txtSticker'"), R.id.txtSticker, "field 'txtSticker'", LinearLayout.class);
        playOneFrameActivity.ly_sub_function = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.ly_sub_function, "field 'ly_sub_function'"), R.id.ly_sub_function, "field 'ly_sub_function'", RelativeLayout.class);
        // mStickerView comes from sticker_canvas_view_unique, and the view there must be a
        // StickerCanvasView or a subclass of it for the cast to pass.
        playOneFrameActivity.mStickerView = (StickerCanvasView) Utils.castView(Utils.findRequiredView(view, R.id.sticker_canvas_view_unique, "field 'mStickerView'"), R.id.sticker_canvas_view_unique, "field 'mStickerView'", StickerCanvasView.class);
        playOneFrameActivity.llBottom = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.llBottom, "field 'llBottom'"), R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second unbind throw
        // instead of nulling the fields again.
        PlayOneFrameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field drops the activity's references to these views, so the activity must
        // not touch them after this point.
        target.btnAdd1 = null;
        target.ivAdd = null;
        target.ivEditor = null;
        target.ivFrame = null;
        target.mToolbar = null;
        target.rlMain = null;
        target.rvFilter = null;
        target.rvFrame = null;
        target.rvOverlay = null;
        target.rvSticker = null;
        target.txtChangePhoto = null;
        target.txtFilter = null;
        target.txtFlip = null;
        target.txtFrame = null;
        target.txtRotate = null;
        target.txtSplash = null;
        target.txtStatus = null;
        target.txtSticker = null;
        target.ly_sub_function = null;
        target.mStickerView = null;
        target.llBottom = null;
    }
}
