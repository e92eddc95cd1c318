/*
 * Holds one frame-choice cell's image view for a RecyclerView; ivFrame is set by the matching
 * ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

class IFrameAdapter$IFrameHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_frame)
    ImageView ivFrame;

    public IFrameAdapter$IFrameHolder(View itemView) {
        super(itemView);
    }
}
