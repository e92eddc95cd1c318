/*
 * Builds each album row in code: a horizontal line with a 64dp square cover and a label such as
 * "Camera (12)". Rows are reused through convertView. Each album's cover thumbnail is fetched once
 * and kept, keyed by bucketId, for the adapter's lifetime.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/** Rows of the album list: cover thumbnail, album name and photo count. */
public final class AlbumListAdapter extends BaseAdapter {
    public final Context context;
    public final List<PhotoAlbum> albums;
    private final HashMap<String, Bitmap> covers = new HashMap<>();

    public AlbumListAdapter(Context context, List<PhotoAlbum> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public PhotoAlbum getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 64dp in pixels by screen density, e.g. density 3 gives 192px.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        // A reused row is taken to be one built here, with the cover as child 0 and the label as
        // child 1.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(cover, new LinearLayout.LayoutParams(size, size));
            TextView label = new TextView(context);
            // The label's left padding is a quarter of the cover side, 48px at density 3.
            label.setPadding(size / 4, 0, 0, 0);
            row.addView(label, new LinearLayout.LayoutParams(-2, -2));
        }
        PhotoAlbum album = getItem(position);
        Bitmap cover = covers.get(album.bucketId);
        // Checking containsKey means a null cover is cached as well and is not fetched again on
        // each bind.
        if (cover == null && !covers.containsKey(album.bucketId)) {
            cover = album.cover.getThumbnail(context, size);
            covers.put(album.bucketId, cover);
        }
        ((ImageView) row.getChildAt(0)).setImageBitmap(cover);
        ((TextView) row.getChildAt(1)).setText(album.name + " (" + album.count + ")");
        return row;
    }
}
