/*
 * Routes a click on one of AlbumActivity's views by its stored code: 0 goes home through
 * backToMain.
 */
package unnamed;

import android.view.View;

import com.frame.photo.flower.collage.activity.AlbumActivity;

/**
 * Click glue of AlbumActivity's binding: 0 the top back button (home), 1 back.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumActivity activity;
    public final int which;

    public AlbumClickListener(AlbumActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Only 0 goes home; every other value, not just 1, takes the onBackPressed path.
        if (which == 0) {
            activity.backToMain();
        } else {
            activity.onBackPressed();
        }
    }
}
