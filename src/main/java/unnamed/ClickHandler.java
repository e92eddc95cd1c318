package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.SinglePhotoSelectorActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final SinglePhotoSelectorActivity activity;

    public ClickHandler(SinglePhotoSelectorActivity singlePhotoSelectorActivity, int action) {
        this.action = action;
        this.activity = singlePhotoSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SinglePhotoSelectorActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.chooseBar.open();
                return;
            default:
                int limit = SinglePhotoSelectorActivity.DEFAULT_LIMIT;
                activity.goBack();
                return;
        }
    }
}
