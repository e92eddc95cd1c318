/*
 * Finds the item's display image and close icon in the source view and stores them on the holder.
 * It throws if either id is missing or is not an ImageView. unbind nulls both fields and the
 * target.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class SubListAdapter$SubHolder_ViewBinding implements Unbinder {
  private SubListAdapter$SubHolder target;

  public SubListAdapter$SubHolder_ViewBinding(SubListAdapter$SubHolder target, View source) {
    this.target = target;
    target.iv_display = Utils.castView(Utils.findRequiredView(source, R.id.ivDisplay, "field 'iv_display'"), R.id.ivDisplay, "field 'iv_display'", ImageView.class);
    target.iv_close = Utils.castView(Utils.findRequiredView(source, R.id.ivClose, "field 'iv_close'"), R.id.ivClose, "field 'iv_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubListAdapter$SubHolder target = this.target;
    // Since the first unbind nulls target, a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv_display = null;
    target.iv_close = null;
  }
}
