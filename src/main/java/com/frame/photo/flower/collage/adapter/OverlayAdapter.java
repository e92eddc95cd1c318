/*
 * Lists the blend images from EffectResources as overlay thumbnails, one row per index, and passes
 * each tap with its position to PositionClickListener. There is no backing list, only the static
 * array.
 */
package com.frame.photo.flower.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.photoflower.photo.frame.collage.R;

import unnamed.EffectResources;
import unnamed.PositionClickListener;

public final class OverlayAdapter extends RecyclerView.Adapter {
    public final Context context;

    public OverlayAdapter(Context context) {
        this.context = context;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_overlay, viewGroup, false);
        OverlayAdapter$OverlayoutHolder overLayAdapter = new OverlayAdapter$OverlayoutHolder(inflate);
        ButterKnife.bind(overLayAdapter, inflate);
        return overLayAdapter;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OverlayAdapter$OverlayoutHolder overlayoutHolder = (OverlayAdapter$OverlayoutHolder) viewHolder;
        // Uses the same blendImages array as the blend type of FilterListAdapter, so both show the
        // same pictures in different layouts.
        overlayoutHolder.iv_overlay.setImageResource(EffectResources.blendImages[i]);
        overlayoutHolder.iv_overlay.setOnClickListener(new PositionClickListener(this, i, 16));
    }

    public final int getItemCount() {
        // A fixed count, the same 84 as FilterListAdapter's blend type; blendImages must have at
        // least this many entries.
        return 84;
    }
}
