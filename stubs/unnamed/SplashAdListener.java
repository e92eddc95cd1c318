// Stand-in for the splash screen's InterstitialAdLoadCallback (ads SDK, not rebuilt): since no ad
// loads, it is never called back, and the splash timer alone moves on to the home screen.
package unnamed;

import com.frame.photo.flower.collage.activity.SplashActivity;

public final class SplashAdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }
}
