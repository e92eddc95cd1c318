/*
 * Robolectric tests that drive the grid collage editor, CollageActivity, as a user would and check
 * its results through the activity's static and instance fields. Each test writes gradient PNGs to
 * a temporary folder and starts the activity with their paths through open. open then polls the
 * main looper until the static bitmap list and the template are set. clearStatics nulls those
 * static lists before every test, so a previous test's bitmaps cannot end that wait early. The
 * click and frame helpers run the posted layout work after each tap, so later assertions see
 * updated views and layout params.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.photoflower.photo.frame.collage.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.TemplateItemView;

/**
 * Grid collage editor (CollageActivity, picker mode 300): opening with key_list_path, the layout
 * panel, the background panel, the cell editor sub-bar (rotate, contrast, blur, blend, effect,
 * reset, swap, change photo), stickers (request 291), text, save and share, and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GridCollageTest {
    /**
     * TemporaryFolder deletes its files after each test, and newFile fails if the name already
     * exists. For that reason open puts the photo count into each name: open(3) then open(1)
     * writes p3_0 to p3_2 and then p1_0, with no clash.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void clearStatics() {
        // These lists are static, so they outlive the activity and the test. If they were left
        // set, the wait in open could pass before the new photos were decoded.
        CollageActivity.bitmapList = null;
        CollageActivity.bitmapCopyList = null;
    }

    /**
     * Writes a w×h RGB gradient so decoded pixels are not uniform. Red grows with x, green grows
     * with y, and blue is fixed at 0x40. With integer math, w = 1500 and x = 750 gives a red value
     * of 750*255/1500 = 127.
     */
    private File png(String name, int w, int h) throws Exception {
        File f = tmp.newFile(name);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, (x * 255 / w) << 16 | (y * 255 / h) << 8 | 0x40);
            }
        }
        // ImageIO writes from the JVM, independent of the Android graphics shadows, so the
        // activity decodes a real file from disk.
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Starts the editor the way the picker does (plain file paths), and waits for template 0. */
    private CollageActivity open(int count) throws Exception {
        // Every photo is 1500×1000. The tests then check that the activity scales its longest side
        // according to how many photos there are.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(png("p" + count + "_" + i + ".png", 1500, 1000).getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("key_list_path", paths);
        // setup() runs the activity through create, start, resume and visible. Decoding continues
        // asynchronously after that, hence the wait below.
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        // Both conditions are needed: the bitmap list appears before the template view has a
        // template applied.
        waitFor(() -> CollageActivity.bitmapList != null && CollageActivity.templateView.template != null);
        frame();
        return activity;
    }

    /**
     * Makes up to 250 passes, each sleeping 20 ms and then draining the main looper, which is
     * about five seconds at most. Background work posts its results to the main thread, and they
     * are only delivered when the looper is idled. The final assertion fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition never held", condition.getAsBoolean());
    }

    /** Lets the pending layout pass run. */
    private static void frame() {
        // Moves the shadow clock forward 100 ms, so delayed and posted runnables, such as layout
        // passes, run before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(Activity a, int id) {
        // performClick returns true only when a click listener is attached, so this also asserts
        // that the view is wired.
        assertTrue(a.findViewById(id).performClick());
        frame();
    }

    private static TemplateItemView cell(int i) {
        // Reads the cell from the static template view, so it always refers to the most recently
        // opened activity.
        return CollageActivity.templateView.itemViews[i];
    }

    private static int longest(Bitmap b) {
        return Math.max(b.getWidth(), b.getHeight());
    }

    /**
     * With three photos, each longest side is scaled to 700 px. Template 0 gets three cells whose
     * source bitmaps are the list entries themselves, on a square canvas, and the hint text is
     * visible. With one photo, the longest side is 960 px, the hint is hidden, and swapping is
     * disabled because there is no other cell.
     */
    @Test
    public void opensWithPhotosDecodedForTheCountOnASquareCanvasWithTemplate0() throws Exception {
        CollageActivity a = open(3);
        assertEquals(3, CollageActivity.bitmapList.size());
        for (Object b : CollageActivity.bitmapList) {
            assertEquals(700, longest((Bitmap) b));
        }
        TemplateView view = CollageActivity.templateView;
        assertSame(a.templateAdapter.getTemplate(0), view.template);
        assertEquals(3, view.itemCount);
        assertSame(CollageActivity.bitmapList.get(2), cell(2).sourceBitmap);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(lp.width, lp.height);
        assertEquals(a.canvasWidth, a.canvasHeight);
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtmessage).getVisibility());

        // A second open in the same test replaces the static lists and template view, so the
        // checks below concern the one-photo activity.
        a = open(1);
        assertEquals(1, CollageActivity.bitmapList.size());
        assertEquals(960, longest((Bitmap) CollageActivity.bitmapList.get(0)));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.txtmessage).getVisibility());
        assertFalse(cell(0).swapEnabled);
    }

    /**
     * Opening the layout tab creates the static panel. Tapping the third row applies template 2.
     * Tapping the tab again sets the panel back to null.
     */
    @Test
    public void layoutPanelPickAppliesTheTemplate() throws Exception {
        CollageActivity a = open(3);
        click(a, R.id.tab_template);
        assertNotNull(CollageActivity.templatePanel);
        RecyclerView list = CollageActivity.templatePanel.recyclerView;
        // At least three rows must be laid out for child 2 to exist. frame() inside click ran that
        // layout.
        assertTrue(list.getChildCount() > 2);
        list.getChildAt(2).performClick();
        assertSame(a.templateAdapter.getTemplate(2), CollageActivity.templateView.template);
        // The tab is a toggle: a second tap closes the panel.
        click(a, R.id.tab_template);
        assertNull(CollageActivity.templatePanel);
    }

    /**
     * The background panel's buttons are found by integer tag: 1 is ratio, 3 is gradient, 4 is
     * border and 0 is white.
     */
    @Test
    public void backgroundPanelRatioBorderGradientAndWhite() throws Exception {
        CollageActivity a = open(2);
        click(a, R.id.tab_background);
        assertNotNull(CollageActivity.adjustPanel);
        LinearLayout row = CollageActivity.adjustPanel.row;
        View ratio = row.findViewWithTag(1), gradient = row.findViewWithTag(3),
                border = row.findViewWithTag(4), white = row.findViewWithTag(0);
        TemplateView view = CollageActivity.templateView;

        // Each tap on the ratio button flips the scale, first to 4/3 and then to 3/4. The scale
        // must match exactly. The canvas dimensions are whole pixels, so their ratio is only
        // checked within 0.02.
        ratio.performClick();
        assertEquals(4f / 3, a.scale, 0f);
        assertEquals(4f / 3, a.canvasHeight / (float) a.canvasWidth, 0.02f);
        ratio.performClick();
        assertEquals(0.75f, a.scale, 0f);
        assertEquals(0.75f, a.canvasHeight / (float) a.canvasWidth, 0.02f);
        assertEquals(a.canvasWidth, view.getLayoutParams().width);

        // Border puts a seek bar into the shared container, with a range of 0–25 and a start of
        // 10, and turns the overlay on. Moving it to 25 sets the frame width, which narrows the
        // cells.
        border.performClick();
        SeekBar bar = a.extraSeekBar;
        assertSame(CollageActivity.seekbarContainer, bar.getParent());
        assertEquals(25, bar.getMax());
        assertEquals(10, bar.getProgress());
        assertTrue(view.overlayEnabled);
        int cellWidth = cell(0).getLayoutParams().width;
        bar.setProgress(25);
        assertEquals(25, view.frameWidth);
        assertTrue(cell(0).getLayoutParams().width < cellWidth);

        // Choosing gradient removes the border seek bar. The swatches sit two levels down in the
        // gradient view: child 0 of child 0.
        gradient.performClick();
        assertNull(a.extraSeekBar);
        assertSame(CollageActivity.subFunctionLayout, CollageActivity.gradientView.getParent());
        ViewGroup swatches = (ViewGroup) ((ViewGroup) CollageActivity.gradientView.getChildAt(0)).getChildAt(0);
        swatches.getChildAt(1).performClick();
        assertTrue(view.backgroundDrawable instanceof GradientDrawable);
        // The same drawable object must be both the view's stored background and the background
        // view's background.
        assertSame(view.backgroundDrawable, view.backgroundView.getBackground());

        // White turns off the overlay and the drawable, and sets background mode 1.
        white.performClick();
        assertFalse(view.overlayEnabled);
        assertNull(view.backgroundDrawable);
        assertEquals(1, view.backgroundMode);
    }

    /**
     * Each edit below starts from the display bitmap the previous step left. Identity checks
     * (assertSame/assertNotSame) show whether a new bitmap replaced the old one.
     */
    @Test
    public void cellEditsFromTheSubBar() throws Exception {
        CollageActivity a = open(3);
        TemplateItemView item = cell(1);
        Bitmap photo = item.sourceBitmap;
        assertTrue(item.performClick());
        assertSame(item, TemplateView.selectedItemView);
        assertEquals(View.VISIBLE, CollageActivity.bottomSubFunctions.getVisibility());

        // Blur: ok keeps the edit, even when the bars are closed afterwards.
        click(a, R.id.blur);
        assertEquals(400, CollageActivity.blurSeekBar.getMax());
        CollageActivity.blurSeekBar.setProgress(100);
        Bitmap blurred = item.getDisplayBitmap();
        assertNotSame(photo, blurred);
        // Blur is confirmed with ok. Sharpen is then opened and cancelled, and the blurred bitmap
        // must survive that cancel.
        click(a, R.id.ivOkBlur);
        click(a, R.id.sharpen);
        click(a, R.id.ivCancelSharpness);
        assertSame(blurred, item.getDisplayBitmap());

        // Rotation swaps width and height, so the display bitmap becomes the photo's height wide
        // and its width high.
        click(a, R.id.rorate);
        Bitmap rotated = item.getDisplayBitmap();
        assertEquals(photo.getHeight(), rotated.getWidth());
        assertEquals(photo.getWidth(), rotated.getHeight());

        // Contrast: the bar previews, cancel restores the picture.
        click(a, R.id.contrast);
        assertEquals(View.VISIBLE, CollageActivity.contrastSeekbarLayout.getVisibility());
        CollageActivity.contrastSeekBar.setProgress(90);
        assertNotSame(rotated, item.getDisplayBitmap());
        click(a, R.id.ivCancelcontrast);
        assertSame(rotated, item.getDisplayBitmap());
        assertEquals(View.GONE, CollageActivity.contrastSeekbarLayout.getVisibility());

        // Blend: a pick in the blend list previews the mask over the picture, ok keeps it.
        click(a, R.id.blend);
        assertEquals(View.VISIBLE, CollageActivity.blendLayout.getVisibility());
        assertTrue(CollageActivity.blendRecycler.getChildCount() > 1);
        CollageActivity.blendRecycler.getChildAt(1).performClick();
        Bitmap blended = item.getDisplayBitmap();
        assertNotSame(rotated, blended);
        click(a, R.id.ivOkBlend);
        assertSame(blended, item.getDisplayBitmap());

        // Effect: the strip's pick applies that colour-matrix effect to the cell's photo.
        click(a, R.id.effect);
        assertNotNull(CollageActivity.effectPanel);
        RecyclerView effects = CollageActivity.effectPanel.recyclerView;
        assertTrue(effects.getChildCount() > 3);
        effects.getChildAt(3).performClick();
        assertEquals(3, CollageActivity.currentFilter.index);
        assertNotSame(blended, item.getDisplayBitmap());
        assertEquals(photo.getWidth(), item.getDisplayBitmap().getWidth());

        // Reset restores the source bitmap and also clears the cached bitmap.
        click(a, R.id.reset);
        assertSame(photo, item.getDisplayBitmap());
        assertNull(item.cachedBitmap);

        // Swap: the next tapped cell exchanges photos with the selected one, lists follow.
        Bitmap first = cell(0).sourceBitmap;
        // Swap waits for a second tap, which is why its hint toast appears first. Tapping cell 0
        // then exchanges the photos, and both static lists change at both indices.
        click(a, R.id.swip);
        assertEquals(a.getString(R.string.swap_hint), ShadowToast.getTextOfLatestToast());
        cell(0).performClick();
        assertSame(first, item.sourceBitmap);
        assertSame(photo, cell(0).sourceBitmap);
        assertSame(photo, CollageActivity.bitmapList.get(0));
        assertSame(first, CollageActivity.bitmapCopyList.get(1));
    }

    /**
     * Change photo sends an image pick intent. receiveResult delivers the picked file URI to
     * onActivityResult. Only slot 1, in the cell and in both lists, gets the new bitmap.
     */
    @Test
    public void changePhotoPicksFromTheGalleryAndReplacesTheSlot() throws Exception {
        CollageActivity a = open(2);
        cell(1).performClick();
        Bitmap old = cell(1).sourceBitmap;
        click(a, R.id.changePhoto);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picked = Uri.fromFile(png("picked.png", 300, 200));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Bitmap bm = cell(1).sourceBitmap;
        assertNotSame(old, bm);
        assertSame(bm, CollageActivity.bitmapList.get(1));
        assertSame(bm, CollageActivity.bitmapCopyList.get(1));
        assertNotSame(bm, CollageActivity.bitmapList.get(0));
    }

    /**
     * Request 291 is the sticker result. Types "9" and "x" each show the failure toast, which
     * makes two toasts. A cancelled result adds no layer even with a valid type.
     */
    @Test
    public void stickerResultAddsTheStickerAndBadTypesAreRefused() throws Exception {
        CollageActivity a = open(2);
        StickerCanvasView canvas = CollageActivity.templateView.stickerCanvasView;

        a.onActivityResult(291, Activity.RESULT_OK, new Intent()
                .putExtra("stickerResName", "f1_ok").putExtra("stickerType", "9"));
        assertEquals(a.getString(R.string.sticker_add_fail), ShadowToast.getTextOfLatestToast());
        a.onActivityResult(291, Activity.RESULT_OK, new Intent()
                .putExtra("stickerResName", "f1_ok").putExtra("stickerType", "x"));
        assertEquals(2, ShadowToast.shownToastCount());
        a.onActivityResult(291, Activity.RESULT_CANCELED, new Intent()
                .putExtra("stickerResName", "f1_ok").putExtra("stickerType", "1"));
        frame();
        assertEquals(0, canvas.controller.stickerHolder.layers.size());

        // The valid result adds its layer asynchronously, so the test polls for it. The layer
        // manager must then hold the same single layer.
        a.onActivityResult(291, Activity.RESULT_OK, new Intent()
                .putExtra("stickerResName", "f1_ok").putExtra("stickerType", "1"));
        waitFor(() -> canvas.controller.stickerHolder.layers.size() == 1);
        assertEquals(1, CollageActivity.templateView.layerManager.size());
    }

    /**
     * With the text editor open, back only closes the editor. No exit dialog is shown.
     */
    @Test
    public void textTabOpensTheEditorAndBackClosesItFirst() throws Exception {
        CollageActivity a = open(2);
        click(a, R.id.tab_text);
        assertTrue(a.instaTextView.isEditing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.instaTextView.isEditing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Save first shows a progress dialog. The share screen is started asynchronously with the
     * PNG's path under Pictures/PhotoFlowerCollage. The file must be non-empty, and the dialog
     * must be dismissed by then.
     */
    @Test
    public void saveWritesThePngAndOpensShare() throws Exception {
        CollageActivity a = open(2);
        click(a, R.id.top_bar_save);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("flower_frame_path");
        assertTrue(path, path.contains("Pictures/PhotoFlowerCollage/") && path.endsWith(".png"));
        assertTrue(new File(path).length() > 0);
        assertFalse(progress.isShowing());
    }

    /**
     * Back gives priority to an open panel: the first press only closes the background panel.
     * Later presses show the exit dialog, which contains an ad container. Cancel keeps the
     * activity running, and exit finishes it.
     */
    @Test
    public void backClosesAPanelThenAsksToExit() throws Exception {
        CollageActivity a = open(2);
        click(a, R.id.tab_background);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertNull(CollageActivity.adjustPanel);
        assertNull(ShadowDialog.getLatestDialog());

        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ll_ads_container_exit));
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
    }
}
