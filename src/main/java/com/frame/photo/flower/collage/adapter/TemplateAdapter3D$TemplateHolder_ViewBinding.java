package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class TemplateAdapter3D$TemplateHolder_ViewBinding implements Unbinder {
  /**
   * R.id.iv_template_3d must be an ImageView in the template item layout.
   */
  public TemplateAdapter3D$TemplateHolder_ViewBinding(TemplateAdapter3D$TemplateHolder target, View source) {
    target.ivTemplate = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.iv_template_3d, "field 'ivTemplate'"), R.id.iv_template_3d, "field 'ivTemplate'", ImageView.class);
  }
}
