/*
 * Holds one album row's image and name views for a RecyclerView; ivAlbum and tvAlbumName are
 * filled by the matching ButterKnife binding class, not by this constructor.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

public class AlbumAdapter$AlbumHolder extends RecyclerView.ViewHolder {

    public View rootView;

    @BindView(R.id.iv_album)
    ImageView ivAlbum;

    @BindView(R.id.tv_album_name)
    TextView tvAlbumName;

    public AlbumAdapter$AlbumHolder(View itemView) {
        super(itemView);
    }
}
