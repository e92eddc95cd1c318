package unnamed;

import android.app.Activity;
import android.widget.ListView;

import com.photoflower.photo.frame.collage.R;

import java.util.List;

/** Fills a picker screen's album list (listView1) once the scanner has read the albums. */
public final class PhotoLoadCallback {
    public final Activity activity;

    public PhotoLoadCallback(Activity activity) {
        this.activity = activity;
    }

    public void onAlbumsLoaded(List<PhotoAlbum> albums) {
        if (activity.isFinishing()) {
            return;
        }
        ListView listView = activity.findViewById(R.id.listView1);
        if (listView != null) {
            listView.setAdapter(new AlbumListAdapter(activity, albums));
        }
    }
}
