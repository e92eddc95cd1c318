/*
 * Reloads and shows the album's photo list. A result code of 2079, which SlideShowActivity sets on
 * back press, starts a LibraryLoadTask that formats dates as day, short month name and four-digit
 * year. The task gets a fresh listener over the same activity. populateLibrary then swaps the
 * RecyclerView adapter or shows the empty view.
 */
package com.frame.photo.flower.collage.activity;

import android.view.View;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import java.text.SimpleDateFormat;
import java.util.List;

import com.frame.photo.flower.collage.adapter.MultiTypeAdapter;

import unnamed.LibraryLoadTask;

public final class AlbumResultListener implements ActivityResultCallback {
    public final AlbumActivity activity;

    public AlbumResultListener(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        AlbumActivity albumActivity = activity;
        // Any other result code leaves the list as it is.
        if (activityResult.getResultCode() == 2079) {
            LibraryLoadTask task = new LibraryLoadTask();
            task.dateFormat = new SimpleDateFormat("d MMM yyyy");
            task.listener = new AlbumResultListener(albumActivity);
            task.execute(new Void[0]);
        }
    }

    public final void populateLibrary(List<String> list) {
        AlbumActivity albumActivity = activity;
        // An empty list detaches any earlier adapter and shows tvempty.
        if (list.size() > 0) {
            // Each call builds a new adapter over the given list rather than updating the old one.
            albumActivity.adapter = new MultiTypeAdapter(albumActivity, list, 2);
            albumActivity.mRvLibrary.setAdapter(albumActivity.adapter);
            albumActivity.adapter.notifyDataSetChanged();
            albumActivity.adapter.photos = albumActivity;
            albumActivity.tvempty.setVisibility(View.GONE);
            return;
        }
        albumActivity.mRvLibrary.setAdapter(null);
        albumActivity.tvempty.setVisibility(View.VISIBLE);
    }
}
