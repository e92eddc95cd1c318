package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.photoflower.photo.frame.collage.R;

/**
 * Full-screen sticker picker: a grid of the bundled sticker pictures and a close button. A tap on
 * a sticker hands an EditRequest for it to the listener (attach); close asks the listener to
 * remove the panel (removeSubFunction).
 */
public class FullScreenPanel extends FrameLayout {
    /** Drawable names of the bundled stickers, in grid order. */
    public static final String[] STICKER_NAMES = {
            "sticker_item_1", "sticker_item_2", "sticker_item_3", "sticker_item_4",
            "sticker_item_5", "sticker_item_6", "sticker_item_7", "sticker_item_8",
            "sticker_item_9", "sticker_item_10", "sticker_item_11", "sticker_item_12"};

    public StickerPanelListener listener;
    public final GridView gridView;

    public FullScreenPanel(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sticker_panel, this, true);
        // the panel takes every touch, so nothing under it reacts while it is open
        setClickable(true);
        findViewById(R.id.sticker_panel_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.removeSubFunction();
            }
        });
        gridView = (GridView) findViewById(R.id.sticker_panel_grid);
        gridView.setAdapter(new StickerGridAdapter());
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.attach(new EditRequest(STICKER_NAMES[position]));
            }
        });
    }

    /** Lets go of the listener and the grid; the panel is not used again. */
    public void release() {
        listener = null;
        gridView.setAdapter(null);
        removeAllViews();
    }

    private final class StickerGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return STICKER_NAMES.length;
        }

        @Override
        public Object getItem(int position) {
            return STICKER_NAMES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            int size = Math.round(72 * getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(getResources().getIdentifier(STICKER_NAMES[position], "drawable", getContext().getPackageName()));
            return imageView;
        }
    }
}
