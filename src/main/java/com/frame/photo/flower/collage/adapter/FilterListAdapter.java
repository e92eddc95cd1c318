/*
 * Fills a RecyclerView with one fixed catalogue of thumbnails from EffectResources: blends,
 * effects or filters, chosen by type. Rows hold no data of their own, and each position indexes
 * the static arrays. For blends and effects, a tap reports the bound position through
 * PositionClickListener. For filters, a tap reports the holder's live position to the listener the
 * owner stores in cache, so cache must be set before filters are tapped.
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

public final class FilterListAdapter extends RecyclerView.Adapter {
    // 0 blend, 1 effect, otherwise filter
    public final int type;
    // filter click listener set by the owner
    public Object cache;
    public final Context context;

    public FilterListAdapter(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        View inflate;
        switch (type) {
            case 0:
                inflate = LayoutInflater.from(context).inflate(R.layout.blend_item, viewGroup, false);
                BlendAdapter$BlendHolder blendAdapter = new BlendAdapter$BlendHolder(inflate);
                ButterKnife.bind(blendAdapter, inflate);
                // rootView is kept so onBindViewHolder can make the whole row clickable, not just
                // the image.
                blendAdapter.rootView = inflate;
                return blendAdapter;
            case 1:
                inflate = LayoutInflater.from(context).inflate(R.layout.filter_item, viewGroup, false);
                EffectAdapter$EffectHolder effectAdapter = new EffectAdapter$EffectHolder(inflate);
                ButterKnife.bind(effectAdapter, inflate);
                effectAdapter.rootView = inflate;
                return effectAdapter;
            default:
                // Filters share the effect row layout but use their own holder class, so the cast
                // in onBindViewHolder must match this switch.
                inflate = LayoutInflater.from(context).inflate(R.layout.filter_item, viewGroup, false);
                FilterAdapter$FilterHolder filterAdapter = new FilterAdapter$FilterHolder(inflate);
                ButterKnife.bind(filterAdapter, inflate);
                filterAdapter.rootView = inflate;
                return filterAdapter;
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (type) {
            case 0:
                BlendAdapter$BlendHolder blendHolder = (BlendAdapter$BlendHolder) viewHolder;
                blendHolder.ivFilter.setImageResource(EffectResources.blendImages[i]);
                blendHolder.rootView.setOnClickListener(new PositionClickListener(this, i, 14));
                return;
            case 1:
                EffectAdapter$EffectHolder effectHolder = (EffectAdapter$EffectHolder) viewHolder;
                effectHolder.ivFilter.setImageResource(EffectResources.effectThumbs[i]);
                effectHolder.tvEffectName.setText(EffectResources.effectNames[i]);
                effectHolder.rootView.setOnClickListener(new PositionClickListener(this, i, 15));
                return;
            default:
                FilterAdapter$FilterHolder filterHolder = (FilterAdapter$FilterHolder) viewHolder;
                filterHolder.ivFilter.setImageResource(EffectResources.filterThumbs[i]);
                filterHolder.tvEffectName.setText(EffectResources.filterNames[i]);
                // Unlike the other types, the holder itself is passed, so the click reads the
                // holder's current adapter position rather than the bound i.
                filterHolder.rootView.setOnClickListener(new SelectClickListener(this, filterHolder, 0));
                return;
        }
    }

    /**
     * These are fixed counts, and each must not exceed the length of the arrays bound above. For
     * example, type 1 reads effectThumbs and effectNames at indices 0 to 58.
     */
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return 84;
            case 1:
                return 59;
            default:
                return 55;
        }
    }
}
