/*
 * Holds one photo cell's image view for a RecyclerView library list; iv_photo is set by the
 * matching ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

public class LibraryAdapter$LibraryPhotoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    public LibraryAdapter$LibraryPhotoHolder(View itemView) {
        super(itemView);
    }
}
