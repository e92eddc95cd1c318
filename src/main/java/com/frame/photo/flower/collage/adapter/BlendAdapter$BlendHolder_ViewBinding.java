package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class BlendAdapter$BlendHolder_ViewBinding implements Unbinder {
  /**
   * The lookup id must stay R.id.imageView_blend, the same id as on ivFilter.
   */
  public BlendAdapter$BlendHolder_ViewBinding(BlendAdapter$BlendHolder target, View source) {
    target.ivFilter = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.imageView_blend, "field 'ivFilter'"), R.id.imageView_blend, "field 'ivFilter'", ImageView.class);
  }
}
