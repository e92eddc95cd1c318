/*
 * Looks up the blend cell's image view by id and stores it in ivFilter, throwing if it is absent
 * or mistyped. unbind nulls it and the target.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class BlendAdapter$BlendHolder_ViewBinding implements Unbinder {
  private BlendAdapter$BlendHolder target;

  public BlendAdapter$BlendHolder_ViewBinding(BlendAdapter$BlendHolder target, View source) {
    this.target = target;
    target.ivFilter = Utils.castView(Utils.findRequiredView(source, R.id.imageView_blend, "field 'ivFilter'"), R.id.imageView_blend, "field 'ivFilter'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlendAdapter$BlendHolder target = this.target;
    // A second unbind hits the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivFilter = null;
  }
}
