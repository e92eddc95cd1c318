/*
 * Holds one overlay cell's image view for a RecyclerView; iv_overlay is assigned by the matching
 * ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

class OverlayAdapter$OverlayoutHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_overlay)
    ImageView iv_overlay;

    public OverlayAdapter$OverlayoutHolder(View itemView) {
        super(itemView);
    }
}
