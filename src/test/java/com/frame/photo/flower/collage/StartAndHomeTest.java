/*
 * Runs the launch and home screens in Robolectric and drives time by hand through idle(), which
 * advances the main looper clock and runs tasks that fall due. It covers the splash delay, the
 * home entries with the media permission already held and with it requested, the back-press
 * dialogs, the settings screen's intents, and MyActivity's layout. Permission prompts are answered
 * by feeding a result Intent back for the request Intent the shadow recorded. The back dialog is
 * picked at random, so backUntil presses repeatedly until the wanted kind shows. The rated flag
 * lives in the "MY_PRE" shared preferences and the free-collage picker receives paths over the
 * default EventBus, so both carry state between steps.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.frame.photo.flower.collage.activity.AlbumActivity;
import com.frame.photo.flower.collage.activity.FrameChooseActivity;
import com.frame.photo.flower.collage.activity.MultiSelectorPhotoActivity;
import com.frame.photo.flower.collage.activity.SettingActivity;
import com.frame.photo.flower.collage.activity.SplashActivity;
import com.photoflower.photo.frame.collage.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The start (splash hand-over to home), the home screen's seven entries with and without media
 * permission, its settings button and back dialogs (exit, rate), the settings screen, and MyActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Posted and delayed tasks due within d run. Later ones stay queued, which lets a test stop
     * just before a deadline.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /**
     * The null check comes first so that a missing start fails with a message rather than a
     * NullPointerException.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashOpensHomeAfterFourSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed during the splash to show it neither skips nor cancels the timed
        // hand-over.
        splash.onBackPressed();
        // At 3900 ms nothing has started. Another 200 ms reaches 4100 ms, past the four-second
        // delay.
        idle(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idle(Duration.ofMillis(200));
        assertOpens(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeEntriesOpenTheirScreensWhenPermissionIsHeld() {
        // The permission is granted before home is built, so every click starts its screen at once
        // with no request.
        shadowOf(app).grantPermissions(MEDIA);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pair is a home view id and the IS_START code its picker must receive. For example,
        // collage_3d maps to 200.
        int[][] pickerEntries = {{R.id.collage, 300}, {R.id.collage_3d, 200}, {R.id.collage_unique, 100}, {R.id.frame_new, 400}, {R.id.collage_free, 500}};
        Intent next = null;
        for (int[] entry : pickerEntries) {
            home.findViewById(entry[0]).performClick();
            next = shadowOf(home).getNextStartedActivity();
            assertOpens(MultiSelectorPhotoActivity.class, next);
            // The default of 0 matches no expected code, so a missing extra fails the check.
            assertEquals(entry[1], next.getIntExtra("IS_START", 0));
        }
        // The free collage's picker (the last entry) takes one photo, posted as a photo tile's
        // click posts it, and starts the free collage with it.
        MultiSelectorPhotoActivity picker = Robolectric.buildActivity(MultiSelectorPhotoActivity.class, next).setup().get();
        // Two paths are posted, but the free collage takes one, so only the first reaches
        // key_list_path.
        EventBus.getDefault().post("/DCIM/a.png");
        EventBus.getDefault().post("/DCIM/b.png");
        picker.findViewById(R.id.tvStart).performClick();
        Intent free = shadowOf(picker).getNextStartedActivity();
        assertOpens(FreeCollageActivity.class, free);
        assertEquals(Arrays.asList("/DCIM/a.png"), free.getStringArrayListExtra("key_list_path"));
        home.findViewById(R.id.ll_album).performClick();
        assertOpens(AlbumActivity.class, shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.ll_frame).performClick();
        assertOpens(FrameChooseActivity.class, shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.img_setting).performClick();
        assertOpens(SettingActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Answers the system permission dialog the click opened, as the system delivers it. */
    private void answer(MainActivity home, boolean grant) {
        // The click posts the request, so the looper is drained before the shadow is asked what
        // was requested.
        idle(Duration.ZERO);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertNotNull("no permission was asked for", asked);
        assertArrayEquals(new String[]{MEDIA}, asked.requestedPermissions);
        // Robolectric records a permission request as a started activity. Answering that Intent
        // with the framework's name and result extras is how Activity delivers
        // onRequestPermissionsResult.
        Intent dialog = shadowOf(home).getNextStartedActivity();
        if (grant) {
            // The shadow grant keeps later checkSelfPermission calls in line with the granted
            // result.
            shadowOf(app).grantPermissions(MEDIA);
        }
        shadowOf(home).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
        idle(Duration.ZERO);
    }

    @Test
    public void homeAsksForPermissionAndGoesOnOnlyAfterAGrant() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.collage_3d).performClick();
        answer(home, false);
        // After a denial, no screen is started. The same click then asks again.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.collage_3d).performClick();
        answer(home, true);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertOpens(MultiSelectorPhotoActivity.class, next);
        assertEquals(200, next.getIntExtra("IS_START", 0));
    }

    /** Back shows the exit dialog or (at random, while not rated) the rate dialog: press until it does. */
    private static Dialog backUntil(MainActivity home, boolean rateDialog) {
        // Sixty presses bound the retries, so a dialog kind that never appears fails instead of
        // looping forever.
        for (int k = 0; k < 60; k++) {
            home.onBackPressed();
            idle(Duration.ZERO);
            Dialog d = ShadowDialog.getLatestDialog();
            // Only the rate dialog has btn_rate, so its presence tells the two kinds apart.
            if ((d.findViewById(R.id.btn_rate) != null) == rateDialog) {
                return d;
            }
            // Each unwanted dialog is dismissed before the next press, so getLatestDialog returns
            // the new one.
            d.dismiss();
        }
        throw new AssertionError("back never showed the " + (rateDialog ? "rate" : "exit") + " dialog");
    }

    @Test
    public void backShowsTheExitOrRateDialog() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog exit = (AlertDialog) backUntil(home, false);
        assertNotNull(exit.findViewById(R.id.ll_ads_container_exit));
        // The negative button only closes the dialog; home stays open.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        Dialog rate = backUntil(home, true);
        // The message is three strings joined with single spaces.
        assertEquals(app.getString(R.string.lib_rate_dialog_message_1) + " " + app.getString(R.string.lib_rate_dialog_message_2)
                + " " + app.getString(R.string.lib_rate_dialog_message_3),
                ((TextView) rate.findViewById(R.id.dialog_rating_message)).getText().toString());
        rate.findViewById(R.id.btn_rate).performClick();
        // Rating opens the store listing through a market URI for this package.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // once rated, back only ever offers the exit dialog; its confirm leaves the app
        for (int k = 0; k < 12; k++) {
            home.onBackPressed();
            assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate));
            ShadowDialog.getLatestDialog().dismiss();
        }
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateDialogNoMarksRatedAndLeaves() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Choosing "no" on the rate dialog also counts as rated: it stores RATE_PRE true and
        // leaves.
        backUntil(home, true).findViewById(R.id.btn_no).performClick();
        assertTrue(home.isFinishing());
        // Mode 0 is MODE_PRIVATE, matching a normal app-private preferences file.
        assertTrue(app.getSharedPreferences("MY_PRE", 0).getBoolean("RATE_PRE", false));
    }

    @Test
    public void settingsShowVersionShareMoreAppsAndBack() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version comes from package info, and the screen prefixes it with the st_version
        // label.
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("1.0", versionName);
        assertEquals(app.getString(R.string.st_version) + " " + versionName,
                ((TextView) settings.findViewById(R.id.txt_version)).getText().toString());

        settings.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        settings.findViewById(R.id.btn_more).performClick();
        Intent more = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens a store search by publisher.
        assertTrue(more.getDataString().startsWith("market://search?q=pub:"));

        settings.findViewById(R.id.fl_back_album).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void myActivityShowsItsLayout() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        ViewGroup content = my.findViewById(android.R.id.content);
        // The first child of the content frame is the inflated layout root, and its first child
        // shows the app name.
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertEquals(my.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText().toString());
    }
}
