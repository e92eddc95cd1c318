/*
 * Looks up the frame cell's image view by id and stores it in ivFrame, throwing if it is missing
 * or mistyped. unbind clears it.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class IFrameAdapter$IFrameHolder_ViewBinding implements Unbinder {
  private IFrameAdapter$IFrameHolder target;

  public IFrameAdapter$IFrameHolder_ViewBinding(IFrameAdapter$IFrameHolder target, View source) {
    this.target = target;
    target.ivFrame = Utils.castView(Utils.findRequiredView(source, R.id.iv_frame, "field 'ivFrame'"), R.id.iv_frame, "field 'ivFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    IFrameAdapter$IFrameHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivFrame = null;
  }
}
