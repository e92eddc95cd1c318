/*
 * Holds one 3D template cell's image view for a RecyclerView; ivTemplate is set by the matching
 * ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

class TemplateAdapter3D$TemplateHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_template_3d)
    ImageView ivTemplate;

    public TemplateAdapter3D$TemplateHolder(View itemView) {
        super(itemView);
    }
}
