/*
 * Robolectric tests for the one-photo frame editor, plus ShowTextStickerView and the collage
 * slots' drag listener and long-click starter. Before each test, FrameChooseActivity is launched
 * and its frame at position 2 is clicked; the intent it starts then opens PlayOneFrameActivity, so
 * every test begins with a frame but no photo. givePhoto feeds a 60×40 PNG (left half red, right
 * half blue) through the add button's picker result, which unlocks the tools that otherwise toast
 * require_image. Tests drive the editor through clicks, touch events, menu items and dialog
 * buttons, then read its fields. waitFor polls for asynchronous results, and layout forces
 * RecyclerViews to create view holders before items are clicked.
 */
package com.frame.photo.flower.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.ShareActivity;
import com.frame.photo.flower.collage.ShowTextStickerView;
import com.frame.photo.flower.collage.TouchImageView_3;
import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ImageSticker;
import unnamed.Layer;
import unnamed.ShadowGPUImage;
import unnamed.TextSticker;
import unnamed.TouchDragListener;
import unnamed.VersionDragStarter;

/**
 * The one-photo frame editor: opening a frame chosen in FrameChooseActivity, picking and
 * moving the photo, the frame strip, filters, overlays, flip/rotate, image and text stickers, save,
 * the exit dialog; plus ShowTextStickerView and the collage slots' drag listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayOneFrameTest {
    /**
     * The editor under test, recreated before each test.
     */
    private PlayOneFrameActivity activity;
    /**
     * Kept so a test can check the extras the frame chooser put into it.
     */
    private Intent openIntent;

    @Before
    public void openFromFrameChooser() {
        // the frame chooser's grid builds the editor's intent (n_frame, n_position)
        FrameChooseActivity chooser = Robolectric.buildActivity(FrameChooseActivity.class).setup().get();
        // Runs the chooser's pending main-thread work before its grid is measured.
        idle();
        RecyclerView grid = chooser.findViewById(R.id.rv_frame);
        // Without an explicit measure and layout the grid has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layout(grid);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_frame).performClick();
        // Read from the application's shadow, which records the activity the chooser's click
        // started.
        openIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayOneFrameActivity.class.getName(), openIntent.getComponent().getClassName());
        activity = Robolectric.buildActivity(PlayOneFrameActivity.class, openIntent).setup().get();
        idle();
        // Reset after setup, so toolsNeedAPhoto can require that no filter was applied, and filter
        // tests see only their own filter.
        ShadowGPUImage.lastFilter = null;
    }

    @Test
    public void opensChosenFrameWithAddButton() {
        // The chooser passes the clicked adapter position as n_position.
        assertEquals(2, openIntent.getIntExtra("n_position", -1));
        Bitmap frame = ((BitmapDrawable) activity.ivFrame.getDrawable()).getBitmap();
        // sameAs compares pixels, so the frame shown must be exactly the frame_3 resource.
        assertTrue(frame.sameAs(android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame_3)));
        assertEquals(View.VISIBLE, activity.ivAdd.getVisibility());
        assertEquals(View.VISIBLE, activity.btnAdd1.getVisibility());
        // Before a photo is picked only the add controls are visible and the editor image is
        // empty.
        assertNull(activity.ivEditor.getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addPhotoOpensPickerAndLoadsResult() throws Exception {
        // The add button and the change-photo text both open the same multi-select picker.
        for (int id : new int[]{R.id.btnAdd1, R.id.txtChangePhoto}) {
            activity.findViewById(id).performClick();
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(MultiSelectorPhotoActivity.class.getName(), picker.getComponent().getClassName());
            // The picker receives IS_START with the value 496.
            assertEquals(496, picker.getIntExtra("IS_START", 0));
            // another result code changes nothing
            shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
            assertEquals(View.VISIBLE, activity.btnAdd1.getVisibility());
            assertNull(activity.photoBitmap);
        }
        // Only the result code and extra that givePhoto sends load the photo and hide both add
        // controls.
        givePhoto();
        assertEquals(View.GONE, activity.ivAdd.getVisibility());
        assertEquals(View.GONE, activity.btnAdd1.getVisibility());
        assertSame(activity.photoBitmap, ((BitmapDrawable) activity.ivEditor.getDrawable()).getBitmap());
        // The 60 px width shows the shown bitmap was decoded from givePhoto's file.
        assertEquals(60, activity.photoBitmap.getWidth());
    }

    @Test
    public void touchMovesAndZoomsPhoto() throws Exception {
        givePhoto();
        ImageView editor = activity.ivEditor;
        // The first down switches the view to matrix scaling, which the rest of the test reads.
        touch(editor, MotionEvent.ACTION_DOWN, 50, 50);
        assertEquals(ImageView.ScaleType.MATRIX, editor.getScaleType());
        float[] v = new float[9];
        editor.getImageMatrix().getValues(v);
        // In the values array, index 0 is the x scale, and indices 2 and 5 are the x and y
        // translations.
        float scaleBefore = v[0];
        float x = v[2];
        float y = v[5];
        // A move from (50, 50) to (80, 60) is a shift of 30 px in x and 10 px in y.
        touch(editor, MotionEvent.ACTION_MOVE, 80, 60);
        touch(editor, MotionEvent.ACTION_UP, 80, 60);
        editor.getImageMatrix().getValues(v);
        // The translation shifts by exactly the finger's movement: x + 30 and y + 10.
        assertEquals(x + 30, v[2], 0.01f);
        assertEquals(y + 10, v[5], 0.01f);
        // pinch: two fingers 100 px apart spread to 200 px
        long t = SystemClock.uptimeMillis();
        // Two finger pointers with ids 0 and 1, used by all three pinch events.
        MotionEvent.PointerProperties[] p = {props(0), props(1)};
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, p, new MotionEvent.PointerCoords[]{coords(100, 100)}, 0, 0, 1, 1, 0, 0, 0, 0));
        // The pointer index is shifted into the action's index bits, so this reports pointer 1
        // going down while pointer 0 stays down.
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, p, new MotionEvent.PointerCoords[]{coords(100, 100), coords(200, 100)}, 0, 0, 1, 1, 0, 0, 0, 0));
        // Both fingers move outward, from 100 px apart to 250 - 50 = 200 px apart.
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, p, new MotionEvent.PointerCoords[]{coords(50, 100), coords(250, 100)}, 0, 0, 1, 1, 0, 0, 0, 0));
        editor.getImageMatrix().getValues(v);
        // The scale grows by the ratio of the distances, 200 / 100 = 2, so the x scale doubles.
        assertEquals(scaleBefore * 2, v[0], 0.01f);
    }

    @Test
    public void frameStripChangesFrame() {
        // The same button both shows and hides the frame strip.
        activity.findViewById(R.id.txtFrame).performClick();
        assertEquals(View.VISIBLE, activity.rvFrame.getVisibility());
        layout(activity.rvFrame);
        activity.rvFrame.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_frame).performClick();
        Bitmap frame = ((BitmapDrawable) activity.ivFrame.getDrawable()).getBitmap();
        // The frame shown must match the drawable of entry 5 in the activity's filteredFrames
        // list, the list behind the strip.
        assertTrue(frame.sameAs(android.graphics.BitmapFactory.decodeResource(activity.getResources(), activity.filteredFrames.get(5).drawableId)));
        activity.findViewById(R.id.txtFrame).performClick();
        assertEquals(View.GONE, activity.rvFrame.getVisibility());
    }

    @Test
    public void toolsNeedAPhoto() {
        // Each of the six tools, used without a photo, must show require_image.
        for (int id : new int[]{R.id.txtFilter, R.id.txtSplash, R.id.txtFlip, R.id.txtRotate, R.id.txtSticker, R.id.txtStatus}) {
            // Cleared on each pass so the assertion sees this click's toast and not one left by an
            // earlier click.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals(activity.getString(R.string.require_image), ShadowToast.getTextOfLatestToast());
        }
        // No tool opened its panel or applied a filter.
        assertEquals(View.GONE, activity.rvFilter.getVisibility());
        assertEquals(0, activity.ly_sub_function.getChildCount());
        assertNull(ShadowGPUImage.lastFilter);
    }

    @Test
    public void filterAppliesGpuImageFilter() throws Exception {
        givePhoto();
        activity.findViewById(R.id.txtFilter).performClick();
        assertEquals(View.VISIBLE, activity.rvFilter.getVisibility());
        layout(activity.rvFilter);
        // The filter at position 3 is a brightness filter.
        activity.rvFilter.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(ShadowGPUImage.lastFilter instanceof GPUImageBrightnessFilter);
        Bitmap shown = ((BitmapDrawable) activity.ivEditor.getDrawable()).getBitmap();
        // The filtered result is a new bitmap of the same 60 px width, and photoBitmap stays as
        // the original.
        assertNotSame(activity.photoBitmap, shown);
        assertEquals(60, shown.getWidth());
    }

    @Test
    public void overlayStripBlendsMask() throws Exception {
        givePhoto();
        // The splash button opens the overlay strip.
        activity.findViewById(R.id.txtSplash).performClick();
        layout(activity.rvOverlay);
        activity.rvOverlay.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_overlay).performClick();
        // Lets the blend, started by the overlay click, finish on the main thread.
        idle();
        assertTrue(ShadowGPUImage.lastFilter instanceof GPUImageScreenBlendFilter);
        // The activity records the mask resource at the same index as the clicked overlay.
        assertEquals(PlayOneFrameActivity.maskResIds[4].intValue(), activity.overlayResId);
        assertNotSame(activity.photoBitmap, ((BitmapDrawable) activity.ivEditor.getDrawable()).getBitmap());
    }

    @Test
    public void flipMirrorsAndRotateTurns() throws Exception {
        givePhoto();
        activity.findViewById(R.id.txtFlip).performClick();
        // the default (legacy) graphics keep the picture's source and matrix, not its pixels
        Bitmap flipped = ((BitmapDrawable) activity.ivEditor.getDrawable()).getBitmap();
        assertSame(activity.photoBitmap, shadowOf(flipped).getCreatedFromBitmap());
        // The point (10, 5) maps to (-10, 5): x is negated, y is kept, and nothing is translated,
        // so this is a plain horizontal mirror.
        float[] point = {10, 5};
        shadowOf(flipped).getCreatedFromMatrix().mapPoints(point);
        assertEquals(-10, point[0], 0.01f);
        assertEquals(5, point[1], 0.01f);
        // Flipping keeps the 60×40 size.
        assertEquals(60, flipped.getWidth());
        activity.findViewById(R.id.txtRotate).performClick();
        Bitmap turned = ((BitmapDrawable) activity.ivEditor.getDrawable()).getBitmap();
        // Rotating the 60×40 picture gives 40×60.
        assertEquals(40, turned.getWidth());
        assertEquals(60, turned.getHeight());
        // Only the most recently used tool stays selected.
        assertTrue(activity.txtRotate.isSelected());
        assertFalse(activity.txtFlip.isSelected());
    }

    @Test
    public void imageStickerAddedThenDeleted() throws Exception {
        givePhoto();
        // the panel's close button takes it away again
        activity.findViewById(R.id.txtSticker).performClick();
        // The sticker panel takes the place of the bottom bar while it is open.
        assertEquals(View.GONE, activity.llBottom.getVisibility());
        activity.ly_sub_function.findViewById(R.id.sticker_panel_close).performClick();
        assertEquals(0, activity.ly_sub_function.getChildCount());
        assertEquals(View.VISIBLE, activity.llBottom.getVisibility());

        activity.findViewById(R.id.txtSticker).performClick();
        // Reopening adds exactly one panel view to ly_sub_function.
        assertEquals(1, activity.ly_sub_function.getChildCount());
        GridView grid = activity.ly_sub_function.findViewById(R.id.sticker_panel_grid);
        // Clicks the first sticker in the grid; a null view is accepted here.
        grid.performItemClick(null, 0, 0);
        // The sticker layer is added asynchronously, so the test polls for it.
        waitFor(() -> activity.mStickerView.controller.stickerHolder.layers.size() == 1);
        // Choosing a sticker closes the panel and brings the bottom bar back.
        assertEquals(0, activity.ly_sub_function.getChildCount());
        assertEquals(View.VISIBLE, activity.llBottom.getVisibility());
        Bitmap sticker = activity.bitmapCache.get(0);
        assertNotNull(activity.currentOverlay);

        // the delete corner of the selected sticker
        Layer layer = activity.mStickerView.controller.stickerHolder.layers.get(0);
        // The first two values of corners() are the point of the delete corner, touched below.
        float[] c = layer.corners();
        // One down on the delete corner removes the layer.
        touch(activity.mStickerView, MotionEvent.ACTION_DOWN, c[0], c[1]);
        assertTrue(activity.mStickerView.controller.stickerHolder.layers.isEmpty());
        assertTrue(activity.bitmapCache.isEmpty());
        // Deleting also removes the cached bitmap, recycles it and clears currentOverlay.
        assertTrue(sticker.isRecycled());
        assertNull(activity.currentOverlay);
    }

    @Test
    public void textDialogAddsTextStickerAndColour() throws Exception {
        givePhoto();
        activity.findViewById(R.id.txtStatus).performClick();
        android.app.AlertDialog dialog = activity.textDialog;
        assertTrue(dialog.isShowing());
        // Done with no text shows msg_text_failed and keeps the dialog open.
        dialog.findViewById(R.id.action_done).performClick();
        assertEquals(activity.getString(R.string.msg_text_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // colour: the picker's confirm sets the preview text colour
        dialog.findViewById(R.id.tvcolor).performClick();
        // The colour picker is an androidx AlertDialog, shown on top of the text dialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's field is found by type because no id is known for it. "#FF00FF00" is opaque
        // green in ARGB, the same value as Color.GREEN.
        findEditText(picker.getWindow().getDecorView()).setText("#FF00FF00");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.GREEN, activity.nameTextView.getCurrentTextColor());

        ((EditText) dialog.findViewById(R.id.edittext)).setText("Hello");
        assertEquals("Hello", activity.nameTextView.getText().toString());
        idle();
        // Done with text closes the dialog and adds one layer and one cached bitmap.
        dialog.findViewById(R.id.action_done).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, activity.mStickerView.controller.stickerHolder.layers.size());
        assertEquals(1, activity.bitmapCache.size());

        // cancel closes the dialog without a sticker
        activity.findViewById(R.id.txtStatus).performClick();
        // Cancel leaves the layer count at one.
        activity.textDialog.findViewById(R.id.action_cancel).performClick();
        assertFalse(activity.textDialog.isShowing());
        assertEquals(1, activity.mStickerView.controller.stickerHolder.layers.size());
    }

    @Test
    public void saveWritesAlbumFileAndOpensShare() throws Exception {
        // Saving with no photo shows save_error and starts nothing.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        assertEquals(activity.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        givePhoto();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Saving runs asynchronously, so the test waits until some activity has been started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("flower_frame_path"));
        assertTrue(saved.isFile());
        // The file is written to the image_path folder in external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.image_path)), saved.getParentFile());
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        // The saved PNG is as wide as rlMain is on screen.
        assertEquals(activity.rlMain.getWidth(), png.getWidth());
        // The saving dialog is cleared once saving finishes.
        assertNull(activity.savingDialog);
    }

    @Test
    public void exitDialogCancelsOrExits() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The action bar's home item shows the same exit dialog as back, and its exit button
        // finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showTextStickerViewDeletesOnlyTextStickers() {
        // Built on its own, outside the editor's layout, with a null attribute set.
        ShowTextStickerView view = new ShowTextStickerView(activity, null);
        TextSticker text = new TextSticker(720);
        text.setBitmap(Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888));
        ImageSticker image = new ImageSticker(720);
        image.setBitmap(Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888));
        // The same identity matrix is used for all three matrix arguments, so each sticker sits at
        // the origin and its top-left delete corner is at (0, 0).
        android.graphics.Matrix m = new android.graphics.Matrix();
        // The image is added first and the text second, and the sticker added last becomes the
        // selected one.
        view.canvasView.addSticker(image, m, m, m);
        view.canvasView.addSticker(text, m, m, m);
        assertSame(text, view.selectedItem);
        view.showSelected();

        // the delete corner (top left) of the selected sticker
        touch(view.canvasView, MotionEvent.ACTION_DOWN, 0, 0);
        assertNull(view.selectedItem);
        assertEquals(1, view.canvasView.controller.stickerHolder.layers.size());
        assertSame(image, view.canvasView.controller.stickerHolder.layers.get(0).sticker);

        // an image sticker stays where it is
        view.canvasView.addSticker(image, m, m, m);
        // The same touch with an image sticker selected deletes nothing and keeps it selected.
        touch(view.canvasView, MotionEvent.ACTION_DOWN, 0, 0);
        assertSame(image, view.selectedItem);
        assertEquals(2, view.canvasView.controller.stickerHolder.layers.size());
    }

    @Test
    public void dropSwapsSlotPicturesAndLongPressStartsDrag() {
        TouchImageView_3 first = new TouchImageView_3(activity);
        TouchImageView_3 second = new TouchImageView_3(activity);
        ColorDrawable red = new ColorDrawable(Color.RED);
        ColorDrawable blue = new ColorDrawable(Color.BLUE);
        first.setImageDrawable(red);
        second.setImageDrawable(blue);
        // Each slot gets a listener with its own index, 0 and 1.
        first.setOnDragListener(new TouchDragListener(0));
        second.setOnDragListener(new TouchDragListener(1));
        ViewGroup root = activity.rlMain;
        // Adding both views to the activity's layout puts them in its view tree, where drag events
        // and drags can work.
        root.addView(first, new ViewGroup.LayoutParams(50, 50));
        root.addView(second, new ViewGroup.LayoutParams(50, 50));

        // only the drop swaps
        second.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENTERED).setLocalState(first).build());
        assertSame(red, first.getDrawable());
        // The drop swaps the two slots' drawable instances.
        second.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(first).build());
        assertSame(blue, first.getDrawable());
        assertSame(red, second.getDrawable());

        first.setOnLongClickListener(new VersionDragStarter(activity, 0));
        // Gives the slot a 50×50 size before the long press starts a drag from it.
        first.layout(0, 0, 50, 50);
        // performLongClick returns true only when the listener handled the long press.
        assertTrue(first.performLongClick());
    }

    // --- helpers ---

    private void givePhoto() throws Exception {
        // 60×40 with columns 0 to 29 red and 30 to 59 blue, so the image is not uniform.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 60; x++) {
                bitmap.setPixel(x, y, x < 30 ? Color.RED : Color.BLUE);
            }
        }
        // Written to the app's cache directory, whose path is handed back as the picker's result.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The add button starts the picker, whose intent serves as the request for the simulated
        // result.
        activity.findViewById(R.id.btnAdd1).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The photo is loaded only for result code 269 with the path in path_update;
        // RESULT_CANCELED changes nothing.
        shadowOf(activity).receiveResult(picker, 269, new Intent().putExtra("path_update", file.getPath()));
        idle();
        assertNotNull(activity.photoBitmap);
        // Takes the next entry off the plain started-activity list, so the save test's later peek
        // waits for the share intent.
        shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView rv) {
        // An exact 2000×200 measure and layout make the RecyclerView create holders for the items
        // that fit in that area; positions outside it still have none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 200);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms real sleep, about 5 s, giving background threads time to run.
        // Idling in each round lets their results posted to the main thread run.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // A final check after the loop, so a condition that is met only on the last idle still
        // passes.
        if (!condition.getAsBoolean()) {
            fail("condition never held");
        }
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same, so every call is an independent event and not
        // part of one gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static MotionEvent.PointerProperties props(int id) {
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        p.id = id;
        // Marked as a finger so the events look like real touch input.
        p.toolType = MotionEvent.TOOL_TYPE_FINGER;
        return p;
    }

    private static MotionEvent.PointerCoords coords(float x, float y) {
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = x;
        c.y = y;
        // Pressure and size of 1 give the pointer a normal contact.
        c.pressure = 1;
        c.size = 1;
        return c;
    }

    private static EditText findEditText(View view) {
        // Depth-first search that returns the first EditText found, or null when the tree contains
        // none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
