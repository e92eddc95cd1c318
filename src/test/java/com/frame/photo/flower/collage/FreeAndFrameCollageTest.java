/*
 * Exercises the free collage and the frame collage through their screens, reading the static
 * fields both activities publish to check what the UI did. Photos are PNGs drawn with java.awt
 * into a temporary folder, each with its own size and colour. Both starters poll until the
 * activity has placed or loaded the photos before a test acts. Taps on the free canvas are real
 * touch events aimed at a layer's centre, buttons are clicked directly, and GPU filters are
 * checked through the class of the last filter ShadowGPUImage captured.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.photoflower.photo.frame.collage.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import unnamed.CanvasSticker;
import unnamed.Layer;
import unnamed.ShadowGPUImage;

/**
 * Free collage (FreeCollageActivity started with key_list_path: canvas, bottom tabs, photo tools,
 * filter strip, save, exit) and the frame-border collage (CollageFrameActivity started with "uris":
 * template 0, border bar, cell sub-bar, blend list).
 */
@RunWith(RobolectricTestRunner.class)
public class FreeAndFrameCollageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Gives background work about five seconds (250 rounds of 20 ms plus a main-looper drain) and
     * fails with the given description if the condition never holds.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            fail("never happened: " + what);
        }
    }

    private ArrayList<String> photos(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Photo i is (120 + 40i) x 90 with green level 40 + 60i, so photo 0 is 120 x 90 and
            // photo 1 is 160 x 90, each a different solid colour.
            BufferedImage image = new BufferedImage(120 + 40 * i, 90, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(200, 40 + 60 * i, 90));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            File file = tmp.newFile("photo" + i + ".png");
            ImageIO.write(image, "png", file);
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /**
     * Starts FreeCollageActivity with the photo paths and waits until the free view has cached one
     * item per photo; the extra 100 ms idle lets delayed UI work after placement finish.
     */
    private FreeCollageActivity startFree(int count) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeCollageActivity.class);
        intent.putStringArrayListExtra("key_list_path", photos(count));
        FreeCollageActivity activity = Robolectric.buildActivity(FreeCollageActivity.class, intent).setup().get();
        waitFor("photos placed", () -> FreeCollageActivity.freeView.cachedItems.size() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Taps the middle of a photo item on the free canvas. */
    private static void tap(View view, float x, float y) {
        // A down and an up 50 ms apart at the same point make a tap, not a drag; the looper is
        // drained so click handling runs before the caller checks.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the layer that wraps this sticker and taps its centre in canvas coordinates; a sticker
     * with no layer fails the test.
     */
    private static void tapPhoto(CanvasSticker item) {
        StickerCanvasView canvas = FreeCollageActivity.freeView.stickerCanvasView;
        for (Layer layer : canvas.controller.stickerHolder.layers) {
            if (layer.sticker == item) {
                float[] c = layer.center();
                tap(canvas, c[0], c[1]);
                return;
            }
        }
        fail("photo not on the canvas");
    }

    @Test
    public void freeCollageOpensSquareCanvasWithBasicBackgroundAndEachPhotoAsAnItem() throws Exception {
        FreeCollageActivity activity = startFree(2);
        FreeView view = FreeCollageActivity.freeView;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertTrue(lp.width > 0);
        assertEquals(lp.width, lp.height);
        Bitmap background = ((BitmapDrawable) view.backgroundDrawable).getBitmap();
        // The default background must be the asset basic_main_7.png; width and corner pixel are
        // compared to tell it from other backgrounds.
        Bitmap expected = BitmapFactory.decodeStream(activity.getAssets().open("bg/basic/basic_main_7.png"));
        assertEquals(expected.getWidth(), background.getWidth());
        assertEquals(expected.getPixel(0, 0), background.getPixel(0, 0));
        assertEquals(2, view.bitmaps.size());
        // Each cached canvas item shares the bitmap object stored at the same index of bitmaps.
        assertSame(view.bitmaps.get(1), view.cachedItems.get(1).bitmap);
        assertEquals(2, view.imageStates.size());
        assertFalse(FreeCollageActivity.isEditing);
        // Laying out again must not add duplicate layers, so two photos still give two layers.
        view.layoutImages();
        assertEquals("laid out again, each photo stands once", 2, view.stickerCanvasView.controller.stickerHolder.layers.size());
    }

    @Test
    public void freeBottomTabsOpenTheirPanels() throws Exception {
        FreeCollageActivity activity = startFree(1);
        // The background tab toggles: the first tap adds the adjust panel to highBarLayout and
        // selects the tab, and the second removes it and nulls the static.
        activity.findViewById(R.id.free_tab_background).performClick();
        assertNotNull(FreeCollageActivity.adjustPanel);
        assertSame(FreeCollageActivity.highBarLayout, FreeCollageActivity.adjustPanel.getParent());
        assertTrue(activity.findViewById(R.id.free_tab_background).isSelected());
        activity.findViewById(R.id.free_tab_background).performClick();
        assertNull("a second tap closes it", FreeCollageActivity.adjustPanel);
        assertEquals(0, FreeCollageActivity.highBarLayout.getChildCount());

        // Each further tab replaces the panel before it: opening stickers nulls the overlay view,
        // and opening common nulls the sticker panel.
        activity.findViewById(R.id.free_tab_overlay).performClick();
        assertSame(FreeCollageActivity.highBarLayout, FreeCollageActivity.overlayView.getParent());
        activity.findViewById(R.id.free_tab_sticker).performClick();
        assertNull(FreeCollageActivity.overlayView);
        assertSame(FreeCollageActivity.highBarLayout, FreeCollageActivity.fullScreenPanel.getParent());
        activity.findViewById(R.id.free_tab_common).performClick();
        assertNull(FreeCollageActivity.fullScreenPanel);
        assertSame(FreeCollageActivity.highBarLayout, FreeCollageActivity.commonToolBar.getParent());
        assertNotNull(FreeCollageActivity.commonToolBar.findViewById(R.id.item_random));

        // The text tab shows the activity's own text dialog, whose font grid offers 27 fonts.
        activity.findViewById(R.id.free_tab_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog text = ShadowDialog.getLatestDialog();
        assertSame(activity.textDialog, text);
        assertTrue(text.isShowing());
        assertNotNull(text.findViewById(R.id.edittext));
        assertEquals(27, activity.fontGrid.getAdapter().getCount());
    }

    @Test
    public void freeBackgroundBorderOptionTurnsWhitePhotoBordersOnAndOff() throws Exception {
        FreeCollageActivity activity = startFree(1);
        activity.findViewById(R.id.free_tab_background).performClick();
        // In the background panel's row, the option tagged 4 is the border toggle.
        View border = FreeCollageActivity.adjustPanel.row.findViewWithTag(4);
        CanvasSticker item = FreeCollageActivity.freeView.cachedItems.get(0);
        Bitmap photo = item.bitmap;
        border.performClick();
        // A bordered photo is a new, wider bitmap with a white corner; a second click must restore
        // the very original object.
        assertTrue(item.bitmap.getWidth() > photo.getWidth());
        assertEquals(android.graphics.Color.WHITE, item.bitmap.getPixel(0, 0));
        border.performClick();
        assertSame(photo, item.bitmap);
    }

    @Test
    public void tappedPhotoShowsToolsAndContrastOkKeepsTheEditWhileCancelDropsIt() throws Exception {
        FreeCollageActivity activity = startFree(2);
        FreeView view = FreeCollageActivity.freeView;
        View tools = activity.findViewById(R.id.free_photo_tools);
        assertEquals(View.GONE, tools.getVisibility());
        CanvasSticker first = view.cachedItems.get(0);
        // Tools stay hidden until a photo is tapped; the tap makes that item FreeView.currentItem.
        tapPhoto(first);
        assertSame(first, FreeView.currentItem);
        assertEquals(View.VISIBLE, tools.getVisibility());

        Bitmap before = first.bitmap;
        activity.findViewById(R.id.free_tool_contrast).performClick();
        assertEquals(View.VISIBLE, FreeCollageActivity.contrastSeekbarLayout.getVisibility());
        // Contrast at its maximum replaces the item's bitmap live; OK hides the bar and writes the
        // edit into bitmaps at the item's index, so it becomes the photo.
        FreeCollageActivity.contrastSeekBar.setProgress(FreeCollageActivity.contrastSeekBar.getMax());
        assertNotSame(before, first.bitmap);
        FreeCollageActivity.ivOkContrast.performClick();
        assertEquals(View.GONE, FreeCollageActivity.contrastSeekbarLayout.getVisibility());
        assertSame("the edit is the photo now", first.bitmap, view.bitmaps.get(0));
        assertNotSame(before, view.bitmaps.get(0));

        Bitmap kept = first.bitmap;
        activity.findViewById(R.id.free_tool_blur).performClick();
        // Blur at 200 changes the item's bitmap; cancel must put back the exact bitmap that the
        // contrast OK kept, without recycling it.
        FreeCollageActivity.blurSeekBar.setProgress(200);
        assertNotSame(kept, first.bitmap);
        FreeCollageActivity.ivCancelBlur.performClick();
        assertSame("cancel restores the photo", kept, first.bitmap);
        assertFalse(kept.isRecycled());

        // a tap on the empty screen background hides the tools
        activity.findViewById(R.id.mainLayout).performClick();
        assertEquals(View.GONE, tools.getVisibility());
    }

    @Test
    public void filterStripRendersTheChosenEffectIntoTheTappedPhoto() throws Exception {
        FreeCollageActivity activity = startFree(2);
        FreeView view = FreeCollageActivity.freeView;
        CanvasSticker second = view.cachedItems.get(1);
        tapPhoto(second);
        Bitmap before = view.bitmaps.get(1);
        activity.findViewById(R.id.free_tool_filter).performClick();
        assertEquals(View.VISIBLE, FreeCollageActivity.filterSelector.getVisibility());
        // The strip is a static list on LibCollageViewSelectorFilterFreeee; the 100 ms idle lets
        // it bind rows before row 1 is looked up.
        RecyclerView strip = LibCollageViewSelectorFilterFreeee.filterList;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(59, strip.getAdapter().getItemCount());
        View row = strip.findViewHolderForAdapterPosition(1).itemView;
        ShadowGPUImage.lastFilter = null;
        // Row 1 must render through a colour-matrix filter; the result replaces the second photo
        // in both bitmaps and the canvas item, and keeps photo 1's height of 90 px.
        row.performClick();
        assertTrue(ShadowGPUImage.lastFilter instanceof GPUImageColorMatrixFilter);
        assertNotSame(before, view.bitmaps.get(1));
        assertSame(view.bitmaps.get(1), second.bitmap);
        assertEquals(90, second.bitmap.getHeight());
    }

    @Test
    public void overlayFrameThenTopBarSaveWritesAn800PxJpegIntoTheAlbumFolderAndOpensShare() throws Exception {
        FreeCollageActivity activity = startFree(2);
        // a frame from the overlay bar lies over the collage; saving must leave it on screen
        activity.findViewById(R.id.free_tab_overlay).performClick();
        // The first overlay option gives the free view's frame layer a frame bitmap.
        FreeCollageActivity.overlayView.row.getChildAt(0).performClick();
        Bitmap frame = FreeCollageActivity.freeView.framesView.frameBitmap;
        assertNotNull(frame);
        activity.findViewById(R.id.top_bar_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("flower_frame_path"));
        // The JPEG goes to the image_path folder under external storage and, read back with
        // ImageIO, is 800 x 800 whatever the screen size.
        assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.image_path)),
                saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        BufferedImage image = ImageIO.read(saved);
        assertEquals(800, image.getWidth());
        assertEquals(800, image.getHeight());
        // After saving, the same frame bitmap must still be on screen and not recycled.
        assertSame(frame, FreeCollageActivity.freeView.framesView.frameBitmap);
        assertFalse(frame.isRecycled());
    }

    @Test
    public void exitAsksFirstAndBackClosesAnOpenPanelInstead() throws Exception {
        FreeCollageActivity activity = startFree(1);
        activity.findViewById(R.id.free_tab_overlay).performClick();
        // An open panel sets isEditing; back then closes the panel and shows no dialog.
        assertTrue(FreeCollageActivity.isEditing);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(FreeCollageActivity.overlayView);
        assertNull("no exit prompt while a panel is open", ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.top_bar_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog has an ads container; cancel keeps the activity, while back followed by
        // exit finishes it.
        assertNotNull(dialog.findViewById(R.id.ll_ads_container_exit));
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_exit).performClick();
        assertTrue(activity.isFinishing());
    }
    /**
     * Starts CollageFrameActivity with file URI strings under "uris" and waits until its static
     * templateBitmaps is set, then idles 100 ms for queued UI work.
     */
    private void startFrame(int count) throws Exception {
        ArrayList<String> uris = new ArrayList<>();
        for (String path : photos(count)) {
            uris.add(android.net.Uri.fromFile(new File(path)).toString());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageFrameActivity.class);
        intent.putStringArrayListExtra("uris", uris);
        Robolectric.buildActivity(CollageFrameActivity.class, intent).setup();
        waitFor("template filled", () -> CollageFrameActivity.templateBitmaps != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void frameCollageAppliesTemplateZeroAndBackgroundCodeFourAddsTheBorderBar() throws Exception {
        startFrame(2);
        TemplateViewFrame view = CollageFrameActivity.templateView;
        // Template 0 with two photos shows two item views, each holding the loaded bitmap at its
        // index as its source.
        assertEquals(2, view.imageCount);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, view.itemViews[i].getVisibility());
            assertSame(CollageFrameActivity.templateBitmaps.get(i), view.itemViews[i].sourceBitmap);
        }
        // The template's own width field must equal the width of its layout params.
        assertEquals(view.getLayoutParams().width, view.templateWidth);

        view.getRootView().findViewById(R.id.tab_background).performClick();
        ViewGroup options = CollageFrameActivity.backgroundPanel.row;
        View border = null;
        // Searches the background options for the child tagged 4; if several match, the last one
        // is kept.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (Integer.valueOf(4).equals(options.getChildAt(i).getTag())) {
                border = options.getChildAt(i);
            }
        }
        border.performClick();
        // The border bar is the first child of seekBarContainer, ranging 0 to 25 and starting at
        // 10; setting it to 18 must set frameWidth to 18.
        SeekBar bar = (SeekBar) CollageFrameActivity.seekBarContainer.getChildAt(0);
        assertEquals(25, bar.getMax());
        assertEquals(10, bar.getProgress());
        bar.setProgress(18);
        assertEquals(18, view.frameWidth);
    }

    @Test
    public void frameCollageCellTapShowsTheSubBarAndBlendPreviewsOnTheCell() throws Exception {
        startFrame(2);
        TemplateViewFrame view = CollageFrameActivity.templateView;
        View root = view.getRootView();
        assertEquals(View.GONE, CollageFrameActivity.bottomSubLayout.getVisibility());
        // Tapping cell 1 shows the sub-bar and makes that cell the static selected item view on
        // TemplateView.
        view.itemViews[1].performClick();
        assertEquals(View.VISIBLE, CollageFrameActivity.bottomSubLayout.getVisibility());
        assertSame(view.itemViews[1], TemplateView.selectedItemView);

        Bitmap before = view.itemViews[1].getDisplayBitmap();
        root.findViewById(R.id.blend).performClick();
        assertEquals(View.VISIBLE, CollageFrameActivity.blendListLayout.getVisibility());
        com.devsmart.android.ui.HorizontalListView list = CollageFrameActivity.blendListView;
        assertEquals(CollageFrameActivity.maskResIds.length, list.getAdapter().getCount());
        // Clicking list item 2 with no view previews mask 2 on the cell at once; OK hides the list
        // and keeps the blended bitmap.
        list.performItemClick(null, 2, 2);
        assertNotSame(before, view.itemViews[1].getDisplayBitmap());
        CollageFrameActivity.okBlendButton.performClick();
        assertEquals(View.GONE, CollageFrameActivity.blendListLayout.getVisibility());
        assertNotSame("ok keeps the blend", before, view.itemViews[1].getDisplayBitmap());
    }
}
