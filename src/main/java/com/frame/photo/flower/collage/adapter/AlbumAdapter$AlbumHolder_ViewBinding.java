/*
 * Finds the album row's image and name views in the source view and stores them on the holder. It
 * throws if either id is missing or has the wrong view type. unbind nulls those fields and drops
 * the held target.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.photoflower.photo.frame.collage.R;

public class AlbumAdapter$AlbumHolder_ViewBinding implements Unbinder {
  private AlbumAdapter$AlbumHolder target;

  public AlbumAdapter$AlbumHolder_ViewBinding(AlbumAdapter$AlbumHolder target, View source) {
    this.target = target;
    target.ivAlbum = Utils.castView(Utils.findRequiredView(source, R.id.iv_album, "field 'ivAlbum'"), R.id.iv_album, "field 'ivAlbum'", ImageView.class);
    target.tvAlbumName = Utils.castView(Utils.findRequiredView(source, R.id.tv_album_name, "field 'tvAlbumName'"), R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumAdapter$AlbumHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivAlbum = null;
    target.tvAlbumName = null;
  }
}
