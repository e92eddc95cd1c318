/*
 * Looks up the overlay cell's image view by id and stores it in iv_overlay, throwing if it is
 * missing or mistyped. unbind clears it.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class OverlayAdapter$OverlayoutHolder_ViewBinding implements Unbinder {
  private OverlayAdapter$OverlayoutHolder target;

  public OverlayAdapter$OverlayoutHolder_ViewBinding(OverlayAdapter$OverlayoutHolder target, View source) {
    this.target = target;
    target.iv_overlay = Utils.castView(Utils.findRequiredView(source, R.id.iv_overlay, "field 'iv_overlay'"), R.id.iv_overlay, "field 'iv_overlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverlayAdapter$OverlayoutHolder target = this.target;
    // Once target is nulled by the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv_overlay = null;
  }
}
