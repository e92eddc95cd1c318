package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class IFrameAdapter$IFrameHolder_ViewBinding implements Unbinder {
  /**
   * R.id.iv_frame is also looked up by the PhotoFrameAdapter holder binding.
   */
  public IFrameAdapter$IFrameHolder_ViewBinding(IFrameAdapter$IFrameHolder target, View source) {
    target.ivFrame = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.iv_frame, "field 'ivFrame'"), R.id.iv_frame, "field 'ivFrame'", ImageView.class);
  }
}
