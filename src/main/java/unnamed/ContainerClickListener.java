package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.N_uniqframeeditor;

/**
 * A tap on N_uniqframeeditor's collage area outside every slot: the slot selection ends, so the
 * swap bar and the photo tools it showed are hidden again.
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final N_uniqframeeditor activity;
    public final int index;

    public ContainerClickListener(N_uniqframeeditor activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        activity.swipContainer.setVisibility(View.GONE);
        activity.bottomSubLayout.setVisibility(View.GONE);
    }
}
