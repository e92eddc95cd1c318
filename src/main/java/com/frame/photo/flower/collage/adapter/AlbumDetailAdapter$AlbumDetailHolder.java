/*
 * Holds one album-detail cell's image view for a RecyclerView; ivDetail is set by the matching
 * ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

public class AlbumDetailAdapter$AlbumDetailHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view)
    ImageView ivDetail;

    public AlbumDetailAdapter$AlbumDetailHolder(View itemView) {
        super(itemView);
    }
}
