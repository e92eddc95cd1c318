/*
 * Dispatches a tap by mode. Mode 0 reports a filter position to the FilterListAdapter's stored
 * listener, and mode 1 tells the PlayOneFrameActivity held in a MultiTypeAdapter which frame to
 * show. Any other mode posts the tapped album on EventBus.
 */
package com.frame.photo.flower.collage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.frame.photo.flower.collage.activity.PlayOneFrameActivity;

import unnamed.AlbumItem;
import unnamed.OnFilterSelectedListener;
import unnamed.FrameSelectionListener;

public final class SelectClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    /**
     * A holder for modes 0 and 1, and an AlbumItem otherwise.
     */
    public final Object item;

    public SelectClickListener(RecyclerView.Adapter adapter, Object item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:

                ((OnFilterSelectedListener) ((FilterListAdapter) adapter).cache).onFilterSelected(((FilterAdapter$FilterHolder) item).getAdapterPosition());
                return;

            case 1:
                // photos is null until the owner stores a listener, and in that case the tap is
                // ignored.
                FrameSelectionListener listener = (FrameSelectionListener) ((MultiTypeAdapter) adapter).photos;
                if (listener != null) {

                    ((PlayOneFrameActivity) listener).setFrameImage(((IFrameAdapter$IFrameHolder) item).getAdapterPosition());
                    return;
                }
                return;
            default:

                // post a copy of the album holding only its bucket id and name
                AlbumItem album = (AlbumItem) item;
                AlbumItem selected = new AlbumItem();
                selected.bucketId = album.bucketId;
                selected.name = album.name;
                EventBus.getDefault().post(selected);
                return;
        }
    }
}
