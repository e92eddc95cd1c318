/*
 * Routes share-screen taps by number: two leave the screen and the rest send the saved image to
 * one named app through ACTION_SEND.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.MainActivity;
import com.frame.photo.flower.collage.ShareActivity;
import com.photoflower.photo.frame.collage.R;

/**
 * Share screen buttons: 1 home, 2 back, and the share targets 3 WhatsApp, 4 Facebook,
 * 5 Instagram, 6 Skype, 7 Twitter, 0 Pinterest.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final int which;

    public ShareClickListener(ShareActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        ShareActivity share = this.activity;
        switch (which) {
            case 1:
                // CLEAR_TOP returns to an existing MainActivity by closing the screens above it;
                // finish then ends this one too.
                Intent home = new Intent(share, MainActivity.class);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                share.startActivity(home);
                share.finish();
                return;
            case 2:
                // Back only closes this screen and leaves the saved file as it is.
                share.finish();
                return;
            case 3:
                sendTo("com.whatsapp");
                return;
            case 4:
                sendTo("com.facebook.katana");
                return;
            case 5:
                sendTo("com.instagram.android");
                return;
            case 6:
                sendTo("com.skype.raider");
                return;
            case 7:
                sendTo("com.twitter.android");
                return;
            default:
                // Value 0 and any number not listed above go to Pinterest.
                sendTo("com.pinterest");
        }
    }

    /** Sends the saved image to one app; a toast says so when that app is not installed. */
    private void sendTo(String packageName) {
        ShareActivity share = this.activity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Fixing the package skips the system chooser; if that app is not installed, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, BaseLayoutHelper.shareUri(share, share.imageFile));
        // The read grant lets the other app open the Uri it receives without holding storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            share.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing app is caught; other failures from startActivity are not handled
            // here.
            Toast.makeText(share, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }
}
