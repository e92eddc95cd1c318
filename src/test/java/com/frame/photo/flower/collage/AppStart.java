/*
 * Starts the launcher activity, runs its main looper, saves its drawn window as a PNG, then lets
 * five seconds of posted and delayed tasks run and follows the activity it started. The loop ends
 * after five screens or when a screen starts nothing. Each PNG is named by its step number and
 * activity class.
 */
package com.frame.photo.flower.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's start under Robolectric, its host here (README: `mvn test -Dtest=AppStart`): launches
 * the manifest's launcher activity, lets its timers run, follows each screen it opens, and saves a
 * PNG of every screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // At most five screens; a null intent means the last screen started nothing within its
        // five seconds.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // The intent names its target by class name, so the class is loaded from that and
            // checked to be an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            // Lets delayed tasks up to five seconds ahead run, so a screen that moves on after a
            // timer starts its next activity here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out reports zero width or height, and createBitmap rejects zero
        // sizes, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
