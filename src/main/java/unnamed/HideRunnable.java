package unnamed;

import android.content.Intent;

import com.frame.photo.flower.collage.MainActivity;
import com.frame.photo.flower.collage.activity.SplashActivity;

/**
 * Runs when the splash delay ends: shows the splash ad if one was loaded, then opens the home
 * screen and closes the splash.
 */
public final class HideRunnable implements Runnable {
    public final SplashActivity activity;

    public HideRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity splash = this.activity;
        if (splash.isFinishing()) {
            return;
        }
        synchronized (splash.lock) {
            if (splash.adLoader != null && !AdLoader2.isAdsDisabled(splash)) {
                splash.adLoader.show(splash);
                splash.adLoader = null;
            }
        }
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
