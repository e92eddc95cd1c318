/*
 * Drives the 3D collage editor and its one-photo editor end to end under Robolectric. Real PNG
 * files are written to a temporary folder, and each slot ImageView is checked against the static
 * bitmap list the editor publishes. Each test opens the editor through open(), which clears that
 * list, starts the activity with the paths and polls until the editor fills the list. The @Before
 * method resets the statics the editors keep, since statics outlive an activity and would carry
 * over between tests, and every started controller is closed after each test. Results from
 * launched editors and pickers are replayed with receiveResult, so a test reads the started intent
 * first and answers it afterwards.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photoflower.photo.frame.collage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import unnamed.EditorConstants;
import unnamed.FullScreenPanel;
import unnamed.OverlayItem;
import unnamed.Overlays;
import unnamed.ScreenUtils;
import unnamed.ShadowGPUImage;

/**
 * The 3D collage editor (N_3dframeeditor, reached from the picker with key_list_path) and its
 * one-photo editor N_3dimageeditor: loading the picked photos into every template, the template
 * strip, drag-and-drop and button swaps, change photo, the slot menu and the round trip through the
 * one-photo editor (flip, turn, reset, filters, overlays, seek bars), text stickers with the font
 * picked in TypefaceClickListener, image stickers, save to ShareActivity, and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Collage3dTest {
    /**
     * Slot view ids by position: slot k of an n-photo template is SLOTS[k], except in a one-photo
     * template, which uses iv_Image (see slot()).
     */
    private static final int[] SLOTS = {R.id.iv_Image1, R.id.iv_Image2, R.id.iv_Image3, R.id.iv_Image4,
            R.id.iv_Image5, R.id.iv_Image6, R.id.iv_Image7};
    /**
     * Number of layout variants per photo count: entry n-1 is how many indexes showLayoutVariant
     * is driven through for n photos, so 3 photos have 13, the same as the template strip's item
     * count.
     */
    private static final int[] TEMPLATES = {15, 7, 13, 13, 6, 6, 6};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs before each test. The statics cleared here are shared by every activity instance in the
     * JVM, so a swap id, pending bitmap, chosen font or captured filter left by an earlier test
     * would change what the next one sees.
     */
    @Before
    public void resetStatics() {
        N_3dframeeditor.collageBitmaps = null;
        N_3dframeeditor.firstSwapId = 0;
        N_3dframeeditor.secondSwapId = 0;
        N_3dframeeditor.pendingBitmap = null;
        // Font 0 is the starting point; textStickerWithChosenFont expects index 3 only after it
        // picks that font.
        EditorConstants.fontIndex = 0;
        ShadowGPUImage.lastFilter = null;
    }

    /** Ends the started activities, so the image editors leave the EventBus for the next tests. */
    @After
    public void closeActivities() {
        for (ActivityController<?> controller : started) {
            controller.close();
        }
    }

    /**
     * Every controller made by start(), in start order, so closeActivities can end each one; JUnit
     * makes a new instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Builds the activity, records its controller and runs setup (create, start, resume and first
     * layout) before returning, so its views can be found and clicked at once.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Photo k is (100 + 10k) x 80. */
    private String photo(int k) throws Exception {
        // For example photo(3) is 130 x 80 and photo(6) is 160 x 80, so a slot's width tells which
        // photo landed there.
        return photo(100 + 10 * k, 80);
    }

    /**
     * Writes a solid blue PNG of the given size and returns its absolute path; the nanoTime suffix
     * keeps names distinct when one test asks for the same size twice, since newFile refuses an
     * existing name.
     */
    private String photo(int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = tmp.newFile("photo" + width + "x" + height + "_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and draining the main looper each round, which gives
     * background work about five seconds; the final assert fails the test if the condition still
     * does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition never held", condition.getAsBoolean());
    }

    /** Starts the editor the way MultiSelectorPhotoActivity does and waits for the photos. */
    private N_3dframeeditor open(ArrayList<String> paths) throws Exception {
        // Cleared here as well as in @Before so that a second open() in the same test, as in the
        // template loop, waits for its own photos and not the list left by the previous editor.
        N_3dframeeditor.collageBitmaps = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), N_3dframeeditor.class);
        intent.putStringArrayListExtra("key_list_path", paths);
        N_3dframeeditor a = start(N_3dframeeditor.class, intent);
        waitFor(() -> N_3dframeeditor.collageBitmaps != null);
        // One more drain so that work queued after the list was set has run before the slots are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Opens the editor with photo(0) to photo(n-1), so slot k should show a bitmap 10k px wider
     * than slot 0's.
     */
    private N_3dframeeditor open(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            paths.add(photo(k));
        }
        return open(paths);
    }

    /**
     * A one-photo template has its single slot under iv_Image and ignores k; otherwise k indexes
     * SLOTS from 0.
     */
    private static ImageView slot(Activity a, int n, int k) {
        return a.findViewById(n == 1 ? R.id.iv_Image : SLOTS[k]);
    }

    /**
     * Expects an ImageView holding a BitmapDrawable; a null or different drawable makes the cast
     * or call throw, which fails the test.
     */
    private static Bitmap shown(View v) {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    /**
     * Identity, not equality: each slot must display the very bitmap object stored at the same
     * index of the editor's static list.
     */
    private static void assertSlotsShowPhotos(Activity a, int n) {
        for (int k = 0; k < n; k++) {
            assertSame("slot " + (k + 1), N_3dframeeditor.collageBitmaps.get(k), shown(slot(a, n, k)));
        }
    }

    /** An ACTION_DROP whose local state is the dragged view, as startDrag hands it to the drop target. */
    private static DragEvent drop(View dragged) {
        // Only the action and the local state carry data; coordinates are zero and clip data,
        // description and result are empty.
        return DragEvent.obtain(DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, dragged, null, null, null, null, false);
    }

    @Test
    public void opensThePickedPhotosInOrder() throws Exception {
        N_3dframeeditor a = open(7);
        assertEquals(7, N_3dframeeditor.collageBitmaps.size());
        for (int k = 0; k < 7; k++) {
            // Photo k is 100 + 10k wide, so widths 100, 110, up to 160 across the seven slots show
            // the paths were loaded in the order given.
            assertEquals(100 + 10 * k, shown(slot(a, 7, k)).getWidth());
        }
        assertSlotsShowPhotos(a, 7);
    }

    @Test
    public void unreadablePhotoLeavesTemplateEmptyWithToast() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(0));
        // This path names a file that was never written, so it cannot be decoded; the test expects
        // the error toast and the first slot left with no drawable at all.
        paths.add(new File(tmp.getRoot(), "missing.png").getAbsolutePath());
        N_3dframeeditor a = open(paths);
        assertEquals(a.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) a.findViewById(R.id.iv_Image1)).getDrawable());
    }

    @Test
    public void everyTemplateShowsEveryPhotoAndSwapsByDragAndDrop() throws Exception {
        // For each photo count from 1 to 7 and each of its TEMPLATES[n-1] variants, the slots must
        // show the photos in list order; with two or more photos the first and last slots are then
        // swapped by a long press and a drop.
        for (int n = 1; n <= 7; n++) {
            N_3dframeeditor a = open(n);
            for (int m = 0; m < TEMPLATES[n - 1]; m++) {
                a.showLayoutVariant(m);
                // Idles after switching so the new variant's slots are filled before they are
                // read.
                shadowOf(Looper.getMainLooper()).idle();
                assertSlotsShowPhotos(a, n);
                // A single slot has nothing to swap with.
                if (n == 1) {
                    continue;
                }
                ImageView first = slot(a, n, 0);
                ImageView last = slot(a, n, n - 1);
                Bitmap b1 = shown(first);
                Bitmap bn = shown(last);
                // performLongClick returns true only when a long-click listener consumed it, so
                // this checks that the slot handles long presses in this variant.
                assertTrue("long press " + n + "_" + (m + 1), first.performLongClick());
                // Drops the first slot on the last; both bitmaps were read beforehand because
                // afterwards each slot holds the other's.
                last.dispatchDragEvent(drop(first));
                assertSame("drop " + n + "_" + (m + 1), bn, shown(first));
                assertSame(b1, shown(last));
            }
        }
    }

    @Test
    public void templateStripItemSwitchesLayout() throws Exception {
        N_3dframeeditor a = open(3);
        // Nothing has switched the layout yet, so this is variant 3_1, whose first slot is a
        // PorterShapeImageView.
        assertTrue(slot(a, 3, 0) instanceof PorterShapeImageView); // 3_1
        a.findViewById(R.id.ly_template).performClick();
        RecyclerView strip = a.findViewById(R.id.rv_template_unique);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(13, strip.getAdapter().getItemCount());
        // A RecyclerView binds view holders only during layout, so it is measured and laid out
        // 4000 px wide by hand to make position 3 exist before the lookup.
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 200);
        // Position 3 is the fourth template, 3_4.
        strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_template_3d).performClick();
        assertFalse(slot(a, 3, 0) instanceof PorterShapeImageView); // 3_4 has touch slots only
        assertSlotsShowPhotos(a, 3);
    }

    @Test
    public void touchTapSelectsSlotAndHoldLongPresses() throws Exception {
        N_3dframeeditor a = open(2);
        ImageView first = slot(a, 2, 0);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (10, 10) form a tap; idling 500 ms lets the pending tap
        // timeouts run out before the state is checked.
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottomSubFunctions).getVisibility());
        // The tap selects the slot: the sub-function bar appears and the static selected id
        // becomes the first slot's id.
        assertEquals(R.id.iv_Image1, N_3dframeeditor.selectedImageId);

        boolean[] longPressed = {false};
        // The test's own listener replaces the editor's, so holding down for 1500 ms with no up
        // must fire a long press through touch handling alone.
        first.setOnLongClickListener(v -> longPressed[0] = true);
        t = SystemClock.uptimeMillis();
        first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(longPressed[0]);
    }

    @Test
    public void tapTwoSlotsThenSwapButtonSwapsThem() throws Exception {
        N_3dframeeditor a = open(3);
        Bitmap b1 = shown(slot(a, 3, 0));
        Bitmap b3 = shown(slot(a, 3, 2));
        // one slot alone (tapped twice) is no pair
        slot(a, 3, 0).performClick();
        slot(a, 3, 0).performClick();
        // With only one slot chosen, swip must leave the first slot unchanged.
        a.findViewById(R.id.swip).performClick();
        assertSame(b1, shown(slot(a, 3, 0)));
        // The third slot completes a pair with the first, so swip exchanges them both on screen
        // and in the static list at indexes 0 and 2.
        slot(a, 3, 2).performClick();
        a.findViewById(R.id.swip).performClick();
        assertSame(b3, shown(slot(a, 3, 0)));
        assertSame(b1, shown(slot(a, 3, 2)));
        assertSame(b3, N_3dframeeditor.collageBitmaps.get(0));
        assertSame(b1, N_3dframeeditor.collageBitmaps.get(2));
    }

    @Test
    public void changePhotoReplacesSlotAndSurvivesTemplateSwitch() throws Exception {
        N_3dframeeditor a = open(3);
        Bitmap old = shown(slot(a, 3, 1));
        slot(a, 3, 1).performClick();
        a.findViewById(R.id.changePhoto).performClick();
        // The picker request must be ACTION_PICK on external images with request code 12345; it is
        // answered with a file URI for photo(9), which is 190 x 80.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(12345, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo(9)))));
        Bitmap picked = shown(slot(a, 3, 1));
        assertNotSame(old, picked);
        assertSame(picked, N_3dframeeditor.collageBitmaps.get(1));
        // After a switch to variant 5 the second slot must still show the picked bitmap, so the
        // change was stored in the list and not only in the view.
        a.showLayoutVariant(5);
        assertSame(picked, shown(slot(a, 3, 1)));
    }

    @Test
    public void slotToolOpensImageEditorAndItsResultReplacesThePhoto() throws Exception {
        N_3dframeeditor a = open(3);
        a.showLayoutVariant(4); // 3_5: shape, touch, touch
        // Slots 0 and 1 make the same round trip. Selecting a slot makes its bitmap the pending
        // one; rorate in the collage opens the image editor with request code 56; rorate and
        // oktested inside that editor produce the result.
        for (int k : new int[]{0, 1}) {
            slot(a, 3, k).performClick();
            assertEquals(View.VISIBLE, a.findViewById(R.id.bottomSubFunctions).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.swiplayout).getVisibility());
            assertSame(N_3dframeeditor.collageBitmaps.get(k), N_3dframeeditor.pendingBitmap);
            a.findViewById(R.id.rorate).performClick();
            ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(N_3dimageeditor.class.getName(), edit.intent.getComponent().getClassName());
            assertEquals(56, edit.requestCode);

            // Starts the editor with the captured intent, as the system would; its OK stores the
            // edit in the static resultBitmap and finishes with RESULT_OK.
            N_3dimageeditor ie = start(N_3dimageeditor.class, edit.intent);
            ie.findViewById(R.id.rorate).performClick();
            ie.findViewById(R.id.oktested).performClick();
            assertTrue(ie.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(ie).getResultCode());
            Bitmap result = N_3dimageeditor.resultBitmap;
            // Photo 0 is 100 x 80 and photo 1 is 110 x 80; a quarter turn swaps the sides, so both
            // become 80 wide.
            assertEquals(80, result.getWidth()); // turned by 90 degrees
            // The reply carries no data, yet the slot must end up with resultBitmap, so the
            // collage takes the edit from that static field.
            shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, new Intent());
            assertSame(result, N_3dframeeditor.collageBitmaps.get(k));
            assertSame(result, shown(slot(a, 3, k)));
        }
        // Variant 7 is shown next to check that the edit was stored and not only drawn.
        a.showLayoutVariant(7);
        assertSame(N_3dframeeditor.collageBitmaps.get(1), shown(slot(a, 3, 1)));
        assertEquals(80, shown(slot(a, 3, 1)).getWidth());
        // an editor left without OK changes nothing
        Bitmap third = shown(slot(a, 3, 2));
        slot(a, 3, 2).performClick();
        a.findViewById(R.id.blur).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled result with no data must leave both the view and the list on the old bitmap.
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        assertSame(third, shown(slot(a, 3, 2)));
        assertSame(third, N_3dframeeditor.collageBitmaps.get(2));
    }

    /**
     * Opens a two-photo collage, selects slot 1 and follows its effect button into a started image
     * editor, which then works on photo 0 (100 x 80) held in pendingBitmap.
     */
    private N_3dimageeditor imageEditor() throws Exception {
        N_3dframeeditor a = open(2);
        slot(a, 2, 0).performClick();
        a.findViewById(R.id.effect).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        return start(N_3dimageeditor.class, edit);
    }

    @Test
    public void imageEditorFlipTurnReset() throws Exception {
        N_3dimageeditor ie = imageEditor();
        Bitmap original = N_3dframeeditor.pendingBitmap;
        // The editor starts out showing the pending bitmap object itself.
        assertSame(original, shown(ie.editableImage));
        ie.findViewById(R.id.mirror).performClick();
        Bitmap flipped = shown(ie.editableImage);
        assertEquals(original.getWidth(), flipped.getWidth());
        float[] m = new float[9];
        // The shadow records the matrix a bitmap was made from; a horizontal scale of -1 means a
        // left-right flip, which the width alone cannot show.
        shadowOf(flipped).getCreatedFromMatrix().getValues(m);
        assertEquals(-1f, m[Matrix.MSCALE_X], 0f); // mirrored left to right
        ie.findViewById(R.id.rorate).performClick();
        // After a quarter turn the width equals the original height, 80.
        assertEquals(original.getHeight(), shown(ie.editableImage).getWidth());
        // Reset goes back to the very bitmap the editor opened with, dropping both the flip and
        // the turn; OK then hands that same object back.
        ie.findViewById(R.id.reset).performClick();
        assertSame(original, shown(ie.editableImage));
        ie.findViewById(R.id.oktested).performClick();
        assertSame(original, N_3dimageeditor.resultBitmap);
    }

    /**
     * Lays the list out 20000 px wide so that rows up to the requested position get view holders;
     * otherwise later rows stay unbound and the lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void imageEditorFiltersOverlaysAndSeekBars() throws Exception {
        N_3dimageeditor ie = imageEditor();
        Bitmap original = shown(ie.editableImage);

        ie.findViewById(R.id.effect).performClick();
        RecyclerView filters = ie.findViewById(R.id.rv_filter);
        assertEquals(View.VISIBLE, filters.getVisibility());
        row(filters, 3).performClick();
        // Row 3 must apply the same kind of filter that ScreenUtils.createFilter builds for
        // overlay item 3; only the classes are compared, since the captured filter is a separate
        // object.
        assertEquals(ScreenUtils.createFilter(ie, (OverlayItem) Overlays.items.get(3)).getClass(),
                ShadowGPUImage.lastFilter.getClass());
        assertNotSame(original, shown(ie.editableImage));

        // Blend replaces the filter list with the overlay list; lastFilter is cleared so the check
        // below sees only what the overlay tap sets.
        ie.findViewById(R.id.blend).performClick();
        assertEquals(View.GONE, filters.getVisibility());
        RecyclerView overlays = ie.findViewById(R.id.rv_overlay);
        assertEquals(View.VISIBLE, overlays.getVisibility());
        ShadowGPUImage.lastFilter = null;
        row(overlays, 2).findViewById(R.id.iv_overlay).performClick();
        // Drains the main looper so that work queued by the overlay tap has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowGPUImage.lastFilter instanceof GPUImageTwoInputFilter);

        // Parallel arrays: tool i shows seek bar i, and moving that bar must apply filter kind i
        // and replace the shown bitmap.
        int[] tools = {R.id.contrast, R.id.sharpen, R.id.blur};
        int[] bars = {R.id.contrastseek, R.id.sharpnesseek, R.id.blurseek};
        Class<?>[] kinds = {GPUImageContrastFilter.class, GPUImageSharpenFilter.class, GPUImageGaussianBlurFilter.class};
        for (int i = 0; i < 3; i++) {
            ie.findViewById(tools[i]).performClick();
            SeekBar bar = ie.findViewById(bars[i]);
            assertEquals(View.VISIBLE, bar.getVisibility());
            Bitmap before = shown(ie.editableImage);
            // Moves the bar one past its midpoint (51 when the maximum is 100), which must count
            // as a change.
            bar.setProgress(bar.getMax() / 2 + 1);
            assertTrue(kinds[i].isInstance(ShadowGPUImage.lastFilter));
            assertNotSame(before, shown(ie.editableImage));
        }
    }

    /**
     * Reads the family name recorded for the view's typeface; the tests compare its ending with a
     * font file name.
     */
    private static String fontOf(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    /**
     * Fills the media provider, presses change photo in the image editor, checks the pick request
     * (ACTION_PICK, code 92) and answers with a content URI for row id 7. Returns whatever the
     * editor shows afterwards, even when the pick failed.
     */
    private static Bitmap pickInImageEditor(N_3dimageeditor ie, String path) {
        // The gallery's "media" provider holds one image row with the file path, none when it is null.
        FakeMediaStore.rows.clear();
        if (path != null) {
            // Columns follow FakeMediaStore.COLUMNS, so this row is the path, id 7 and no bucket.
            FakeMediaStore.rows.add(new String[]{path, "7", null, null});
        }
        ie.findViewById(R.id.changePhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(ie).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(92, pick.requestCode);
        shadowOf(ie).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        return shown(ie.editableImage);
    }

    @Test
    public void imageEditorChangePhotoScalesThePickTo800() throws Exception {
        // Registers FakeMediaStore under the media authority before the editor queries it for the
        // picked row.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        N_3dimageeditor ie = imageEditor();
        // A 400 x 200 pick is scaled by 2 to 800 x 400, keeping its 2:1 shape.
        Bitmap wide = pickInImageEditor(ie, photo(400, 200));
        assertEquals(800, wide.getWidth());
        assertEquals(400, wide.getHeight());
        ie.findViewById(R.id.mirror).performClick();
        ie.findViewById(R.id.reset).performClick();
        assertSame(wide, shown(ie.editableImage)); // the pick is the new reset target
        // With no row for id 7 the lookup finds nothing; the editor must show the error toast and
        // keep the last good bitmap.
        pickInImageEditor(ie, null); // the picked row is gone
        assertEquals(ie.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertSame(wide, shown(ie.editableImage));
    }

    @Test
    public void textStickerWithChosenFont() throws Exception {
        N_3dframeeditor a = open(2);
        a.findViewById(R.id.ly_text).performClick();
        // textDialog, textLabel, fontFiles and the sticker fields are package-visible and read
        // directly; typing in the dialog's edit text is mirrored into textLabel.
        AlertDialog dialog = a.textDialog;
        assertTrue(dialog.isShowing());
        // Done without text is refused
        dialog.findViewById(R.id.action_done).performClick();
        assertEquals(a.getString(R.string.msg_text_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edittext)).setText("Hello");
        assertEquals("Hello", a.textLabel.getText().toString());
        dialog.findViewById(R.id.ivfont).performClick();
        GridView fonts = dialog.findViewById(R.id.gridViewFont);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        // getView builds grid item 3 outside of layout; clicking it sets the shared font index and
        // gives the label the typeface from fontFiles[3].
        fonts.getAdapter().getView(3, null, fonts).performClick();
        assertEquals(3, EditorConstants.fontIndex);
        assertTrue(fontOf(a.textLabel).endsWith(a.fontFiles[3]));
        dialog.findViewById(R.id.action_done).performClick();
        assertFalse(dialog.isShowing());
        // Done turns the text into one bitmap, held both in bitmapList and as bitmapHolder's
        // bitmap, and adds one layer to the sticker canvas.
        assertEquals(1, a.bitmapList.size());
        assertSame(a.bitmapList.get(0), a.bitmapHolder.bitmap);
        assertEquals(1, a.stickerCanvas.controller.stickerHolder.layers.size());

        // the next text starts in the chosen font; cancel adds nothing
        a.findViewById(R.id.ly_text).performClick();
        assertTrue(fontOf(a.textLabel).endsWith(a.fontFiles[3]));
        a.textDialog.findViewById(R.id.action_cancel).performClick();
        assertFalse(a.textDialog.isShowing());
        assertEquals(1, a.bitmapList.size());
    }

    @Test
    public void imageStickerFromPanel() throws Exception {
        N_3dframeeditor a = open(2);
        // The sticker panel is added to and removed from this area, so its child count shows
        // whether the panel is open.
        RelativeLayout sub = a.findViewById(R.id.ly_sub_function);
        a.findViewById(R.id.ly_sticker).performClick();
        assertEquals(1, sub.getChildCount());
        FullScreenPanel panel = (FullScreenPanel) sub.getChildAt(0);
        GridView grid = panel.gridView;
        // Picks the first grid item; the sticker bitmap does not arrive at once, so the test polls
        // until bitmapList has an entry.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        waitFor(() -> !a.bitmapList.isEmpty());
        assertEquals(0, sub.getChildCount());
        assertEquals(1, a.stickerCanvas.controller.stickerHolder.layers.size());
        assertSame(a.bitmapList.get(0), a.bitmapHolder.bitmap);

        // closing the panel adds nothing
        a.findViewById(R.id.ly_sticker).performClick();
        // Opens the panel again and then closes it with its button, which must remove it without
        // adding a second sticker.
        sub.getChildAt(0).findViewById(R.id.sticker_panel_close).performClick();
        assertEquals(0, sub.getChildCount());
        assertEquals(1, a.bitmapList.size());
    }

    @Test
    public void saveOpensShareWithSavedFile() throws Exception {
        N_3dframeeditor a = open(2);
        // The layout done by setup must already have given the total view a non-zero width before
        // saving.
        assertTrue(a.findViewById(R.id.total).getWidth() > 0);
        a.findViewById(R.id.top_bar_save).performClick();
        // Polls until an activity start is recorded, because saving does not start ShareActivity
        // immediately.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The saved path arrives in the flower_frame_path extra; the file must exist and be
        // non-empty.
        File saved = new File(share.getStringExtra("flower_frame_path"));
        assertTrue(saved.isFile() && saved.length() > 0);
    }

    @Test
    public void backShowsExitDialogAndExitFinishes() throws Exception {
        N_3dframeeditor a = open(2);
        // Back opens the exit dialog, and its cancel closes it and keeps the editor; top_bar_back
        // opens it again, and exit finishes the activity.
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.top_bar_back).performClick();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialog_exit).performClick();
        assertTrue(a.isFinishing());
    }
}
