/*
 * Robolectric tests that build each screen with real files under the test's external storage and,
 * for the picker and slideshow, rows in FakeMediaStore, then drive it by clicks and check views,
 * toasts, started intents and results. Helpers write small PNGs with a chosen modification time,
 * force a RecyclerView layout so a row's holder exists, and run the main looper so posted work is
 * done before asserting. Screens whose loading finishes later are waited for by polling with short
 * sleeps. FakeMediaStore's rows are static, so each setup clears them before adding its own.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.activity.AlbumActivity;
import com.frame.photo.flower.collage.activity.FrameChooseActivity;
import com.frame.photo.flower.collage.activity.MultiSelectorPhotoActivity;
import com.frame.photo.flower.collage.activity.PlayOneFrameActivity;
import com.frame.photo.flower.collage.activity.SlideShowActivity;
import com.photoflower.photo.frame.collage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

/**
 * The photo picker (albums from MediaStore, album grid, strip with its cap per mode, start), the
 * saved album (grouped by date, empty, reload on 2079), the slideshow (info, share, wallpaper,
 * delete, back), the share screen and the frame chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumAndPickerTest {
    /**
     * Source of the strings and intents the assertions compare against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FileProvider keeps each authority's roots in a static cache, but Robolectric gives every test
     * a new external storage folder: forget the roots a previous test cached.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so it is opened by reflection and read with a null
        // receiver.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Writes a blank w by h PNG into dir, creating dir first, and returns the file.
     */
    private static File png(File dir, String name, int w, int h, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album test groups photos by day using this time, so each file's day is set here
        // rather than left as the time of writing.
        file.setLastModified(modified);
        return file;
    }

    /**
     * The folder the album and slideshow tests fill: the image_path string under the test's
     * external storage.
     */
    private static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.image_path));
    }

    /**
     * Runs every task queued on the main looper, so results a click posts back are applied before
     * the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView in a test is never laid out on its own, and findViewHolderForAdapterPosition
     * returns null for rows that are not laid out, so this measures and lays it out at 1080x1920
     * first; the assertion names the position that had no row.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Depth-first search for the first ListView under view, or null; it reaches the list inside
     * the slideshow's popup menu.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                ListView list = findList(((ViewGroup) view).getChildAt(k));
                if (list != null) return list;
            }
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Camera bucket: two photos and an empty file; a second folder, also named Camera: one photo.
     * Opens the picker in a mode.
     */
    private MultiSelectorPhotoActivity picker(int mode) throws Exception {
        // Fills DCIM/Camera, sets up FakeMediaStore and starts the picker with mode in IS_START.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File empty = new File(dir, "0.png");
        png(dir, "2.png", 8, 8, 2000);
        png(dir, "1.png", 8, 8, 1000);
        // A zero-byte file with a row of its own; the album shows Camera(2), so the picker leaves
        // it out.
        new FileOutputStream(empty).close();
        // Rows are static, so a setup in an earlier test or loop pass would otherwise add to them.
        FakeMediaStore.rows.clear();
        FakeMediaStore.rows.add(new String[]{new File(dir, "2.png").getPath(), "12", "Camera", "b1"});
        FakeMediaStore.rows.add(new String[]{empty.getPath(), "10", "Camera", "b1"});
        FakeMediaStore.rows.add(new String[]{new File(dir, "1.png").getPath(), "11", "Camera", "b1"});
        // Camera/../Other is a second folder whose row also says Camera; the picker shows it as a
        // second album.
        FakeMediaStore.rows.add(new String[]{png(new File(dir, "../Other"), "3.png", 8, 8, 0).getPath(), "13", "Camera", "b2"});
        // Registers FakeMediaStore under the "media" authority, so the picker's MediaStore queries
        // read the rows above.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        Intent intent = new Intent(app, MultiSelectorPhotoActivity.class).putExtra("IS_START", mode);
        return Robolectric.buildActivity(MultiSelectorPhotoActivity.class, intent).setup().get();
    }

    /**
     * Taps the first album and returns the photo grid it opens.
     */
    private static RecyclerView openCamera(MultiSelectorPhotoActivity picker) {
        row(picker.findViewById(R.id.rv_album), 0).performClick();
        idle();
        return picker.findViewById(R.id.rv_album_detail);
    }

    private static void tapPhoto(RecyclerView grid, int position) {
        row(grid, position).findViewById(R.id.image_view).performClick();
        idle();
    }

    @Test
    public void pickerListsAlbumsOpensOneAndReturnsThePhotoToTheFrameEditor() throws Exception {
        // In mode 496 the strip holds one photo: the second tap below is refused with
        // noti_max_single.
        MultiSelectorPhotoActivity picker = picker(496);
        RecyclerView albums = picker.findViewById(R.id.rv_album);
        assertEquals(2, albums.getAdapter().getItemCount());
        assertEquals("Camera(2)", ((TextView) row(albums, 0).findViewById(R.id.tv_album_name)).getText().toString());

        RecyclerView grid = openCamera(picker);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, albums.getVisibility());
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.tv_album_name)).getText().toString());
        assertEquals(2, grid.getAdapter().getItemCount());
        tapPhoto(grid, 1);
        tapPhoto(grid, 0);
        assertEquals(app.getString(R.string.noti_max_single), toast());
        assertEquals(1, picker.selectedPaths.size());

        picker.onBackPressed(); // back inside an album returns to the list and keeps the pick
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, albums.getVisibility());
        picker.findViewById(R.id.tvStart).performClick();
        // The picker answers its caller with result 269 and the one picked path in path_update;
        // position 1 of the grid is 1.png, as the path shows.
        assertEquals(269, shadowOf(picker).getResultCode());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/1.png").getPath(),
                shadowOf(picker).getResultIntent().getStringExtra("path_update"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerCapsTheStripPerModeAndStartsTheModesEditor() throws Exception {
        // Each row: the IS_START mode, the strip's cap, the toast shown past the cap, and the
        // editor Start opens.
        Object[][] modes = {
                {100, 9, R.string.noti_max_unique, N_uniqframeeditor.class},
                {200, 7, R.string.noti_max_3d, N_3dframeeditor.class},
                {300, 9, R.string.noti_max_unique, CollageActivity.class},
                {400, 5, R.string.noti_max_framenew, N_LenceEditor.class}};
        for (Object[] mode : modes) {
            MultiSelectorPhotoActivity picker = picker((Integer) mode[0]);
            // Start with nothing picked shows noti_min_photo and opens nothing.
            picker.findViewById(R.id.tvStart).performClick();
            assertEquals(app.getString(R.string.noti_min_photo), toast());
            assertNull(shadowOf(picker).getNextStartedActivity());

            RecyclerView grid = openCamera(picker);
            int cap = (Integer) mode[1];
            // cap + 1 taps alternating the two photos; the same photo is taken again each time, so
            // only the cap stops them. For mode 200 that is eight taps: the first seven are added
            // and the eighth is refused.
            for (int k = 0; k <= cap; k++) {
                tapPhoto(grid, k % 2);
            }
            assertEquals(app.getString((Integer) mode[2]), toast());
            assertEquals(cap, picker.selectedPaths.size());
            TextView count = picker.findViewById(R.id.txtCount);
            // txtCount begins with the count followed by a space.
            assertTrue(count.getText().toString().startsWith(cap + " "));

            // The close button on the strip's first photo removes it, and the count drops with it.
            row(picker.findViewById(R.id.rvImages), 0).findViewById(R.id.ivClose).performClick();
            idle();
            assertEquals(cap - 1, picker.selectedPaths.size());
            assertTrue(count.getText().toString().startsWith((cap - 1) + " "));

            picker.findViewById(R.id.tvStart).performClick();
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(((Class<?>) mode[3]).getName(), next.getComponent().getClassName());
            // The editor gets the picked paths, in the same order, as key_list_path.
            assertEquals(picker.selectedPaths, next.getStringArrayListExtra("key_list_path"));
        }
    }

    private static AlbumActivity album() throws Exception {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // Waits up to 250 rounds of 20 ms for the album to either set its adapter or show the
        // empty text, idling each round so results posted back to the main looper are applied.
        for (int k = 0; k < 250 && album.adapter == null && album.findViewById(R.id.tv_empty).getVisibility() != View.VISIBLE; k++) {
            Thread.sleep(20);
            idle();
        }
        return album;
    }

    @Test
    public void albumWithoutSavedImagesShowsTheEmptyText() throws Exception {
        AlbumActivity album = album();
        assertEquals(View.VISIBLE, album.findViewById(R.id.tv_empty).getVisibility());
        assertNull(album.adapter);
    }

    @Test
    public void albumGroupsSavedImagesByDateOpensTheSlideshowAndReloadsOn2079() throws Exception {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Two photos on one day an hour apart and a third on an earlier day.
        long now = time.parse("2021-05-06 12:00").getTime(), old = time.parse("2020-03-04 12:00").getTime();
        File newest = png(savedFolder(), "c.png", 20, 10, now);
        File second = png(savedFolder(), "b.png", 20, 10, now - 3600_000);
        png(savedFolder(), "a.jpg", 20, 10, old);
        // A text file in the folder; the count of five below shows it is not listed.
        new File(savedFolder(), "notes.txt").createNewFile();
        AlbumActivity album = album();
        assertNotNull("the album never loaded", album.adapter);
        assertEquals(View.GONE, album.findViewById(R.id.tv_empty).getVisibility());
        RecyclerView rv = album.findViewById(R.id.rv_library);
        SimpleDateFormat day = new SimpleDateFormat("d MMM yyyy");
        // Five rows: a date header for the newer day, its two photos, a header for the older day,
        // and its one photo, so rows 0 and 3 carry the dates.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(day.format(new Date(now)), ((TextView) row(rv, 0).findViewById(R.id.tv_date_photo)).getText().toString());
        assertEquals(day.format(new Date(old)), ((TextView) row(rv, 3).findViewById(R.id.tv_date_photo)).getText().toString());

        // Row 2 is the newer day's second photo; the slideshow gets only that day's two images,
        // with pos pointing at b.png.
        row(rv, 2).findViewById(R.id.iv_photo).performClick();
        Intent slideshow = shadowOf(album).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), slideshow.getComponent().getClassName());
        ArrayList<String> images = slideshow.getStringArrayListExtra("images");
        assertEquals(2, images.size());
        assertTrue(images.contains(newest.getAbsolutePath()));
        assertEquals(second.getAbsolutePath(), images.get(slideshow.getIntExtra("pos", -1)));

        assertTrue(newest.delete());
        // A result with 2079 makes the album reload; the loop waits until the row count changes,
        // and with c.png gone it should be four.
        shadowOf(album).receiveResult(slideshow, 2079, new Intent());
        for (int k = 0; k < 250 && rv.getAdapter().getItemCount() == 5; k++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(4, rv.getAdapter().getItemCount());

        // with the last photos deleted, the reload empties the grid
        for (File f : savedFolder().listFiles()) {
            f.delete();
        }
        shadowOf(album).receiveResult(slideshow, 2079, new Intent());
        // Once no photos remain, the reload removes the adapter and shows the empty text.
        for (int k = 0; k < 250 && rv.getAdapter() != null; k++) {
            Thread.sleep(20);
            idle();
        }
        assertNull(rv.getAdapter());
        assertEquals(View.VISIBLE, album.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void slideshowShowsInfoSharesSetsWallpaperDeletesAndReturns2079() throws Exception {
        File a = png(savedFolder(), "a.png", 20, 10, 0);
        File b = png(savedFolder(), "b.png", 30, 15, 0);
        FakeMediaStore.rows.clear();
        // Only b.png has a row, with number 77, which is why the delete below is expected at the
        // URI ending in 77.
        FakeMediaStore.rows.add(new String[]{b.getAbsolutePath(), "77", "PhotoFlowerCollage", "s"});
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        Intent intent = new Intent(app, SlideShowActivity.class).putExtra("pos", 1)
                .putStringArrayListExtra("images", new ArrayList<>(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath())));
        SlideShowActivity show = Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get();
        // pos 1 opens the pager on b.png.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) show.findViewById(R.id.viewpager)).getCurrentItem());

        show.findViewById(R.id.img_inf).performClick();
        // The info dialog's message starts with b.png's size, 30x15, and ends with its path.
        String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(info, info.startsWith(app.getString(R.string.resolution) + " : 30x15\n"));
        assertTrue(info, info.endsWith(app.getString(R.string.path) + " : " + b.getAbsolutePath()));

        show.findViewById(R.id.txtShare).performClick();
        // Share goes through a chooser, so the send intent is read from its EXTRA_INTENT; its
        // stream is a content URI, not a file path.
        Intent send = shadowOf(show).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Set as wallpaper hands the same content URI on with ACTION_ATTACH_DATA.
        show.findViewById(R.id.txtSetWallPaper).performClick();
        Intent attach = shadowOf(show).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(stream, attach.getData());

        FakeMediaStore.deleted.clear();
        // Delete lives in the overflow popup: the loop clicks the menu item whose id is
        // action_delete.
        show.findViewById(R.id.imageMore).performClick();
        idle();
        ListView menu = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        for (int k = 0; k < menu.getCount(); k++) {
            if (((MenuItem) menu.getItemAtPosition(k)).getItemId() == R.id.action_delete) {
                menu.performItemClick(null, k, k);
            }
        }
        idle();
        // Deleting removes the media row, the file, and the path from the slideshow's list, which
        // then shows a.png.
        assertEquals(Arrays.asList(Uri.parse("content://media/external/images/media/77")), FakeMediaStore.deleted);
        assertFalse(b.exists());
        assertEquals(Arrays.asList(a.getAbsolutePath()), show.images);
        assertEquals(a.getAbsolutePath(), show.currentPath);

        show.onBackPressed();
        // Back reports 2079, the code the album reloads on.
        assertEquals(2079, shadowOf(show).getResultCode());
        assertTrue(show.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareScreenShowsInfoZoomsSharesAndGoesHome() throws Exception {
        // Native graphics decode the file for real, so the screen can report 30x20 and the file's
        // byte count.
        File file = png(savedFolder(), "s.png", 30, 20, 0);
        Intent intent = new Intent(app, ShareActivity.class).putExtra("flower_frame_path", file.getAbsolutePath());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        assertEquals("30x20   " + file.length() + " B", ((TextView) share.findViewById(R.id.photo_info1_tv)).getText().toString());
        assertEquals(file.getAbsolutePath(), ((TextView) share.findViewById(R.id.photo_path_tv)).getText().toString());

        View expanded = share.findViewById(R.id.expanded_image);
        // Tapping the photo shows the enlarged view; after its animation time, tapping that view
        // hides it again.
        share.findViewById(R.id.ivshareimage).performClick();
        assertEquals(View.VISIBLE, expanded.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        expanded.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, expanded.getVisibility());

        // Each share button with the package its send intent is aimed at.
        Object[][] targets = {{R.id.sharewhatsapp, "com.whatsapp"}, {R.id.share_facebook, "com.facebook.katana"},
                {R.id.share_instagram, "com.instagram.android"}, {R.id.share_skype, "com.skype.raider"},
                {R.id.share_twitter, "com.twitter.android"}, {R.id.share_pinterest, "com.pinterest"}};
        for (Object[] target : targets) {
            share.findViewById((Integer) target[0]).performClick();
            Intent send = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(target[1], send.getPackage());
            assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }
        shadowOf(app).checkActivities(true); // no such app installed
        // With activity checking on, starting an intent no installed app resolves fails, and the
        // screen shows app_not_installed.
        share.findViewById(R.id.sharewhatsapp).performClick();
        assertEquals(app.getString(R.string.app_not_installed), toast());
        // Turned off again so the home button's start below resolves.
        shadowOf(app).checkActivities(false);

        share.findViewById(R.id.ll_home).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(share.isFinishing());
    }

    @Test
    public void frameChooserOpensTheFrameEditorWithItsFrameAndPosition() {
        FrameChooseActivity chooser = Robolectric.buildActivity(FrameChooseActivity.class).setup().get();
        RecyclerView frames = chooser.findViewById(R.id.rv_frame);
        // The chooser lists 51 frames.
        assertEquals(51, frames.getAdapter().getItemCount());
        for (int position : new int[]{2, 50}) {
            // Scrolling first keeps the later position among the rows that get laid out, so row()
            // finds its holder.
            frames.scrollToPosition(position);
            row(frames, position).findViewById(R.id.iv_frame).performClick();
            Intent next = shadowOf(chooser).getNextStartedActivity();
            assertEquals(PlayOneFrameActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(position, next.getIntExtra("n_position", -1));
            // The editor receives the tapped position and the whole list of 51 frames.
            assertEquals(51, next.getParcelableArrayListExtra("n_frame").size());
        }
    }
}
