package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class PhotoFrameAdapter$PhotoFrameHolder_ViewBinding implements Unbinder {
  public PhotoFrameAdapter$PhotoFrameHolder_ViewBinding(PhotoFrameAdapter$PhotoFrameHolder target, View source) {
    target.ivFrame = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.iv_frame, "field 'ivFrame'"), R.id.iv_frame, "field 'ivFrame'", ImageView.class);
  }
}
