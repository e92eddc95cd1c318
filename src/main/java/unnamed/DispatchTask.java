/*
 * A Runnable whose kind picks one action to perform on target with arg. The actions are: cancel a
 * notification, set a layout's width, publish a value, run one attempt of a version check, forward
 * a window visibility change, or apply an audio focus change. The version check queues its own
 * next attempt through the checker's executor until a usable result arrives or the attempt limit
 * is reached.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import androidx.work.impl.foreground.SystemForegroundService;

import com.frame.photo.flower.collage.ConstRelativeLayout;

import java.util.concurrent.Future;

public final class DispatchTask implements Runnable {
    /**
     * Selects the action in run(); any value above 5 falls to the default audio-focus branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a notification id, a width, a published value, an attempt number, a
     * visibility value, or an audio focus change code.
     */
    public final int arg;
    public final Object target;

    public DispatchTask(Object target, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((NotificationManager) ((SystemForegroundService) this.target).getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.arg);
                return;
            case 1:
                ConstRelativeLayout constRelativeLayout = (ConstRelativeLayout) this.target;
                // Width comes from arg while height stays at the layout's fixedHeight.
                constRelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(this.arg, constRelativeLayout.fixedHeight));
                return;
            case 2:
                ((Notifier) this.target).publish(this.arg);
                return;
            case 3:
                // arg is both the attempt number and the delay in seconds: attempt 0 runs at once,
                // attempt 2 waits 2000 ms.
                int i = this.arg;
                VersionChecker advertisingIdClient = (VersionChecker) this.target;
                if (i > 0) {
                    try {
                        // An interrupt ends the wait early, and the attempt still runs.
                        Thread.sleep(i * 1000);
                    } catch (InterruptedException e) {
                    }
                }
                VersionInfo info = null;
                try {
                    PackageInfo packageInfo = advertisingIdClient.context.getPackageManager().getPackageInfo(advertisingIdClient.context.getPackageName(), 0);
                    Context context = advertisingIdClient.context;
                    info = Assertions.fetchVersion(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable th) {
                    info = null;
                }
                ((VersionChecker) this.target).result = info;
                int i2 = this.arg;
                // Retries only while arg is below 4, so attempts 0 through 4 give at most five
                // fetches. The next attempt is triggered by a result that is null, invalid or
                // inactive, whose hash equals the fixed string, whose config is not ready, or
                // whose config version is -2.
                if (i2 < 4 && (info == null || !info.isValid() || info.getHash().equals("0000000000000000000000000000000000000000000000000000000000000000") || !info.isActive() || !info.getConfig().isReady() || info.getConfig().getVersion() == -2L)) {
                    VersionChecker advertisingIdClient2 = (VersionChecker) this.target;
                    int i3 = i2 + 1;
                    // No retry is queued once the checker is disabled; the stored result stays as
                    // set above.
                    if (advertisingIdClient2.enabled) {
                        Future submit = advertisingIdClient2.executor.submit(new DispatchTask(advertisingIdClient2, i3));
                        if (i3 == 0) {
                            advertisingIdClient2.pendingFuture = submit;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Cases 4 and 5 forward the same way from two holder types; a null view drops the
                // event.
                WindowVisibilityListener windowVisibilityListener = ((ViewHolderA) this.target).view;
                if (windowVisibilityListener != null) {
                    ((AdOverlayView) windowVisibilityListener).onWindowVisibilityChanged(this.arg);
                    return;
                }
                return;
            case 5:
                WindowVisibilityListener windowVisibilityListener2 = ((ViewHolderB) this.target).view;
                if (windowVisibilityListener2 != null) {
                    ((AdOverlayView) windowVisibilityListener2).onWindowVisibilityChanged(this.arg);
                    return;
                }
                return;
            default:
                AudioFocusController audioFocusManager = ((AudioFocusHolder) this.target).controller;
                int i4 = this.arg;
                // Code -3 sets focus state 3; -2 sets volume 0 and state 2; -1 sets volume -1 and
                // abandons focus; 1 sets state 1 and volume 1; any other code is only logged.
                if (i4 == -3 || i4 == -2) {
                    if (i4 != -2) {
                        audioFocusManager.setFocusState(3);
                        return;
                    } else {
                        audioFocusManager.setVolume(0);
                        audioFocusManager.setFocusState(2);
                        return;
                    }
                }
                else if (i4 == -1) {
                    audioFocusManager.setVolume(-1);
                    audioFocusManager.abandon();
                } else if (i4 != 1) {
                    AudioLog.log("Unknown focus change type: ", i4, "AudioFocusManager");
                } else {
                    audioFocusManager.setFocusState(1);
                    audioFocusManager.setVolume(1);
                }
                return;
        }
    }

    /**
     * Builds a kind-3 task; the retry path uses it to queue the next attempt.
     */
    public DispatchTask(VersionChecker checker, int i) {
        this.kind = 3;
        this.arg = i;
        this.target = checker;
    }
}
