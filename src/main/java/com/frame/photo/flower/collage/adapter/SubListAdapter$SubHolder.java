/*
 * Holds one list item's display image and close icon for a RecyclerView; both fields are set by
 * the matching ButterKnife binding class.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.photoflower.photo.frame.collage.R;

public class SubListAdapter$SubHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivDisplay)
    ImageView iv_display;

    @BindView(R.id.ivClose)
    ImageView iv_close;

    public SubListAdapter$SubHolder(View itemView) {
        super(itemView);
    }
}
