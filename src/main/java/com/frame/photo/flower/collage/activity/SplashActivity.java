/*
 * Shows a loading indicator at launch and, unless ads are disabled, requests a full-screen ad with
 * a SplashAdListener bound to this activity. Separately, a main-thread Handler runs hideRunnable
 * after 4000 ms, and onDestroy removes that pending run.
 */
package com.frame.photo.flower.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.photoflower.photo.frame.collage.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig;
import unnamed.AdLoader2;
import unnamed.AdRequestAdapter;
import unnamed.BaseActivity2;
import unnamed.ErrorCodeHolder;
import unnamed.HideRunnable;
import unnamed.SplashAdListener;

public class SplashActivity extends BaseActivity2 {
    /**
     * Stays null until onCreate, so onDestroy checks it before removing callbacks.
     */
    public Handler handler = null;

    public final HideRunnable hideRunnable = new HideRunnable(this);

    public AdConfig adLoader;

    public final Object lock;

    public SplashActivity() {
        new AtomicBoolean(false);
        this.adLoader = null;
        this.lock = new Object();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back does nothing, so the back key cannot close the splash.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splashscreen);
        ((AVLoadingIndicatorView) findViewById(R.id.avLoading)).show();
        if (!AdLoader2.isAdsDisabled(getApplicationContext())) {
            Context applicationContext = getApplicationContext();
            String string = getString(R.string.full_load_splash);
            ErrorCodeHolder holder = new ErrorCodeHolder(3);
            AdConfig.requestAd(applicationContext, string, new AdRequestAdapter(holder), new SplashAdListener(this));
        }
        this.handler = new Handler(Looper.getMainLooper());
        // Posted whether or not an ad was requested, so hideRunnable runs after 4000 ms in both
        // cases unless the activity is destroyed first.
        this.handler.postDelayed(this.hideRunnable, 4000);
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Removing the pending run keeps hideRunnable from firing against a destroyed
            // activity.
            this.handler.removeCallbacks(this.hideRunnable);
        }
        super.onDestroy();
    }
}
