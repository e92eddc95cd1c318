package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class LibraryAdapter$LibraryPhotoHolder_ViewBinding implements Unbinder {
  /**
   * The lookup id must stay R.id.iv_photo, the same id as on iv_photo.
   */
  public LibraryAdapter$LibraryPhotoHolder_ViewBinding(LibraryAdapter$LibraryPhotoHolder target, View source) {
    target.iv_photo = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'"), R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }
}
