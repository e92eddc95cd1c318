package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.photoflower.photo.frame.collage.R;

import unnamed.ViewBindingUtils;

public class AlbumAdapter$AlbumHolder_ViewBinding implements Unbinder {
  public AlbumAdapter$AlbumHolder_ViewBinding(AlbumAdapter$AlbumHolder target, View source) {
    target.ivAlbum = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.iv_album, "field 'ivAlbum'"), R.id.iv_album, "field 'ivAlbum'", ImageView.class);
    target.tvAlbumName = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.tv_album_name, "field 'tvAlbumName'"), R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
  }
}
