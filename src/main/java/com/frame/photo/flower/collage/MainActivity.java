/*
 * Runs the app's home screen. Each entry button opens a photo-selector mode, the album or the
 * frame chooser once media-read permission is held, and shows an interstitial right after.
 * onCreate loads two banner ads: one is placed on the home screen and the other is kept for the
 * exit dialog. onPause, onResume and onDestroy forward to both banners. Back press chooses between
 * the exit dialog and a rating dialog. onStart tries to show a loaded interstitial when the screen
 * starts again. Unless the static appStarted flag was set, onDestroy releases the shared ad
 * connections and drops the current ad.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.frame.photo.flower.collage.activity.AlbumActivity;
import com.frame.photo.flower.collage.activity.FrameChooseActivity;
import com.frame.photo.flower.collage.activity.MultiSelectorPhotoActivity;
import com.google.android.gms.ads.AdView;
import com.photoflower.photo.frame.collage.R;

import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdConnection;
import unnamed.AdFactory;
import unnamed.AdListener;
import unnamed.AdLoadCallback2;
import unnamed.AdLoader;
import unnamed.AdLoader2;
import unnamed.AdManager;
import unnamed.BaseActivity2;
import unnamed.DialogClickListener;
import unnamed.ImageSaver;
import unnamed.InterstitialAd;
import unnamed.Logger;
import unnamed.MainClickListener;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.PermissionRequest;
import unnamed.WebViewCompatHolder;

public class MainActivity extends BaseActivity2 {

    /**
     * Kept so exitApp can dismiss the dialog that showExitDialog built most recently.
     */
    public AlertDialog exitDialog;
    public PermissionHelper permissionHelper;
    public AdView exitBannerAd, homeBannerAd;
    /**
     * Counts onStart calls made while appStarted is false; the first call leaves it at 1, so no
     * interstitial is attempted on the first start.
     */
    public final AtomicInteger startCount = new AtomicInteger(0);
    /**
     * Static, so it outlives this activity; onDestroy resets it from true to false and skips the
     * ad cleanup when it was true.
     */
    public static final AtomicBoolean appStarted = new AtomicBoolean(false);


    /**
     * Puts adView into relativeLayout and shows the container, or hides the container when adView
     * is null. Any exception is swallowed, so a failure here is silent.
     */
    public static void showAdView(RelativeLayout relativeLayout, AdView adView) {
        try {
            if (adView != null) {
                // An Android view can have only one parent, so an ad still attached elsewhere,
                // such as an earlier exit dialog's container, is detached by clearing that parent
                // first. If the ad already sits in this container, nothing changes.
                if (adView.getParent() != null) {
                    if (adView.getParent() == relativeLayout) {
                        return;
                    }
                    ((ViewGroup) adView.getParent()).removeAllViews();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout.removeAllViews();
                relativeLayout.addView(adView);
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing when AdManager.instance is null; otherwise show runs while holding that
     * manager's lock.
     */
    public final void showInterstitial() {
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            synchronized (adManager) {
                adManager.show(this);
            }
        }
    }

    /**
     * A fresh dialog view is inflated on each call, and exitBannerAd is moved into it through
     * showAdView. The positive button's listener carries 0 and the negative button's listener
     * carries 1.
     */
    public final void showExitDialog() {
        AlertDialog.Builder v = new AlertDialog.Builder(this);
        v.setTitle(R.string.dialog_title_exit);
        View ve = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        showAdView((RelativeLayout) ve.findViewById(R.id.ll_ads_container_exit), exitBannerAd);
        v.setView(ve);
        v.setPositiveButton(R.string.confirm, new DialogClickListener(this, 0));
        v.setNegativeButton(android.R.string.no, new DialogClickListener(this, 1));
        exitDialog = v.create();
        exitDialog.show();
    }

    /**
     * The code travels as the "IS_START" extra (100, 200, 300, 400 or 500 from mainClick) and tells
     * the selector which mode to open. No result is expected back.
     */
    public final void openPhotoSelector(int requestCode) {
        Intent intent = new Intent(this, MultiSelectorPhotoActivity.class);
        intent.putExtra("IS_START", requestCode);
        startActivity(intent);
    }

    /**
     * Each entry opens at once when media permission is held. Otherwise it asks first, and the
     * PermissionCallback index (0 to 6) says which entry to continue with after the answer.
     */
    public void mainClick(View view) {
        switch (view.getId()) {
            case R.id.collage:
                // The ternary picks the permission set by API level: READ_MEDIA_IMAGES on 33 and
                // up, READ_EXTERNAL_STORAGE alone on 30 to 32, and read plus write storage below
                // 30. The same choice repeats in every case below.
                if (ImageSaver.hasPermissions(this)) {
                    openPhotoSelector(300);
                    // The interstitial is requested right after startActivity, and only on the
                    // path where permission was already held.
                    showInterstitial();
                } else {
                    // This entry continues with index 2; the other pairs are collage_3d 1,
                    // collage_unique 3, frame_new 5, ll_album 0, ll_frame 4 and collage_free 6.
                    permissionHelper
                            .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                            .subscribe(new PermissionCallback(this, 2));
                }
                break;
            case R.id.collage_3d:
                if (ImageSaver.hasPermissions(this)) {
                    openPhotoSelector(200);
                    showInterstitial();
                } else {
                    permissionHelper
                            .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                            .subscribe(new PermissionCallback(this, 1));
                }
                break;
            case R.id.collage_unique:
                if (ImageSaver.hasPermissions(this)) {
                    openPhotoSelector(100);
                    showInterstitial();
                } else {
                    permissionHelper
                            .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                            .subscribe(new PermissionCallback(this, 3));
                }
                break;
            case R.id.frame_new:
                if (ImageSaver.hasPermissions(this)) {
                    openPhotoSelector(400);
                    showInterstitial();
                } else {
                    permissionHelper
                            .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                            .subscribe(new PermissionCallback(this, 5));
                }
                break;
            case R.id.ll_album:
                if (ImageSaver.hasPermissions(this)) {
                    startActivity(new Intent(this, AlbumActivity.class));
                    showInterstitial();
                } else {
                    permissionHelper
                            .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                            .subscribe(new PermissionCallback(this, 0));
                }
                break;
            case R.id.ll_frame:
                if (ImageSaver.hasPermissions(this)) {
                    startActivity(new Intent(this, FrameChooseActivity.class));
                    showInterstitial();
                } else {
                    permissionHelper
                            .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                            .subscribe(new PermissionCallback(this, 4));
                }
                break;
            case R.id.collage_free:
                if (ImageSaver.hasPermissions(this)) {
                    openPhotoSelector(500);
                    showInterstitial();
                } else {
                    permissionHelper
                            .request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                            .subscribe(new PermissionCallback(this, 6));
                }
                break;
        }
    }

    /**
     * super.onBackPressed runs the default back handling and skips this class's override.
     * finishAffinity then closes this activity and the activities below it in the task that share
     * its affinity.
     */
    public final void exitApp() {
        super.onBackPressed();
        if (exitDialog != null) exitDialog.dismiss();
        finishAffinity();
    }

    @Override
    public final void onBackPressed() {
        // prefs is assigned in onCreate, so this needs onCreate to have run; RATE_PRE reads as
        // false when it was never written.
        boolean isRated = prefs.getBoolean("RATE_PRE", false);
        // Half of the time the exit dialog is shown directly instead of the rate dialog
        if (new Random().nextInt(2) % 2 == 0) {
            showExitDialog();
        } else if (!isRated) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.lib_core_dialog_rate, null);
            dialogBuilder.setView(view);
            ((TextView) view.findViewById(R.id.dialog_rating_message))
                    .setText(getString(R.string.lib_rate_dialog_message_1) + " " +
                            getString(R.string.lib_rate_dialog_message_2) + " " +
                            getString(R.string.lib_rate_dialog_message_3));
            TextView rateNowButton = view.findViewById(R.id.btn_rate);
            TextView remindMeLaterButton = view.findViewById(R.id.btn_remind_later);
            TextView noThanksButton = view.findViewById(R.id.btn_no);
            // The button listeners are attached after show. Rate now, remind later and no thanks
            // carry 1, 2 and 3, while the settings icon in onCreate uses 0.
            dialogBuilder.create().show();
            rateNowButton.setOnClickListener(new MainClickListener(this, 1));
            remindMeLaterButton.setOnClickListener(new MainClickListener(this, 2));
            noThanksButton.setOnClickListener(new MainClickListener(this, 3));
        } else {
            showExitDialog();
        }
    }

    /**
     * The private preferences file "MY_PRE", opened in onCreate and read for RATE_PRE in
     * onBackPressed.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Each banner is created only if its field is still empty. The exit banner stays
        // unattached until showExitDialog places it.
        if (exitBannerAd == null)
            exitBannerAd = AdFactory.loadBanner(this, getString(R.string.banner_med_exit), new AdListener(this, 1));

        if (homeBannerAd == null)
            homeBannerAd = AdFactory.loadBanner(this, getString(R.string.banner_med_home), new AdListener(this, 0));

        // Only the home banner is placed at this point.
        showAdView((RelativeLayout) findViewById(R.id.rl_ads), homeBannerAd);
        permissionHelper = new PermissionHelper();
        // The request object is given the helper and the support fragment manager; mainClick
        // depends on this wiring before it makes any permission request.
        permissionHelper.permissionRequest = new PermissionRequest(permissionHelper, getSupportFragmentManager());
        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        DisplayMetrics listener = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(listener);
        PreferenceManager.getDefaultSharedPreferences(this);
        LinearLayout local_camera = findViewById(R.id.frame_new);
        LinearLayout ll_frame = findViewById(R.id.ll_frame);
        LinearLayout searchbynumber = findViewById(R.id.collage_3d);
        LinearLayout searchbystate = findViewById(R.id.collage_unique);
        LinearLayout searchbyactor = findViewById(R.id.ll_album);

        ImageView img_setting = findViewById(R.id.img_setting);
        // The settings icon uses MainClickListener index 0.
        img_setting.setOnClickListener(new MainClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // compareAndSet(true, false) succeeds only when the flag is true; it then clears the flag
        // and the cleanup is skipped. Example: a flag of true becomes false and cleanup is
        // skipped; a flag of false stays false and cleanup runs.
        if (!appStarted.compareAndSet(true, false)) {
            // The null test is repeated under the class lock, so a thread that waited sees an
            // instance another thread built in the meantime.
            if (WebViewCompatHolder.sInstance == null) {
                synchronized (WebViewCompatHolder.class) {
                    if (WebViewCompatHolder.sInstance == null) {
                        WebViewCompatHolder.sInstance = new WebViewCompatHolder(0);
                    }
                }
            }
            WebViewCompatHolder holder = WebViewCompatHolder.sInstance;
            // delegate is treated as a List of AdConnection. Each client is released and any
            // RemoteException is logged, then the list is cleared so a later pass finds no
            // connections.
            for (AdConnection connection : (List<AdConnection>) holder.delegate) {
                try {
                    // Lets the RemoteException handler compile when release() declares no checked exception
                    if (false) {
                        throw (RemoteException) null;
                    }
                    connection.client.release();
                } catch (RemoteException e) {
                    Logger.error("", e);
                }
            }
            ((List<AdConnection>) holder.delegate).clear();
            // Drops the manager's reference to its current ad and to that ad's content.
            AdManager adController = AdManager.instance;
            if (adController != null) {
                if (adController.currentAd != null) {
                    if (adController.currentAd.content != null) {
                        adController.currentAd.content = null;
                    }
                    adController.currentAd = null;
                }
            }
        }
        // Banners are destroyed before super.onDestroy, whether or not the cleanup above ran.
        if (exitBannerAd != null) exitBannerAd.destroy();
        if (homeBannerAd != null) homeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Banners pause before the activity pauses and resume after it resumes, so the two
        // callbacks mirror each other.
        if (exitBannerAd != null) exitBannerAd.pause();
        if (homeBannerAd != null) homeBannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (exitBannerAd != null) exitBannerAd.resume();
        if (homeBannerAd != null) homeBannerAd.resume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The && short-circuits, so startCount grows only while appStarted is false. The first
        // onStart gives a count of 1 and does nothing. A later onStart, such as one after
        // returning from another screen, gives 2 or more and tries an interstitial.
        if (!appStarted.get() && startCount.incrementAndGet() > 1) {
            AdManager startManager = AdManager.instance;
            InterstitialAd interstitialAd = startManager != null ? startManager.interstitialAd : null;
            if (interstitialAd != null) {
                // A loaded ad is only shown within four hours of loading
                if (!InterstitialAd.isShowing && interstitialAd.loader != null && new Date().getTime() - interstitialAd.loadTime < 14400000) {
                    AdLoadCallback2 ac = new AdLoadCallback2(0, interstitialAd);
                    // Nothing happens, not even a load, while the manager's activeCount is
                    // nonzero.
                    if (interstitialAd.manager.activeCount.get() == 0) {
                        AdManager ak = interstitialAd.manager;
                        synchronized (ak) {
                            // Under the manager's lock, a show within minInterval of the last one
                            // is refused; otherwise lastShowTime is stamped before showing, even
                            // if the checks below then stop the show. Example: with a minInterval
                            // of 60,000 ms and a last show 45,000 ms ago, the method returns here.
                            if (System.currentTimeMillis() - ak.lastShowTime <= ak.minInterval) {
                                return;
                            }
                            ak.lastShowTime = System.currentTimeMillis();
                        }
                        if (!AdLoader2.isAdsDisabled(interstitialAd.config) && !interstitialAd.loading.get()) {
                            AdLoader adRequestHelper = interstitialAd.loader;
                            // The callback built above is stored in the loader's state before show
                            // is called.
                            adRequestHelper.state.callback = ac;
                            adRequestHelper.show(this);
                        }
                    }
                } else {
                    interstitialAd.load();
                }
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
