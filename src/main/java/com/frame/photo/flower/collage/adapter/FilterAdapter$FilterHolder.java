/*
 * Holds one filter cell's preview image and name label for a RecyclerView; ivFilter and
 * tvEffectName are filled by the matching ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

class FilterAdapter$FilterHolder extends RecyclerView.ViewHolder {

    public View rootView;

    @BindView(R.id.imageView_filter)
    ImageView ivFilter;

    @BindView(R.id.effect_name)
    TextView tvEffectName;

    public FilterAdapter$FilterHolder(View itemView) {
        super(itemView);
    }
}
