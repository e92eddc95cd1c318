package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class SubListAdapter$SubHolder_ViewBinding implements Unbinder {
  public SubListAdapter$SubHolder_ViewBinding(SubListAdapter$SubHolder target, View source) {
    // Both ids must exist in the sub-list item layout and match the @BindView ids on the holder.
    target.iv_display = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.ivDisplay, "field 'iv_display'"), R.id.ivDisplay, "field 'iv_display'", ImageView.class);
    target.iv_close = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.ivClose, "field 'iv_close'"), R.id.ivClose, "field 'iv_close'", ImageView.class);
  }
}
