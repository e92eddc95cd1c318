package unnamed;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.frame.photo.flower.collage.activity.AlbumActivity;

/**
 * In the saved-album grid a date header spans the whole row (4 columns in portrait, else 5) and a
 * photo takes one cell.
 */
public final class AlbumSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AlbumActivity activity;

    public AlbumSpanLookup(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        if (activity.adapter == null || activity.adapter.getItemViewType(position) != 1) {
            return 1;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels < metrics.heightPixels ? 4 : 5;
    }
}
