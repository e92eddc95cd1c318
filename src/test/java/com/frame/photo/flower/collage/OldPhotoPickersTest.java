/*
 * Runs the older photo pickers in Robolectric against a fake MediaStore provider: the album list,
 * the album grid, picking up to each picker's cap with the counter, the OK hand-off to the
 * picker's editor, and back navigation. Before each test the provider is seeded with nine rows in
 * two buckets and registered. Each test builds a picker and waits through
 * FreeAndFrameCollageTest.waitFor until asynchronous loading has filled the album adapter and then
 * the grid. It then clicks through and reads the started Intent from the activity's shadow. The
 * multi-pickers and the single picker are reached through different fragment fields, so open()
 * takes a Supplier.
 */
package com.frame.photo.flower.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.photoflower.photo.frame.collage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AlbumFragment;

/**
 * The older pickers over a fake MediaStore: album list, album grid, chips up to the cap with the
 * "chosen of max" counter, OK to the picker's editor with key_list_path, and back (album, then home).
 */
@RunWith(RobolectricTestRunner.class)
public class OldPhotoPickersTest {
    /** Album "Camera" (bucket b1) holds photos 11..18, album "Shots" (b2) photo 21. */
    @Before
    public void media() {
        // The rows list is static and outlives each test, so it is cleared first; otherwise a
        // second run would hold two copies of every photo and the grid would never reach exactly
        // 8.
        FakeMediaStore.rows.clear();
        // Ids 11 through 18 put eight photos in Camera, and open() waits for exactly that count.
        for (int id = 11; id <= 18; id++) {
            FakeMediaStore.rows.add(new String[]{null, "" + id, "Camera", "b1"});
        }
        // A second bucket makes the album list show two rows.
        FakeMediaStore.rows.add(new String[]{null, "21", "Shots", "b2"});
        // MediaStore's authority is "media", so registering the fake under it routes the pickers'
        // queries to these rows.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
    }

    /**
     * The adapter is set only after the albums load off the main thread, so a caller that used the
     * list straight away could find no adapter.
     */
    private static ListView albums(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.listView1);
        FreeAndFrameCollageTest.waitFor("album list", () -> list.getAdapter() != null);
        return list;
    }

    /**
     * The text takes the form "chosen of max picked", for example "3 of 7 picked".
     */
    private static String counter(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tx_middle)).getText().toString();
    }

    /**
     * Row 0 is Camera, as the title check shows. The fragment is read through a Supplier because
     * the click is what creates or assigns it, so it is read again on each poll.
     */
    private static AlbumFragment open(ListView list, java.util.function.Supplier<AlbumFragment> fragment)
            throws InterruptedException {
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        FreeAndFrameCollageTest.waitFor("album photos", () -> fragment.get().photos.size() == 8);
        return fragment.get();
    }

    @Test
    public void freeMultiPickerListsAlbumsPicksUpToSevenAndHandsThemToThe3dEditor() throws Exception {
        N_FreeMultiPhotoSelectorActivity activity = Robolectric.buildActivity(N_FreeMultiPhotoSelectorActivity.class).setup().get();
        ListView list = albums(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("0 of 7 picked", counter(activity));

        AlbumFragment grid = open(list, () -> activity.previewFragment);
        assertEquals("Camera", activity.titleText.getText().toString());
        // Opening an album hides the album list behind the grid.
        assertEquals(View.INVISIBLE, list.getVisibility());
        grid.gridView.performItemClick(null, 0, 0);
        assertEquals(1, activity.chooseBar.scrollView.itemContainer.getChildCount());
        assertEquals("1 of 7 picked", counter(activity));
        // These are seven more clicks at positions 1 to 7, eight attempts in all. With a cap of 7,
        // the click at position 7 (id 18) adds no chip.
        for (int i = 1; i < 8; i++) {
            grid.gridView.performItemClick(null, i, i);
        }
        assertEquals("the cap stops the eighth", 7, activity.chooseBar.scrollView.itemContainer.getChildCount());
        assertEquals("7 of 7 picked", counter(activity));

        activity.findViewById(R.id.btOK).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(N_3dframeeditor.class.getName(), editor.getComponent().getClassName());
        ArrayList<String> picked = editor.getStringArrayListExtra("key_list_path");
        assertEquals(7, picked.size());
        // Picks keep click order: position 0 is id 11 and position 6 is id 17. The refused id 18
        // is absent.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "11").toString(), picked.get(0));
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "17").toString(), picked.get(6));

        // The first back leaves the grid for the album list and restores the "album" title.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.lib_album), activity.titleText.getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The fragment is hidden by a transaction that runs later on the main looper, so the
        // looper is drained before isHidden is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.isHidden());
        assertFalse(activity.isFinishing());
        // A back at album level starts home with CLEAR_TOP and finishes the picker.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachOtherPickerHandsItsPicksToItsOwnEditor() throws Exception {
        // Each row holds a picker class, the editor it must start, and the cap its counter shows.
        Object[][] cases = {{N_LencePhotoSelecterActivity.class, N_LenceEditor.class, 5},
                {N_UniqMultiPhotoSelectorActivity.class, N_uniqframeeditor.class, 9}};
        for (Object[] c : cases) {
            // The cast is unchecked because the case table is Object[]. Both classes listed extend
            // MultiPhotoSelectorActivity.
            MultiPhotoSelectorActivity activity = Robolectric.buildActivity(
                    (Class<? extends MultiPhotoSelectorActivity>) c[0]).setup().get();
            AlbumFragment grid = open(albums(activity), () -> activity.previewFragment);
            // Position 2 maps to id 13 (11 + 2), which is the single path expected below.
            grid.gridView.performItemClick(null, 2, 2);
            assertEquals("1 of " + c[2] + " picked", counter(activity));
            activity.findViewById(R.id.btOK).performClick();
            Intent editor = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), editor.getComponent().getClassName());
            assertEquals(Arrays.asList(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "13").toString()),
                    editor.getStringArrayListExtra("key_list_path"));
        }

        // The single picker (its own album click, OK and back code): one photo, to the free collage.
        FreeSinglePhotoSelectorActivity single = Robolectric.buildActivity(FreeSinglePhotoSelectorActivity.class).setup().get();
        ListView list = albums(single);
        AlbumFragment grid = open(list, () -> single.albumFragment);
        // Positions 4 and 5 map to ids 15 and 16. With a cap of 1, the second click is refused, so
        // only 15 is handed on.
        grid.gridView.performItemClick(null, 4, 4);
        grid.gridView.performItemClick(null, 5, 5);
        assertEquals(1, single.chooseBar.scrollView.itemContainer.getChildCount());
        assertEquals("1 of 1 picked", counter(single));
        single.findViewById(R.id.btOK).performClick();
        Intent editor = shadowOf(single).getNextStartedActivity();
        assertEquals(FreeCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Arrays.asList(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "15").toString()),
                editor.getStringArrayListExtra("key_list_path"));
        // The on-screen back button walks the same two steps as system back: from the grid to the
        // list, then to home.
        single.findViewById(R.id.btBack).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.isHidden());
        single.findViewById(R.id.btBack).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());
        assertTrue(single.isFinishing());
    }
}
