/*
 * Acts on the media-permission result for the home-screen entry chosen at construction. Most
 * entries open the photo selector with a request code, while 0 and 4 start an activity directly.
 * Every granted path ends by showing an interstitial.
 */
package unnamed;

import android.content.Intent;

import com.frame.photo.flower.collage.MainActivity;
import com.frame.photo.flower.collage.activity.AlbumActivity;
import com.frame.photo.flower.collage.activity.FrameChooseActivity;

/**
 * Continues a home screen entry once the media permission answer arrives: 0 album, 1 3D collage,
 * 2 collage, 3 unique collage, 4 frame chooser, 5 new frame, 6 free collage. A refusal opens
 * nothing.
 */
public final class PermissionCallback implements PermissionHelper.Consumer {
    public final MainActivity activity;
    public final int index;

    public PermissionCallback(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void accept(boolean granted) {
        // A refusal returns before the interstitial, so no ad is shown.
        if (!granted) {
            return;
        }
        MainActivity main = this.activity;
        // The mapping is 1 to 200, 2 to 300, 3 to 100 and 6 to 500. Any other index, 5 included,
        // goes to 400.
        switch (index) {
            case 0:
                main.startActivity(new Intent(main, AlbumActivity.class));
                break;
            case 1:
                main.openPhotoSelector(200);
                break;
            case 2:
                main.openPhotoSelector(300);
                break;
            case 3:
                main.openPhotoSelector(100);
                break;
            case 4:
                main.startActivity(new Intent(main, FrameChooseActivity.class));
                break;
            case 6:
                main.openPhotoSelector(500);
                break;
            default:
                main.openPhotoSelector(400);
                break;
        }
        // The interstitial runs after the start call, for every granted index.
        main.showInterstitial();
    }
}
