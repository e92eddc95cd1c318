/*
 * Handles taps in two adapters, with the mode fixed by whichever constructor ran. Mode 0 animates
 * the tapped album detail image and posts its path on the default EventBus. Mode 1 takes the
 * tapped photo frame and, when its frame type is 1, opens PlayOneFrameActivity with the whole
 * frame list and the tapped position.
 */
package com.frame.photo.flower.collage.adapter;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.frame.photo.flower.collage.activity.FrameChooseActivity;
import com.frame.photo.flower.collage.activity.PlayOneFrameActivity;
import com.frame.photo.flower.collage.model.PhotoFrame;
import com.photoflower.photo.frame.collage.R;

import unnamed.OnFrameSelectedListener;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * A holder in mode 0 and a PhotoFrame in mode 1.
     */
    public final Object item;

    // MODE 0 - AlbumDetailAdapter
    public ItemClickListener(AlbumDetailAdapter adapter, AlbumDetailAdapter$AlbumDetailHolder item, int position) {
        this.mode = 0;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    // MODE 1 - MultiTypeAdapter
    public ItemClickListener(MultiTypeAdapter adapter, int position, PhotoFrame item) {
        this.mode = 1;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((AlbumDetailAdapter$AlbumDetailHolder) item).ivDetail.startAnimation(AnimationUtils.loadAnimation(((AlbumDetailAdapter) adapter).context, R.anim.click_img_animation));
                // Posts a new String equal to the path, read at click time from the adapter's list
                // using the position captured at bind time.
                EventBus.getDefault().post(new String((String) ((AlbumDetailAdapter) adapter).items.get(position)));
                return;

            default:
                // The owner's listener is stored in the adapter's photos field and must be a
                // FrameChooseActivity, which supplies the frame list.
                OnFrameSelectedListener listener = (OnFrameSelectedListener) ((MultiTypeAdapter) adapter).photos;
                if (listener != null) {
                    int i = ((PhotoFrame) item).frameType;
                    Intent intent = null;
                    FrameChooseActivity frameChooseActivity = (FrameChooseActivity) listener;
                    if (i == 1) {
                        intent = new Intent(frameChooseActivity, PlayOneFrameActivity.class);
                    }
                    // Any frame type other than 1 leaves intent null, so the tap does nothing.
                    if (intent == null) {
                        return;
                    }
                    intent.putParcelableArrayListExtra("n_frame", frameChooseActivity.frames);
                    intent.putExtra("n_position", position);
                    frameChooseActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
