/*
 * Robolectric tests for the frame collage editor, N_LenceEditor, and its one-photo editor,
 * N_LenceImageEditor. Photos are solid-colour PNGs written to the app cache, so reading a single
 * pixel shows which photo a slot holds. open starts the editor with the paths and polls until the
 * static sourceBitmaps list is set. The hand-off to the one-photo editor is reproduced by building
 * N_LenceImageEditor from the intent the shadow activity recorded, then passing its result intent
 * back through receiveResult. clearStatics resets the shared static state before each test, and
 * touch builds multi-finger events for the pan and zoom checks.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.photoflower.photo.frame.collage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import unnamed.FullScreenPanel;
import unnamed.ShadowGPUImage;

/**
 * The frame collage editor (N_LenceEditor, home → frame_new → 1–5 photos) and its one-photo editor
 * N_LenceImageEditor: loading the photos into the first template, template switch, pan/zoom, drag
 * and button swap, gallery replace, the edit hand-off (request 56) and its tools, text and image
 * stickers, save → ShareActivity, and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LenceEditorTest {
    /**
     * Opaque primary colours survive lossless PNG encoding unchanged, so pixels read back can be
     * compared with == exactly.
     */
    private static final int RED = Color.RED, BLUE = Color.BLUE;

    @Before
    public void clearStatics() {
        // sourceBitmaps is static, and open waits for it to become non-null. Clearing it keeps one
        // test's list from ending the next test's wait.
        N_LenceEditor.sourceBitmaps = null;
        // The GPUImage shadow stores the last filter it was given. Clearing it means the filter
        // assertions only see filters from this test.
        ShadowGPUImage.lastFilter = null;
    }

    // ---------------------------------------------------------------- helpers

    private static String png(String name, int w, int h, int color) throws Exception {
        // Fills the whole bitmap with one colour, so any pixel identifies the picture. PNG at
        // quality 100 is lossless. Writing to an existing name overwrites the file, so repeated
        // calls such as the "green" supplier below produce the same content.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /**
     * Idles the looper before the first check, so a condition that is already true returns without
     * sleeping. Otherwise it tries 250 times, 20 ms apart, and then fails with the given label.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("never happened: " + what);
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Starts the editor as MultiSelectorPhotoActivity does and waits for the loader's answer. */
    private static N_LenceEditor open(String... paths) throws Exception {
        // The paths go in as key_list_path, the same extra the grid editor reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), N_LenceEditor.class);
        ArrayList<String> list = new ArrayList<>();
        for (String p : paths) list.add(p);
        intent.putStringArrayListExtra("key_list_path", list);
        N_LenceEditor a = Robolectric.buildActivity(N_LenceEditor.class, intent).setup().get();
        waitFor("photos loaded", () -> N_LenceEditor.sourceBitmaps != null);
        frame();
        return a;
    }

    private static N_LenceEditor openTwo() throws Exception {
        // The two photos differ in both colour and orientation: red is 40×30 and blue is 30×40.
        // That lets rotation results be told apart by size. For example, blue rotated becomes 40
        // wide.
        return open(png("red", 40, 30, RED), png("blue", 30, 40, BLUE));
    }

    private static Bitmap bitmapOf(Activity a, int id) {
        // Assumes the slot's drawable is a BitmapDrawable. Any other drawable type throws
        // ClassCastException here.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int colorOf(Activity a, int id) {
        return bitmapOf(a, id).getPixel(1, 1);
    }

    /**
     * Takes x,y pairs, one pair per pointer. touch(ACTION_DOWN, 10, 20) gives one finger with id 0
     * at (10, 20). Pointer ids follow the pair order.
     */
    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now. Meta and button state are 0, precision is 1, and
        // device, edge flags, source and flags are 0.
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    // ---------------------------------------------------------------- jobs of N_LenceEditor

    @Test
    public void opensWithPhotosInFirstTemplateAndSwitchesTemplate() throws Exception {
        // The slots start with the photos in order, and red keeps its 40 px width. The template
        // strip lists one entry per double-photo thumbnail. Choosing entry 3 rebuilds the
        // container with a single template view whose background comes from doubleImageIds[3], and
        // both photos stay in their slots.
        N_LenceEditor a = openTwo();
        assertEquals(2, N_LenceEditor.sourceBitmaps.size());
        assertEquals(RED, colorOf(a, R.id.iv_Image1));
        assertEquals(BLUE, colorOf(a, R.id.iv_Image2));
        assertEquals(40, bitmapOf(a, R.id.iv_Image1).getWidth());

        a.findViewById(R.id.ly_template).performClick();
        frame();
        RecyclerView strip = a.findViewById(R.id.rv_template_unique);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(a.doubleThumbIds.length, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_template_3d).performClick();
        frame();
        LinearLayout template = (LinearLayout) a.imageContainer.getChildAt(0);
        assertEquals(1, a.imageContainer.getChildCount());
        assertEquals(a.doubleImageIds[3], shadowOf(template.getBackground()).getCreatedFromResId());
        assertEquals(RED, colorOf(a, R.id.iv_Image1));
        assertEquals(BLUE, colorOf(a, R.id.iv_Image2));
    }

    @Test
    public void slotPansAndZooms() throws Exception {
        N_LenceEditor a = openTwo();
        PorterShapeImageView slot = a.findViewById(R.id.iv_Image1);
        float cx = slot.getWidth() / 2f, cy = slot.getHeight() / 2f;
        assertTrue(cx > 0 && cy > 0);
        // Builds ACTION_POINTER_DOWN for pointer index 1 by shifting the index into the action's
        // pointer-index bits.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        slot.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx - 100, cy));
        slot.dispatchTouchEvent(touch(second, cx - 100, cy, cx + 100, cy));
        // The fingers start 200 px apart, and each move widens them by 20 px on each side. After 6
        // moves the gap is 200 + 240 = 440 px, 2.2 times the start, so the scale must go above
        // 1.5.
        for (int k = 1; k <= 6; k++) {
            slot.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 100 - 20 * k, cy, cx + 100 + 20 * k, cy));
        }
        slot.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - 220, cy, cx + 220, cy));
        slot.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx - 220, cy));
        assertTrue("zoomed: " + slot.normalizedScale, slot.normalizedScale > 1.5f);

        float[] before = new float[9], after = new float[9];
        slot.getImageMatrix().getValues(before);
        // A single-finger drag of (10, 10) must shift the matrix translation by exactly 10 on each
        // axis, even when zoomed.
        slot.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        slot.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx + 10, cy + 10));
        slot.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + 10, cy + 10));
        slot.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 10, after[Matrix.MTRANS_X], 0.01f);
        assertEquals(before[Matrix.MTRANS_Y] + 10, after[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void longPressAndDropOnAnotherSlotSwapsThePictures() throws Exception {
        N_LenceEditor a = openTwo();
        View one = a.findViewById(R.id.iv_Image1), two = a.findViewById(R.id.iv_Image2);
        assertTrue(one.performLongClick());
        DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(one).build();
        assertTrue(two.dispatchDragEvent(drop));
        assertEquals(BLUE, colorOf(a, R.id.iv_Image1));
        assertEquals(RED, colorOf(a, R.id.iv_Image2));
        assertEquals(BLUE, ((Bitmap) N_LenceEditor.sourceBitmaps.get(0)).getPixel(1, 1));
    }

    @Test
    public void swapButtonSwapsTheLastTwoTappedSlots() throws Exception {
        N_LenceEditor a = openTwo();
        View one = a.findViewById(R.id.iv_Image1), two = a.findViewById(R.id.iv_Image2);
        one.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.swiplayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottomSubFunctions).getVisibility());
        one.performClick();
        a.findViewById(R.id.swip).performClick();   // one slot twice is no pair: nothing moves
        assertEquals(RED, colorOf(a, R.id.iv_Image1));
        assertEquals(View.GONE, a.findViewById(R.id.swiplayout).getVisibility());

        one.performClick();
        two.performClick();
        a.findViewById(R.id.swip).performClick();
        assertEquals(BLUE, colorOf(a, R.id.iv_Image1));
        assertEquals(RED, colorOf(a, R.id.iv_Image2));
    }

    /**
     * NATIVE graphics mode makes real pixels end up in the saved PNG. The scenario is a swap, then
     * an edit of the swapped slot through the one-photo editor, then a switch back to template 0.
     * Both colours must still appear somewhere in the file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editAfterSwapKeepsBothPhotosThroughTemplateChangeAndSave() throws Exception {
        N_LenceEditor a = openTwo();
        View one = a.findViewById(R.id.iv_Image1);
        one.performClick();
        a.findViewById(R.id.iv_Image2).performClick();
        a.findViewById(R.id.swip).performClick();
        one.performClick();
        a.findViewById(R.id.rorate).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        N_LenceImageEditor e = Robolectric.buildActivity(N_LenceImageEditor.class, edit.intent).setup().get();
        e.findViewById(R.id.oktested).performClick();
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(e).getResultIntent());
        a.findViewById(R.id.ly_template).performClick();
        frame();
        RecyclerView strip = a.findViewById(R.id.rv_template_unique);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_template_3d).performClick();
        frame();

        a.findViewById(R.id.top_bar_save).performClick();
        // (the editor's start is still logged: wait for the share screen's)
        waitFor("share opened", () -> ShareActivity.class.getName().equals(shadowOf(a).peekNextStartedActivity().getComponent().getClassName()));
        // getNextStartedActivity consumes the share intent that was just peeked. Its path extra is
        // decoded from disk.
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(shadowOf(a).getNextStartedActivity().getStringExtra("flower_frame_path")));
        int[] px = new int[png.getWidth() * png.getHeight()];
        png.getPixels(px, 0, png.getWidth(), 0, 0, png.getWidth(), png.getHeight());
        assertTrue("red kept", Arrays.stream(px).anyMatch(c -> c == RED));
        assertTrue("blue kept", Arrays.stream(px).anyMatch(c -> c == BLUE));
    }

    /**
     * The shadow content resolver serves the green PNG for the content URI. The pick uses the
     * external images URI and request code 12345.
     */
    @Test
    public void changePhotoPutsTheGalleryPictureIntoTheSelectedSlot() throws Exception {
        N_LenceEditor a = openTwo();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(png("green", 20, 20, Color.GREEN));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Bitmap blue = bitmapOf(a, R.id.iv_Image2);
        a.findViewById(R.id.iv_Image2).performClick();
        a.findViewById(R.id.changePhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(12345, pick.requestCode);

        // A cancelled pick with no data leaves slot two's bitmap object as it was.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertSame(blue, bitmapOf(a, R.id.iv_Image2));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // (legacy graphics' ImageDecoder returns a stand-in picture, so identity is checked)
        assertNotSame(blue, bitmapOf(a, R.id.iv_Image2));
        // The new picture goes both into slot two and into index 1 of sourceBitmaps. Slot one is
        // untouched.
        assertSame(bitmapOf(a, R.id.iv_Image2), N_LenceEditor.sourceBitmaps.get(1));
        assertEquals(RED, colorOf(a, R.id.iv_Image1));
    }

    /**
     * A tool on the selected slot opens the one-photo editor with request 56, showing that slot's
     * blue photo. Rotating 30×40 gives width 40. Confirming with ok finishes the editor with
     * RESULT_OK and leaves the picture in the static resultBitmap.
     */
    @Test
    public void toolOpensOnePhotoEditorAndItsResultReplacesTheSlotAndSource() throws Exception {
        N_LenceEditor a = openTwo();
        a.findViewById(R.id.iv_Image2).performClick();
        a.findViewById(R.id.effect).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(N_LenceImageEditor.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(56, edit.requestCode);

        N_LenceImageEditor e = Robolectric.buildActivity(N_LenceImageEditor.class, edit.intent).setup().get();
        assertEquals(BLUE, colorOf(e, R.id.editableimage));
        e.findViewById(R.id.rorate).performClick();
        e.findViewById(R.id.oktested).performClick();
        assertTrue(e.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        Bitmap result = N_LenceImageEditor.resultBitmap;
        assertEquals(40, result.getWidth());

        // Passing the result back puts that exact bitmap into slot two and into sourceBitmaps
        // index 1. Slot one stays red.
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(e).getResultIntent());
        assertSame(result, bitmapOf(a, R.id.iv_Image2));
        assertSame(result, N_LenceEditor.sourceBitmaps.get(1));
        assertEquals(RED, colorOf(a, R.id.iv_Image1));
    }

    @Test
    public void onePhotoEditorFiltersOverlaysRotatesMirrorsAndResets() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(RED);
        // Setting the static before building the editor, without an intent, is enough for it to
        // show the photo.
        N_LenceEditor.pendingBitmap = photo;   // what N_LenceEditor hands over before request 56
        N_LenceImageEditor e = Robolectric.buildActivity(N_LenceImageEditor.class).setup().get();

        e.findViewById(R.id.effect).performClick();
        frame();
        RecyclerView filters = e.findViewById(R.id.rv_filter);
        assertEquals(View.VISIBLE, filters.getVisibility());
        // A RecyclerView only binds holders that are on screen, so the list is scrolled and laid
        // out before position 7 is looked up.
        filters.scrollToPosition(7);
        frame();
        filters.findViewHolderForAdapterPosition(7).itemView.performClick();   // "Gray"
        assertTrue(ShadowGPUImage.lastFilter instanceof GPUImageGrayscaleFilter);
        assertNotSame(photo, bitmapOf(e, R.id.editableimage));

        // Opening the overlays hides the filter list. Overlay 2 goes through a normal blend
        // filter.
        e.findViewById(R.id.blend).performClick();
        frame();
        RecyclerView overlays = e.findViewById(R.id.rv_overlay);
        assertEquals(View.GONE, filters.getVisibility());
        overlays.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_overlay).performClick();
        assertTrue(ShadowGPUImage.lastFilter instanceof GPUImageNormalBlendFilter);

        Bitmap blended = bitmapOf(e, R.id.editableimage);
        // The mirror is created from the blended bitmap with x scale −1 and y scale 1, which is a
        // horizontal flip.
        e.findViewById(R.id.mirror).performClick();
        Bitmap mirrored = bitmapOf(e, R.id.editableimage);
        assertSame(blended, shadowOf(mirrored).getCreatedFromBitmap());
        float[] m = new float[9];
        shadowOf(mirrored).getCreatedFromMatrix().getValues(m);
        assertEquals(-1f, m[Matrix.MSCALE_X], 0f);
        assertEquals(1f, m[Matrix.MSCALE_Y], 0f);
        // Rotation turns the 40×30 picture into 30×40. Reset brings back the very photo object
        // that was handed over.
        e.findViewById(R.id.rorate).performClick();
        assertEquals(30, bitmapOf(e, R.id.editableimage).getWidth());
        assertEquals(40, bitmapOf(e, R.id.editableimage).getHeight());
        e.findViewById(R.id.reset).performClick();
        assertSame(photo, bitmapOf(e, R.id.editableimage));
    }

    /**
     * Done with empty text shows a toast and keeps the dialog open with no layer. Typing updates
     * the live preview. Done then adds exactly one sticker layer and one bitmap.
     */
    @Test
    public void textStickerIsAddedAndBlankTextRefused() throws Exception {
        N_LenceEditor a = openTwo();
        a.findViewById(R.id.ly_text).performClick();
        Dialog d = a.textDialog;
        assertTrue(d.isShowing());
        d.findViewById(R.id.action_done).performClick();
        assertEquals("Type some text first", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(0, a.stickerCanvas.controller.stickerHolder.layers.size());

        ((EditText) d.findViewById(R.id.edittext)).setText("Hello");
        assertEquals("Hello", a.textPreviewView.getText().toString());
        d.findViewById(R.id.action_done).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, a.stickerCanvas.controller.stickerHolder.layers.size());
        assertEquals(1, a.bitmapList.size());
    }

    /**
     * Picking the first grid item adds a layer asynchronously, so the test polls for it. The panel
     * is then removed from the sub-function layout.
     */
    @Test
    public void stickerPickedInThePanelIsAdded() throws Exception {
        N_LenceEditor a = openTwo();
        a.findViewById(R.id.ly_sticker).performClick();
        GridView grid = ((FullScreenPanel) a.subFunctionLayout.getChildAt(0)).gridView;
        grid.performItemClick(null, 0, 0);
        waitFor("sticker added", () -> a.stickerCanvas.controller.stickerHolder.layers.size() == 1);
        assertEquals(1, a.bitmapList.size());
        assertEquals(0, a.subFunctionLayout.getChildCount());
    }

    /**
     * The saved PNG has the same size as the total layout, because that view is what gets written.
     * The saving dialog field is null again afterwards.
     */
    @Test
    public void saveWritesTheCollageAndOpensShare() throws Exception {
        N_LenceEditor a = openTwo();
        a.findViewById(R.id.top_bar_save).performClick();
        waitFor("share opened", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("flower_frame_path"));
        assertTrue(saved.length() > 0);
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(a.totalLayout.getWidth(), png.getWidth());
        assertEquals(a.totalLayout.getHeight(), png.getHeight());
        assertEquals(null, a.savingDialog);
    }

    /**
     * Each back path builds a new dialog. Cancel leaves the activity running, and exit finishes
     * it.
     */
    @Test
    public void backAndTopBarBackOpenExitDialogWhoseExitFinishes() throws Exception {
        N_LenceEditor a = openTwo();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.top_bar_back).performClick();
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertNotSame(d, d2);
        assertTrue(d2.isShowing());
        d2.findViewById(R.id.dialog_exit).performClick();
        assertFalse(d2.isShowing());
        assertTrue(a.isFinishing());
    }

    // ---------------------------------------------------------------- other photo counts, failures

    @Test
    public void oneAndFivePhotosFillEverySlotAndOnePhotoEditReturnsToIt() throws Exception {
        // Five photos with widths 20 to 24 fill the five slots in order. The one-photo layout uses
        // iv_Image, and its mirror tool also hands off to the one-photo editor.
        int[] colors = {RED, BLUE, Color.GREEN, Color.YELLOW, Color.CYAN};
        String[] paths = new String[5];
        for (int i = 0; i < 5; i++) paths[i] = png("c" + i, 20 + i, 20, colors[i]);
        N_LenceEditor five = open(paths);
        int[] slots = {R.id.iv_Image1, R.id.iv_Image2, R.id.iv_Image3, R.id.iv_Image4, R.id.iv_Image5};
        for (int i = 0; i < 5; i++) assertEquals(colors[i], colorOf(five, slots[i]));

        // Cleared again before the second open in this test. Otherwise the five-photo list would
        // satisfy its wait at once.
        N_LenceEditor.sourceBitmaps = null;
        N_LenceEditor one = open(paths[1]);
        assertEquals(BLUE, colorOf(one, R.id.iv_Image));
        one.findViewById(R.id.iv_Image).performClick();
        one.findViewById(R.id.mirror).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(one).getNextStartedActivityForResult();
        N_LenceImageEditor e = Robolectric.buildActivity(N_LenceImageEditor.class, edit.intent).setup().get();
        e.findViewById(R.id.rorate).performClick();
        e.findViewById(R.id.oktested).performClick();
        shadowOf(one).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(e).getResultIntent());
        assertSame(N_LenceImageEditor.resultBitmap, bitmapOf(one, R.id.iv_Image));
        assertSame(N_LenceImageEditor.resultBitmap, N_LenceEditor.sourceBitmaps.get(0));
    }

    /**
     * One path points to a file that does not exist. Loading shows a toast, sourceBitmaps stays
     * null, and the first slot has no drawable. The test therefore waits for the toast, since the
     * list never appears.
     */
    @Test
    public void unreadablePhotoGivesToastAndNoTemplatePhotos() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), N_LenceEditor.class);
        ArrayList<String> list = new ArrayList<>();
        list.add(png("ok", 10, 10, RED));
        list.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath());
        intent.putStringArrayListExtra("key_list_path", list);
        N_LenceEditor a = Robolectric.buildActivity(N_LenceEditor.class, intent).setup().get();
        waitFor("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("The photos could not be opened", ShadowToast.getTextOfLatestToast());
        assertEquals(null, N_LenceEditor.sourceBitmaps);
        assertEquals(null, ((ImageView) a.findViewById(R.id.iv_Image1)).getDrawable());
    }
}
