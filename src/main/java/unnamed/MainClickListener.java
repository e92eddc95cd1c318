/*
 * Dispatches home-screen clicks by the code fixed at construction. The rate dialog's answers
 * differ in two ways: whether they record the RATE_PRE flag, and whether the app exits.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.frame.photo.flower.collage.MainActivity;
import com.frame.photo.flower.collage.activity.SettingActivity;

/**
 * Home screen buttons: 0 settings; in the rate dialog 1 rate now, 2 later, 3 no thanks.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int which;

    public MainClickListener(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        MainActivity main = this.activity;
        switch (which) {
            case 0:
                main.startActivity(new Intent(main, SettingActivity.class));
                return;
            case 1:
                // The flag is written before the store is opened, so the dialog stays off even if
                // opening the store fails.
                markRated(main);
                String pkg = main.getPackageName();
                try {
                    // The market: link needs a store app. When none can handle it,
                    // ActivityNotFoundException leads to the web page instead.
                    main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
                return;
            case 2:
                // Later exits without recording the flag, so the dialog can be offered again next
                // time.
                main.exitApp();
                return;
            // Any code other than 0, 1 or 2 acts as no thanks.
            default:
                markRated(main);
                main.exitApp();
        }
    }

    /** Once rated or refused, back no longer offers the rate dialog. */
    private static void markRated(MainActivity main) {
        // A fresh editor replaces the field each time; apply saves the flag without blocking the
        // click.
        main.prefsEditor = main.prefs.edit();
        main.prefsEditor.putBoolean("RATE_PRE", true).apply();
    }
}
