package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class AlbumDetailAdapter$AlbumDetailHolder_ViewBinding implements Unbinder {
  /**
   * R.id.image_view must be an ImageView in the item layout and match the id on ivDetail.
   */
  public AlbumDetailAdapter$AlbumDetailHolder_ViewBinding(AlbumDetailAdapter$AlbumDetailHolder target, View source) {
    target.ivDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.image_view, "field 'ivDetail'"), R.id.image_view, "field 'ivDetail'", ImageView.class);
  }
}
