package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class LibraryAdapter$DatePhotoHolder_ViewBinding implements Unbinder {
  public LibraryAdapter$DatePhotoHolder_ViewBinding(LibraryAdapter$DatePhotoHolder target, View source) {
    target.tv_date_photo = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.tv_date_photo, "field 'tv_date_photo'"), R.id.tv_date_photo, "field 'tv_date_photo'", TextView.class);
  }
}
