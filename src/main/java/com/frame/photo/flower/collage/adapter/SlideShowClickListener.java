/*
 * Opens a slideshow of saved images for the day of a tapped library photo. It animates the tapped
 * thumbnail and lists image files in the app's folder on external storage. It keeps the files
 * whose modification date formats to the photo's date, reverses that list, and launches
 * SlideShowActivity at the tapped photo's index. The adapter's photos field must hold the
 * AlbumActivity, which supplies the folder name, date format, result launcher and the shared
 * libraryItems list.
 */
package com.frame.photo.flower.collage.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.frame.photo.flower.collage.activity.AlbumActivity;
import com.frame.photo.flower.collage.activity.SlideShowActivity;
import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import unnamed.ImageFileFilter;
import unnamed.LibraryPhoto;
import unnamed.OnLibraryPhotoSelectedListener;

public final class SlideShowClickListener implements View.OnClickListener {
    public final LibraryAdapter$LibraryPhotoHolder holder;
    public final LibraryPhoto item;
    public final MultiTypeAdapter adapter;

    public SlideShowClickListener(MultiTypeAdapter adapter, LibraryAdapter$LibraryPhotoHolder holder, LibraryPhoto item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        holder.iv_photo.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.click_img_animation));
        OnLibraryPhotoSelectedListener listener = (OnLibraryPhotoSelectedListener) adapter.photos;
        String date = item.date;
        String clickedPath = item.path;

        AlbumActivity libraryActivity = (AlbumActivity) listener;
        String path = libraryActivity.getString(R.string.image_path);
        // listFiles returns null when the folder is missing or cannot be listed. In that case, or
        // when the folder is empty, the tap does nothing beyond its animation.
        File[] listFiles = new File(Environment.getExternalStorageDirectory() + "/" + path).listFiles(new ImageFileFilter());
        if (listFiles != null && listFiles.length > 0) {
            // A fresh list per tap, so an earlier tap's images neither repeat nor shift pos.
            libraryActivity.libraryItems = new ArrayList<>();
            int length = listFiles.length;
            int i = 0;
            int pos = 0;
            // collect the saved images taken on the clicked photo's date
            while (i < length) {
                File file = listFiles[i];
                // Dates are matched as text, so item.date must be in the form that the activity's
                // dateFormat produces.
                if (date.equals(libraryActivity.dateFormat.format(new Date(file.lastModified())))) {
                    libraryActivity.libraryItems.add(file.getAbsolutePath());
                }
                i++;
            }
            // Reversal flips the listing order. For example, matches a, b, c become c, b, a, and
            // tapping b then gives pos 1.
            Collections.reverse(libraryActivity.libraryItems);
            // Scanning downward leaves pos at the lowest index whose path equals the clicked one,
            // or 0 when none matches.
            for (int size = libraryActivity.libraryItems.size() - 1; size >= 0; size--) {
                if (clickedPath.equals(libraryActivity.libraryItems.get(size))) {
                    pos = size;
                }
            }
            Intent intent = new Intent(libraryActivity, SlideShowActivity.class);
            intent.putExtra("pos", pos);
            intent.putStringArrayListExtra("images", libraryActivity.libraryItems);
            // Launched through the activity's result launcher, so the result comes back to
            // AlbumActivity.
            libraryActivity.resultRequest.launch(intent);
        }
    }
}
