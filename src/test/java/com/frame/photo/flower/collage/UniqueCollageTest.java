/*
 * Robolectric tests for the collage editor and its one-photo editor, run through the real activity
 * lifecycle. Each test starts by writing three solid-colour PNGs of known widths into a temporary
 * folder, launching the editor with their paths, and polling the main looper until the static
 * sourceBitmaps list is set. The editor, the image editor and the GPUImage shadow keep state in
 * static fields, so these are cleared before every test. Tests act through clicks, dispatched
 * touch and drag events, and simulated activity results. They check which Bitmap instance each
 * slot shows, and the image editor's output returns to the collage only through a static field and
 * receiveResult.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ShadowGPUImage;

/**
 * The unique collage editor (N_uniqframeeditor, started with key_list_path) and its one-photo
 * editor (N_uniqimageeditor): loading the photos into template 0, the template strip, pan/zoom,
 * tap and long press in a slot (TouchImageView_3), drag-drop and swip swaps, the gallery change,
 * the slot tools and the image editor's result, the text sticker, save to ShareActivity, the exit
 * dialog, and the load-failure and cancelled-result branches.
 */
@RunWith(RobolectricTestRunner.class)
public class UniqueCollageTest {
    /**
     * Gives each test its own directory for the PNGs, removed afterwards, so file names such as
     * p0.png never clash between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Filled by open() in the order red, green, blue. An instance field, so each test starts with
     * an empty list; the gallery test reuses paths.get(2), the 500 px blue photo, as the picked
     * file.
     */
    private final ArrayList<String> paths = new ArrayList<>();

    /**
     * Static fields outlive one activity instance. Without this reset a test could inherit photos,
     * a cached bitmap, a swap selection or an edited result from an earlier test, and open() would
     * stop polling at once because sourceBitmaps would already be non-null.
     */
    @Before
    public void clearStatics() {
        N_uniqframeeditor.sourceBitmaps = null;
        N_uniqframeeditor.cachedBitmap = null;
        N_uniqframeeditor.swapIdFirst = 0;
        N_uniqframeeditor.swapIdSecond = 0;
        N_uniqimageeditor.resultBitmap = null;
        // Cleared so that filter assertions only see filters applied during the current test.
        ShadowGPUImage.lastFilter = null;
    }

    /**
     * Runs the main-looper tasks that are due now, without moving the looper clock, so delayed
     * callbacks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the exact Bitmap instance a slot shows, so tests can compare slots by identity with
     * assertSame instead of comparing pixels.
     */
    private static Bitmap shown(View slot) {
        return ((BitmapDrawable) ((TouchImageView_3) slot).getDrawable()).getBitmap();
    }

