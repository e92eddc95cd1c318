/*
 * Finds the date header's text view by id in the source view and stores it on the holder, throwing
 * if it is missing or not a TextView. unbind clears it.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class LibraryAdapter$DatePhotoHolder_ViewBinding implements Unbinder {
  private LibraryAdapter$DatePhotoHolder target;

  public LibraryAdapter$DatePhotoHolder_ViewBinding(LibraryAdapter$DatePhotoHolder target, View source) {
    this.target = target;
    target.tv_date_photo = Utils.castView(Utils.findRequiredView(source, R.id.tv_date_photo, "field 'tv_date_photo'"), R.id.tv_date_photo, "field 'tv_date_photo'", TextView.class);
  }

  @Override
  public void unbind() {
    LibraryAdapter$DatePhotoHolder target = this.target;
    // A second unbind hits the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_date_photo = null;
  }
}
