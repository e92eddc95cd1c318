package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class EffectAdapter$EffectHolder_ViewBinding implements Unbinder {
  public EffectAdapter$EffectHolder_ViewBinding(EffectAdapter$EffectHolder target, View source) {
    target.ivFilter = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.imageView_filter, "field 'ivFilter'"), R.id.imageView_filter, "field 'ivFilter'", ImageView.class);
    target.tvEffectName = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.effect_name, "field 'tvEffectName'"), R.id.effect_name, "field 'tvEffectName'", TextView.class);
  }
}
