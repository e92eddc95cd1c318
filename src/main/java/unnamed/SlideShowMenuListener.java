package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.frame.photo.flower.collage.activity.SlideShowActivity;
import com.photoflower.photo.frame.collage.R;

import java.io.File;

/**
 * The slideshow's overflow menu. Delete removes the shown image from MediaStore and disk and from
 * the pages; with no image left, the slideshow closes with result 2079 so the album reloads.
 */
public final class SlideShowMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SlideShowActivity activity;

    public SlideShowMenuListener(SlideShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_delete) {
            return false;
        }
        SlideShowActivity show = this.activity;
        String path = show.currentPath;
        if (path == null) {
            return true;
        }
        show.deleteFromMediaStore(path);
        new File(path).delete();
        show.images.remove(path);
        show.adapter.notifyDataSetChanged();
        if (show.images.isEmpty()) {
            show.onBackPressed();
            return true;
        }
        int position = Math.min(show.position, show.images.size() - 1);
        show.position = position;
        show.currentPath = show.images.get(position);
        return true;
    }
}
