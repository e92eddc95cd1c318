/*
 * Finds the effect cell's preview image and name label in the source view and stores them on the
 * holder. It throws if either id is missing or the view has the wrong type. unbind clears both
 * fields and the target.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class EffectAdapter$EffectHolder_ViewBinding implements Unbinder {
  private EffectAdapter$EffectHolder target;

  public EffectAdapter$EffectHolder_ViewBinding(EffectAdapter$EffectHolder target, View source) {
    this.target = target;
    target.ivFilter = Utils.castView(Utils.findRequiredView(source, R.id.imageView_filter, "field 'ivFilter'"), R.id.imageView_filter, "field 'ivFilter'", ImageView.class);
    target.tvEffectName = Utils.castView(Utils.findRequiredView(source, R.id.effect_name, "field 'tvEffectName'"), R.id.effect_name, "field 'tvEffectName'", TextView.class);
  }

  @Override
  public void unbind() {
    EffectAdapter$EffectHolder target = this.target;
    // Since the first unbind nulls target, any later call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivFilter = null;
    target.tvEffectName = null;
  }
}
