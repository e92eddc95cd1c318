/*
 * Finds the photo-frame cell's image view by id and stores it in ivFrame, throwing if it is absent
 * or mistyped. unbind clears it.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class PhotoFrameAdapter$PhotoFrameHolder_ViewBinding implements Unbinder {
  private PhotoFrameAdapter$PhotoFrameHolder target;

  public PhotoFrameAdapter$PhotoFrameHolder_ViewBinding(PhotoFrameAdapter$PhotoFrameHolder target, View source) {
    this.target = target;
    target.ivFrame = Utils.castView(Utils.findRequiredView(source, R.id.iv_frame, "field 'ivFrame'"), R.id.iv_frame, "field 'ivFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoFrameAdapter$PhotoFrameHolder target = this.target;
    // A second unbind hits the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivFrame = null;
  }
}
