/*
 * Holds one blend-option cell's image view for a RecyclerView; ivFilter is assigned by the
 * matching ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

public class BlendAdapter$BlendHolder extends RecyclerView.ViewHolder {
    public View rootView;

    @BindView(R.id.imageView_blend)
    ImageView ivFilter;

    public BlendAdapter$BlendHolder(View itemView) {
        super(itemView);
    }

}