    // Three photos 300, 400 and 500 px wide (red, green, blue), so each slot's photo is known by width.
    private N_uniqframeeditor open() throws Exception {
        // The colours go with the widths below, so the first slot can also be checked by a pixel's
        // colour.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            File f = tmp.newFile("p" + i + ".png");
            // Widths are 300 + i*100, giving 300, 400 and 500; the height is always 200, so the
            // width alone identifies each photo after decoding.
            Bitmap b = Bitmap.createBitmap(300 + i * 100, 200, Bitmap.Config.ARGB_8888);
            b.eraseColor(colors[i]);

            // PNG is lossless, so the decoded photo keeps its exact size and colour; the quality
            // argument of 100 has no effect for PNG.
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getAbsolutePath());
        }
        // setup() returns once the activity is resumed and visible; the photos may still be
        // loading, which is why the loop below polls.
        N_uniqframeeditor a = start(paths);
        // Polls at most 250 times with 20 ms real sleeps, about 5 s in all, idling the main looper
        // each round so that work posted back to the main thread can run. It stops as soon as
        // sourceBitmaps becomes non-null.
        for (int i = 0; i < 250 && N_uniqframeeditor.sourceBitmaps == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull("photos never loaded", N_uniqframeeditor.sourceBitmaps);
        // One more idle runs any main-thread tasks still queued when the list appeared, so they
        // have run before the test inspects the views.
        idle();
        return a;
    }

    /**
     * Launches the editor with any path list, including the unreadable ones used by the
     * load-failure test. It does no waiting of its own.
     */
    private static N_uniqframeeditor start(ArrayList<String> list) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), N_uniqframeeditor.class);
        in.putStringArrayListExtra("key_list_path", list);
        return Robolectric.buildActivity(N_uniqframeeditor.class, in).setup().get();
    }

    // The rotation a matrix applies, in degrees (90 maps the x axis onto the y axis).
    private static float degrees(Matrix m) {
        // mapVectors ignores translation, so only the matrix's rotation and scale act on the unit
        // x vector, and atan2(y, x) gives its angle. Example: a 90° rotation maps (1, 0) to (0,
        // 1), and atan2(1, 0) is 90 degrees.
        float[] p = {1, 0};
        m.mapVectors(p);
        return (float) Math.toDegrees(Math.atan2(p[1], p[0]));
    }

    private static MotionEvent touch(long down, long at, int action, float x, float y) {
        // One pointer with meta state 0. down is the gesture's down time, shared by every event of
        // one gesture so the gesture detector treats them as a single sequence; at is the event
        // time.
        return MotionEvent.obtain(down, at, action, x, y, 0);
    }

    @Test
    public void opensPhotosIntoTemplateZeroAndStripRebindsEverySlot() throws Exception {
        N_uniqframeeditor a = open();
        // Slot k must show sourceBitmaps index k, and the widths 300, 400 and 500 prove the paths
        // kept their order.
        int[] slots = {R.id.iv_Image1, R.id.iv_Image2, R.id.iv_Image3};
        for (int k = 0; k < 3; k++) {
            assertSame(N_uniqframeeditor.sourceBitmaps.get(k), shown(a.findViewById(slots[k])));
            assertEquals(300 + k * 100, shown(a.findViewById(slots[k])).getWidth());
        }
        // Red at (50, 50) shows that the first slot holds the decoded first file and not just a
        // bitmap of the right size.
        assertEquals(Color.RED, shown(a.findViewById(R.id.iv_Image1)).getPixel(50, 50));

        a.findViewById(R.id.ly_template).performClick();
        idle();
        RecyclerView strip = a.findViewById(R.id.rv_template_unique);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The strip offers 16 templates.
        assertEquals(16, strip.getAdapter().getItemCount());
        // Template 7 of the three-photo group (index 6) has masked PorterShapeImageView slots.
        strip.scrollToPosition(6);
        // Lets the scroll lay out the item at position 6; without it
        // findViewHolderForAdapterPosition(6) can return null.
        idle();
        // Kept so the last assertion can show that choosing a template inflates new slot views,
        // with each new slot still bound to the same source bitmap.
        View oldSlot = a.findViewById(R.id.iv_Image1);
        strip.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_template_3d).performClick();
        idle();
        for (int k = 0; k < 3; k++) {
            View slot = a.findViewById(slots[k]);
            assertTrue(slot instanceof PorterShapeImageView);
            assertSame(N_uniqframeeditor.sourceBitmaps.get(k), shown(slot));
        }
        // View does not override equals, so this compares identity: the slot with this id is a
        // different object after the template change.
        assertNotEquals(oldSlot, a.findViewById(R.id.iv_Image1));
    }

    @Test
    public void slotPansZoomsTapsAndLongPressStartsDrag() throws Exception {
        N_uniqframeeditor a = open();
        TouchImageView_3 slot = a.findViewById(R.id.iv_Image1);
        // The slot must already be laid out, because the touch coordinates are taken from its
        // centre.
        assertTrue(slot.getWidth() > 0 && slot.getHeight() > 0);
        float cx = slot.getWidth() / 2f, cy = slot.getHeight() / 2f;

        // A copy, because the matrix the view returns can be the object it later changes in place;
        // comparing against it would then always pass.
        Matrix before = new Matrix(slot.getImageMatrix());
        long t = SystemClock.uptimeMillis();
        // A drag of 40 px up and to the left in two moves, with all four events sharing down time
        // t.
        slot.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, cx, cy));
        slot.dispatchTouchEvent(touch(t, t + 20, MotionEvent.ACTION_MOVE, cx - 20, cy - 20));
        slot.dispatchTouchEvent(touch(t, t + 40, MotionEvent.ACTION_MOVE, cx - 40, cy - 40));
        slot.dispatchTouchEvent(touch(t, t + 60, MotionEvent.ACTION_UP, cx - 40, cy - 40));
        // Moving the clock 500 ms on lets delayed callbacks such as tap timeouts run. The
        // swiplayout check then confirms that a pan is not treated as a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotEquals("pan left the image in place", before, slot.getImageMatrix());
        assertEquals(View.GONE, a.findViewById(R.id.swiplayout).getVisibility());

        // double tap zooms in to the slot's maximum
        t = SystemClock.uptimeMillis();
        slot.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, cx, cy));
        slot.dispatchTouchEvent(touch(t, t + 20, MotionEvent.ACTION_UP, cx, cy));
        // The second tap comes 80 ms after the first, inside the gesture detector's double-tap
        // window, so the two taps form a double tap and not two single taps.
        slot.dispatchTouchEvent(touch(t + 80, t + 80, MotionEvent.ACTION_DOWN, cx, cy));
        slot.dispatchTouchEvent(touch(t + 80, t + 100, MotionEvent.ACTION_UP, cx, cy));
        // A full second lets the zoom run to its end before the scale is compared with maxScale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(slot.maxScale, slot.normalizedScale, 0.01f);

        // a single tap is the slot's click: it selects the slot
        t = SystemClock.uptimeMillis();
        slot.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, cx, cy));
        slot.dispatchTouchEvent(touch(t, t + 30, MotionEvent.ACTION_UP, cx, cy));
        // A single tap is only confirmed once the double-tap timeout passes with no second tap, so
        // the clock must move on before the selection becomes visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, a.findViewById(R.id.swiplayout).getVisibility());
        // The selected slot is recorded in the static pickedViewId.
        assertEquals(R.id.iv_Image1, N_uniqframeeditor.pickedViewId);

        // a long press starts a drag with the slot as local state
        t = SystemClock.uptimeMillis();
        // A down with no up. Moving the clock a second on passes the long-press timeout, so the
        // long press fires while the finger is still down.
        slot.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, cx, cy));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewRootImpl keeps the local state of the drag it started in a private field, read here
        // by reflection because no public getter exists.
        assertSame(slot, ReflectionHelpers.getField(slot.getViewRootImpl(), "mLocalDragState"));
    }

    @Test
    public void dropAndSwipSwapTwoSlots() throws Exception {
        N_uniqframeeditor a = open();
        TouchImageView_3 s1 = a.findViewById(R.id.iv_Image1);
        TouchImageView_3 s2 = a.findViewById(R.id.iv_Image2);
        TouchImageView_3 s3 = a.findViewById(R.id.iv_Image3);
        // The bitmaps are recorded before any swap so every later assertion compares against the
        // original instances.
        Bitmap b1 = shown(s1), b2 = shown(s2), b3 = shown(s3);

        // drop of slot 1 (the drag's local state) on slot 2
        DragEvent drop = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(drop, "mLocalState", s1);
        // The dispatch returns true only if the target slot handled the drop.
        assertTrue(s2.dispatchDragEvent(drop));
        assertSame(b1, shown(s2));
        assertSame(b2, shown(s1));

        // swip needs two selected slots: with one it changes nothing
        s1.performClick();
        a.findViewById(R.id.swip).performClick();
        assertSame(b2, shown(s1));
        // s1 and s3 are now the two selections. After the drop the slots held s1=b2, s2=b1, s3=b3;
        // swapping s1 and s3 gives s1=b3, s2=b1, s3=b2.
        s3.performClick();
        a.findViewById(R.id.swip).performClick();
        assertSame(b3, shown(s1));
        assertSame(b2, shown(s3));
        assertSame(b1, shown(s2));
        // The first three list entries follow the slots after both swaps: [b3, b1, b2]. So the
        // drop and the swip each rewrote sourceBitmaps, not just the views.
        assertEquals(Arrays.asList(b3, b1, b2), N_uniqframeeditor.sourceBitmaps.subList(0, 3));
    }

    @Test
    public void changePhotoPicksFromGalleryIntoSelectedSlot() throws Exception {
        N_uniqframeeditor a = open();
        TouchImageView_3 s2 = a.findViewById(R.id.iv_Image2);
        Bitmap before = shown(s2);
        // The slot must be selected first, because changePhoto acts on the selected slot.
        s2.performClick();
        a.findViewById(R.id.changePhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The request code the activity uses for the gallery pick is 12345.
        assertEquals(12345, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        // A cancelled result must leave the slot's bitmap instance untouched.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertSame(before, shown(s2));

        // The result points at the blue 500 px file written by open().
        Intent data = new Intent().setData(Uri.fromFile(new File(paths.get(2))));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, data);
        // (legacy graphics decode MediaStore's bitmap as a placeholder, so only the swap is visible)
        Bitmap picked = shown(s2);
        assertNotSame(before, picked);
        // the picked photo stays in its slot when another template is chosen
        a.findViewById(R.id.ly_template).performClick();
        idle();
        RecyclerView strip = a.findViewById(R.id.rv_template_unique);
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_template_3d).performClick();
        idle();
        // The slot view was replaced, yet it shows the same picked instance.
        assertNotEquals(s2, a.findViewById(R.id.iv_Image2));
        assertSame(picked, shown(a.findViewById(R.id.iv_Image2)));
    }

    @Test
    public void slotToolOpensImageEditorWhoseResultReplacesTheSlot() throws Exception {
        N_uniqframeeditor a = open();
        TouchImageView_3 s3 = a.findViewById(R.id.iv_Image3);
        Bitmap photo = shown(s3);
        // Selecting the slot reveals both tool bars, including the one that holds the rorate
        // button.
        s3.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.swiplayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottomSubFunctions).getVisibility());
        a.findViewById(R.id.rorate).performClick();
        ShadowActivity.IntentForResult ir = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(N_uniqimageeditor.class.getName(), ir.intent.getComponent().getClassName());
        // The image editor is started for result with request code 56.
        assertEquals(56, ir.requestCode);
        // The slot's photo reaches the image editor through the static cachedBitmap, not through
        // the intent.
        assertSame(photo, N_uniqframeeditor.cachedBitmap);

        // Built from the very intent the collage started, so the editor sees what it would see
        // when launched for real.
        N_uniqimageeditor ie = Robolectric.buildActivity(N_uniqimageeditor.class, ir.intent).setup().get();
        assertSame(photo, ((BitmapDrawable) ie.editableImage.getDrawable()).getBitmap());
        ie.findViewById(R.id.rorate).performClick();
        Bitmap rotated = ((BitmapDrawable) ie.editableImage.getDrawable()).getBitmap();
        // Rotating the 500×200 photo swaps its dimensions to 200×500.
        assertEquals(200, rotated.getWidth());
        assertEquals(500, rotated.getHeight());
        // legacy graphics keep no pixels through a matrix; the bitmap records the transform it came from
        assertEquals(90f, degrees(shadowOf(rotated).getCreatedFromMatrix()), 0.01f);
        ie.findViewById(R.id.mirror).performClick();
        Bitmap mirrored = ((BitmapDrawable) ie.editableImage.getDrawable()).getBitmap();
        // The mirror is made from the rotated bitmap, so the two edits build on each other rather
        // than each starting from the photo.
        assertSame(rotated, shadowOf(mirrored).getCreatedFromBitmap());
        float[] v = new float[9];
        shadowOf(mirrored).getCreatedFromMatrix().getValues(v);
        // An x scale of -1 with a y scale of 1 is a mirror around the vertical axis.
        assertEquals(-1f, v[Matrix.MSCALE_X], 0f);
        assertEquals(1f, v[Matrix.MSCALE_Y], 0f);
        ie.findViewById(R.id.oktested).performClick();
        // The edit is handed back through the static resultBitmap, and the editor finishes with
        // RESULT_OK.
        assertSame(mirrored, N_uniqimageeditor.resultBitmap);
        assertEquals(Activity.RESULT_OK, shadowOf(ie).getResultCode());
        assertTrue(ie.isFinishing());

        // A cancelled result leaves the slot alone, even though resultBitmap is already set.
        shadowOf(a).receiveResult(ir.intent, Activity.RESULT_CANCELED, null);
        assertSame(photo, shown(s3));
        // RESULT_OK with an empty intent is enough, because the bitmap travels through the static
        // field rather than through the extras.
        shadowOf(a).receiveResult(ir.intent, Activity.RESULT_OK, new Intent());
        assertSame(mirrored, shown(s3));
        // Slot 3 is index 2, so the edit also replaces the source list entry that a later template
        // change would bind.
        assertSame(mirrored, N_uniqframeeditor.sourceBitmaps.get(2));
    }

    @Test
    public void imageEditorFiltersBlendSeekBarsAndReset() {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        N_uniqframeeditor.cachedBitmap = photo; // what the collage's slot tool leaves for the editor
        // No intent is needed here, since the editor reads its photo from the static field set
        // just above.
        N_uniqimageeditor ie = Robolectric.buildActivity(N_uniqimageeditor.class).setup().get();

        ie.findViewById(R.id.effect).performClick();
        idle();
        RecyclerView filters = ie.findViewById(R.id.rv_filter);
        assertEquals(View.VISIBLE, filters.getVisibility());
        // Position 7 may lie outside the first layout, so the strip is scrolled there and idled
        // before its holder is looked up.
        filters.scrollToPosition(7);
        idle();
        filters.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertTrue(ShadowGPUImage.lastFilter instanceof jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter);
        Bitmap filtered = ((BitmapDrawable) ie.editableImage.getDrawable()).getBitmap();
        // Filtering produces a new bitmap of the same 300 px width rather than changing the photo
        // in place.
        assertNotEquals(photo, filtered);
        assertEquals(300, filtered.getWidth());

        ie.findViewById(R.id.blend).performClick();
        idle();
        RecyclerView overlays = ie.findViewById(R.id.rv_overlay);
        assertEquals(View.VISIBLE, overlays.getVisibility());
        // Opening the overlay strip hides the filter strip.
        assertEquals(View.GONE, filters.getVisibility());
        overlays.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_overlay).performClick();
        idle();
        assertTrue(ShadowGPUImage.lastFilter instanceof GPUImageNormalBlendFilter);
        // The blend result differs from the filtered bitmap, so the overlay is applied to the
        // current image and replaces it.
        assertNotEquals(filtered, ((BitmapDrawable) ie.editableImage.getDrawable()).getBitmap());

        int[] buttons = {R.id.contrast, R.id.sharpen, R.id.blur};
        int[] bars = {R.id.contrastseek, R.id.sharpnesseek, R.id.blurseek};
        Class<?>[] kinds = {GPUImageContrastFilter.class, GPUImageSharpenFilter.class, GPUImageGaussianBlurFilter.class};
        for (int k = 0; k < 3; k++) {
            ie.findViewById(buttons[k]).performClick();
            SeekBar bar = ie.findViewById(bars[k]);
            assertEquals(View.VISIBLE, bar.getVisibility());
            // SeekBar only calls its listener when the progress really changes, so the value is
            // flipped between 50 and 60 to make sure the filter is applied.
            bar.setProgress(bar.getProgress() == 50 ? 60 : 50);
            // The exact class is compared, because each bar must apply its own filter kind.
            assertEquals(kinds[k], ShadowGPUImage.lastFilter.getClass());
        }

        ie.findViewById(R.id.reset).performClick();
        // Reset returns the very photo instance, discarding both the filter and the blend.
        assertSame(photo, ((BitmapDrawable) ie.editableImage.getDrawable()).getBitmap());
    }

    @Test
    public void textStickerIsAddedOnDoneAndBlankTextIsRefused() throws Exception {
        N_uniqframeeditor a = open();
        a.findViewById(R.id.ly_text).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Done with no text shows d_text_empty, keeps the dialog open and adds no layer.
        d.findViewById(R.id.action_done).performClick();
        assertEquals(a.getString(R.string.d_text_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(0, a.stickerCanvas.controller.stickerHolder.layers.size());

        ((EditText) d.findViewById(R.id.edittext)).setText("Hello");
        // Lets any text-change work queued by setText run before Done is pressed.
        idle();
        d.findViewById(R.id.action_done).performClick();
        idle();
        assertFalse(d.isShowing());
        // Done with text closes the dialog and adds exactly one layer, one entry in bitmapList and
        // a current sticker.
        assertEquals(1, a.stickerCanvas.controller.stickerHolder.layers.size());
        assertEquals(1, a.bitmapList.size());
        assertNotNull(a.currentSticker);
    }

    @Test
    public void saveWritesTheCollageAndOpensShare() throws Exception {
        N_uniqframeeditor a = open();
        a.findViewById(R.id.top_bar_save).performClick();
        // Polls up to about 5 s, because the share screen is only started after the collage has
        // been written.
        for (int i = 0; i < 250 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        Intent share = shadowOf(a).getNextStartedActivity();
        assertNotNull("share screen never opened", share);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen receives the saved file's path in the flower_frame_path extra.
        File saved = new File(share.getStringExtra("flower_frame_path"));
        assertTrue(saved.isFile());
        // The saved image is as wide as totalContainer is on screen.
        assertEquals(a.totalContainer.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }

    @Test
    public void backShowsExitDialogWhoseCancelStaysAndExitFinishes() throws Exception {
        N_uniqframeeditor a = open();
        a.onBackPressed();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(d.isShowing());
        // Cancel closes the dialog and keeps the editor open.
        assertFalse(a.isFinishing());

        a.onBackPressed();
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // A second back press shows the dialog again, and its exit button finishes the activity.
        again.findViewById(R.id.dialog_exit).performClick();
        assertFalse(again.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void unreadablePhotoIsReportedAndNothingIsBound() throws Exception {
        ArrayList<String> list = new ArrayList<>();
        // A zero-byte file and a path that does not exist; neither can be decoded.
        list.add(tmp.newFile("empty.png").getAbsolutePath()); // not a picture
        list.add(new File(tmp.getRoot(), "missing.png").getAbsolutePath());
        N_uniqframeeditor a = start(list);
        String message = a.getString(R.string.d_photos_not_loaded);
        // Polls up to about 5 s for the d_photos_not_loaded toast, since the failure is reported
        // once loading gives up.
        for (int i = 0; i < 250 && !message.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // After a failed load the static list stays null and the first slot has no drawable.
        assertNull(N_uniqframeeditor.sourceBitmaps);
        assertNull(((TouchImageView_3) a.findViewById(R.id.iv_Image1)).getDrawable());
    }
}
