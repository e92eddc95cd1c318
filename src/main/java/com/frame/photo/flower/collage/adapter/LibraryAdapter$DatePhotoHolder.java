/*
 * Holds one date header's text view for a RecyclerView list of photos; tv_date_photo is set by the
 * matching ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

public class LibraryAdapter$DatePhotoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_date_photo)
    TextView tv_date_photo;

    public LibraryAdapter$DatePhotoHolder(View itemView) {
        super(itemView);
    }
}
