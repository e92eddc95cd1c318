/*
 * Finds the cell's image view by id in the source view and stores it on the holder, throwing if it
 * is missing or not an ImageView. unbind clears it again.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class AlbumDetailAdapter$AlbumDetailHolder_ViewBinding implements Unbinder {
  private AlbumDetailAdapter$AlbumDetailHolder target;

  public AlbumDetailAdapter$AlbumDetailHolder_ViewBinding(AlbumDetailAdapter$AlbumDetailHolder target, View source) {
    this.target = target;
    target.ivDetail = Utils.castView(Utils.findRequiredView(source, R.id.image_view, "field 'ivDetail'"), R.id.image_view, "field 'ivDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumDetailAdapter$AlbumDetailHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivDetail = null;
  }
}
