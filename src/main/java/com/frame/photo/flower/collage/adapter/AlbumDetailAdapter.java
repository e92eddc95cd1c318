/*
 * Shows a list of image paths in a RecyclerView using one of two layouts, chosen once by type. In
 * the detail layout, tapping a large image animates it and broadcasts its path over EventBus. In
 * the other layout, each cropped thumbnail has a close button handled by PositionClickListener.
 * Holders are created and bound by the same type switch, so type stays fixed for the adapter's
 * life. items is the caller's own list, which removeItem changes in place.
 */
package com.frame.photo.flower.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.photoflower.photo.frame.collage.R;

import java.util.List;

import unnamed.PositionClickListener;

public final class AlbumDetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must hold String paths, because both bind branches cast each element to String.
     */
    public final List items;
    // 0 album detail, otherwise sub list
    public final int type;

    public AlbumDetailAdapter(int type, Context context, List arrayList) {
        this.type = type;
        this.context = context;
        this.items = arrayList;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;

        // The view type i is ignored, so every row of one adapter uses the same layout.
        switch (type) {
            case 0:
                inflate = LayoutInflater.from(context).inflate(R.layout.item_album_detail, viewGroup, false);
                AlbumDetailAdapter$AlbumDetailHolder albumDetailHolder = new AlbumDetailAdapter$AlbumDetailHolder(inflate);
                ButterKnife.bind(albumDetailHolder, inflate);
                return albumDetailHolder;

            default: // RecyclerView subList chose
                inflate = LayoutInflater.from(context).inflate(R.layout.item_sub_list, viewGroup, false);
                SubListAdapter$SubHolder childListHolder = new SubListAdapter$SubHolder(inflate);
                ButterKnife.bind(childListHolder, inflate);
                return childListHolder;
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String path;

        switch (type) {
            case 0:
                AlbumDetailAdapter$AlbumDetailHolder detailHolder = (AlbumDetailAdapter$AlbumDetailHolder) viewHolder;
                Glide.with(context).load((String) items.get(i)).placeholder(R.drawable.effect_0_thumb).into(detailHolder.ivDetail);
                // The listener keeps the bound position i, which is refreshed only when this row
                // is bound again.
                detailHolder.ivDetail.setOnClickListener(new ItemClickListener(this, detailHolder, i));
                return;

            default: // RecyclerView subList chose
                SubListAdapter$SubHolder childListHolder = (SubListAdapter$SubHolder) viewHolder;
                path = (String) items.get(i);
                Glide.with(context).load(path).centerCrop().into(childListHolder.iv_display);
                childListHolder.iv_close.setOnClickListener(new PositionClickListener(this, i, 17));
                return;
        }
    }

    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Removes the element from the shared list, then refreshes every row. A full refresh rebinds
     * each row, so the positions held by click listeners match the shortened list. For example,
     * after removing index 1 of three, the old index 2 is rebound as 1.
     */
    public final void removeItem(int position) {
        this.items.remove(position);
        notifyDataSetChanged();
    }
}
