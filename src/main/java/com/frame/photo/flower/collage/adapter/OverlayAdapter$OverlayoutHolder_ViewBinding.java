package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class OverlayAdapter$OverlayoutHolder_ViewBinding implements Unbinder {
  /**
   * R.id.iv_overlay must be an ImageView in the overlay item layout.
   */
  public OverlayAdapter$OverlayoutHolder_ViewBinding(OverlayAdapter$OverlayoutHolder target, View source) {
    target.iv_overlay = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.iv_overlay, "field 'iv_overlay'"), R.id.iv_overlay, "field 'iv_overlay'", ImageView.class);
  }
}
