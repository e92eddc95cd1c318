/*
 * Holds one effect cell's preview image and name label for a RecyclerView; ivFilter and
 * tvEffectName are filled by the matching ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

public class EffectAdapter$EffectHolder extends RecyclerView.ViewHolder {

    public View rootView;

    @BindView(R.id.imageView_filter)
    ImageView ivFilter;

    @BindView(R.id.effect_name)
    TextView tvEffectName;

    public EffectAdapter$EffectHolder(View itemView) {
        super(itemView);
    }

}
