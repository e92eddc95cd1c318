/*
 * Handles a tap on an album row on the main thread. It picks the mode's activity and its reusable
 * AlbumFragment, shows the fragment in album_container and clears it. It then loads the album's
 * photos on the scanner's executor and posts them back through the scanner's main handler. The
 * submitted Future is wrapped in a PhotoLoader stored on the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.frame.photo.flower.collage.MultiPhotoSelectorActivity;
import com.frame.photo.flower.collage.SinglePhotoSelectorActivity;
import com.photoflower.photo.frame.collage.R;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Album list click of the old pickers (mode 0 MultiPhotoSelectorActivity, 2
 * SinglePhotoSelectorActivity): opens the album's photo grid over the list and loads its photos.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Activity activity;

    public ItemClickHandler(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final PhotoAlbum album = (PhotoAlbum) parent.getItemAtPosition(position);
        MediaScanner scanner = MediaScanner.instance;
        // Nothing happens when the row holds no album or MediaScanner.instance is not set.
        if (album == null || scanner == null) {
            return;
        }
        AlbumFragment fragment;
        TextView title;
        // The mode must match the activity: 0 needs MultiPhotoSelectorActivity, and any other
        // value casts to SinglePhotoSelectorActivity.
        if (mode == 0) {
            MultiPhotoSelectorActivity multi = (MultiPhotoSelectorActivity) activity;
            // The fragment is created once per activity and reused on later taps, while callback
            // and navState 1 are set again on every tap.
            if (multi.previewFragment == null) {
                multi.previewFragment = new AlbumFragment();
            }
            fragment = multi.previewFragment;
            fragment.callback = multi;
            multi.navState = 1;
            title = multi.titleText;
        } else {
            SinglePhotoSelectorActivity single = (SinglePhotoSelectorActivity) activity;
            if (single.albumFragment == null) {
                single.albumFragment = new AlbumFragment();
            }
            fragment = single.albumFragment;
            fragment.callback = single;
            single.navState = 1;
            title = single.titleText;
        }
        title.setText(album.name);
        parent.setVisibility(View.INVISIBLE);

        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        // A fragment added on an earlier tap is only shown again, because adding the same fragment
        // twice throws.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.album_container, fragment);
        }
        // The transaction runs synchronously, so the fragment is added or shown before reset is
        // called, and it does not throw if the state was already saved.
        transaction.commitNowAllowingStateLoss();
        fragment.reset();

        final AlbumFragment target = fragment;
        final MediaScanner source = scanner;
        Future<?> future = scanner.executor.submit(new Runnable() {
            @Override
            public void run() {
                final List<PhotoItem> photos = source.loadPhotos(album.bucketId);
                source.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Photos that arrive after the fragment was hidden are dropped.
                        if (!target.isHidden()) {
                            target.setPhotos(photos);
                        }
                    }
                });
            }
        });
        // Each tap replaces the activity's stored loader with the new one; the field has a
        // different name in each activity.
        if (mode == 0) {
            ((MultiPhotoSelectorActivity) activity).pendingLoader = new PhotoLoader(future);
        } else {
            ((SinglePhotoSelectorActivity) activity).photoLoader = new PhotoLoader(future);
        }
    }
}
