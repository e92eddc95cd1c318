/*
 * Finds the photo cell's image view by id and stores it in iv_photo, throwing if it is absent or
 * mistyped. unbind nulls it and the target.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class LibraryAdapter$LibraryPhotoHolder_ViewBinding implements Unbinder {
  private LibraryAdapter$LibraryPhotoHolder target;

  public LibraryAdapter$LibraryPhotoHolder_ViewBinding(LibraryAdapter$LibraryPhotoHolder target, View source) {
    this.target = target;
    target.iv_photo = Utils.castView(Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo'"), R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LibraryAdapter$LibraryPhotoHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv_photo = null;
  }
}
