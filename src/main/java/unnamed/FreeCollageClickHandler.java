/*
 * Each instance handles one button, fixed by its code, and forwards the click to
 * FreeCollageActivity's static state or its methods.
 */
package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.FreeCollageActivity;

/**
 * Clicks of the free collage screen. 12 top back, 7 canvas background; the photo tools 4 filters,
 * 5 blend, 6 contrast, 13 blur, 14 sharpen; ok/cancel of the bars: 8/9 blur, 10/11 contrast,
 * 0/1 sharpness, 2/3 blend.
 */
public final class FreeCollageClickHandler implements View.OnClickListener {
    public final FreeCollageActivity activity;
    public final int code;

    public FreeCollageClickHandler(FreeCollageActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 12:
                // While editing, Back resets the panels and restores the bottom bar instead of
                // asking to exit.
                if (FreeCollageActivity.isEditing) {
                    FreeCollageActivity.resetPanels();
                    FreeCollageActivity.bottomBar.setVisibility(View.VISIBLE);
                } else {
                    activity.promptExit();
                }
                return;
            case 7:
                // A background tap discards any photo edit and hides the photo tools.
                activity.finishPhotoEdit(false);
                activity.showPhotoTools(false);
                return;
            case 4:
            case 5:
            case 6:
            case 13:
            case 14:
                activity.showPhotoTool(code);
                return;
            case 8:
            case 10:
            // The ok codes keep the edit; the cancel codes 9, 11, 1 and 3, and any unknown code,
            // fall to the default and discard it.
            case 0:
            case 2:
                activity.finishPhotoEdit(true);
                return;
            default:
                activity.finishPhotoEdit(false);
                return;
        }
    }
}
