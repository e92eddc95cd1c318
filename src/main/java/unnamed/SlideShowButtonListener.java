/*
 * Maps each slideshow button number to one SlideShowActivity action and calls it on click.
 */
package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.activity.SlideShowActivity;

/**
 * Click glue of SlideShowActivity's binding: 0 back, 1 more (menu), 2 info, 3 share, 4 wallpaper.
 */
public final class SlideShowButtonListener implements View.OnClickListener {
    public final SlideShowActivity activity;
    public final int which;

    public SlideShowButtonListener(SlideShowActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0:
                // flBack, imgMore and path are called as named; what they do lives in the
                // activity.
                activity.flBack();
                return;
            case 1:
                activity.imgMore();
                return;
            case 2:
                activity.path();
                return;
            case 3:
                activity.shareImage();
                return;
            default:
                // Value 4 and any number outside 0 to 3 set the wallpaper.
                activity.setWall();
        }
    }
}
