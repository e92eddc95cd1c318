/*
 * Shows one album's photos in a three-column grid. The grid's adapter reads the shared photos list
 * and keeps one thumbnail per imageId. setPhotos first runs reset, which recycles every cached
 * bitmap and empties the list, then fills the list again. A tap passes the photo at that grid
 * position to the callback, if one is set. The bitmaps held in the cache are freed only by reset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The photos of one album in a grid; a tap hands the photo to the picker screen. */
public final class AlbumFragment extends Fragment {
    public AlbumCallback callback;
    public final ArrayList<PhotoItem> photos = new ArrayList<>();
    /**
     * Keyed by imageId, and it also keeps null entries, so a photo whose thumbnail came back null
     * is not asked again.
     */
    private final HashMap<String, Bitmap> thumbnails = new HashMap<>();
    private final PhotoGridAdapter adapter = new PhotoGridAdapter();
    public GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gridView = new GridView(inflater.getContext());
        gridView.setNumColumns(3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    callback.onPhotoSelected(photos.get(position));
                }
            }
        });
        return gridView;
    }

    /** Shows the photos of the album just opened. */
    public void setPhotos(List<PhotoItem> items) {
        // Clearing first means the previous album's photos and bitmaps do not stay in the grid or
        // in memory.
        reset();
        photos.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /** Empties the grid and frees its thumbnails. */
    public void reset() {
        photos.clear();
        // Null and already recycled entries are skipped, so no bitmap is recycled twice.
        for (Bitmap bitmap : thumbnails.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        thumbnails.clear();
        // Tells the grid the list is now empty, so it rebinds with a count of 0.
        adapter.notifyDataSetChanged();
    }

    private final class PhotoGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = (ImageView) convertView;
            // Each cell is a third of the grid's width, e.g. 1080 wide gives 360px. Before layout
            // the width is 0, so 120 is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 120;
            if (cell == null) {
                cell = new ImageView(parent.getContext());
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The height is fixed only when a cell is created; a reused cell keeps the height
                // it was made with.
                cell.setLayoutParams(new GridView.LayoutParams(-1, size));
            }
            PhotoItem item = photos.get(position);
            Bitmap bitmap = thumbnails.get(item.imageId);
            // containsKey tells a cached null apart from a photo not yet loaded, so a thumbnail
            // that failed is not fetched again on every scroll.
            if (bitmap == null && !thumbnails.containsKey(item.imageId)) {
                // The thumbnail is requested at the cell's side length.
                bitmap = item.getThumbnail(parent.getContext(), size);
                thumbnails.put(item.imageId, bitmap);
            }
            cell.setImageBitmap(bitmap);
            return cell;
        }
    }
}
