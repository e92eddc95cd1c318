package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.photo.flower.collage.activity.PlayOneFrameActivity;

/**
 * Grids of the one-frame editor's text dialog. Mode 0: the fonts (a sample in each); a tap sets
 * the preview's font and remembers it in EditorConstants.fontIndex. Mode 1: the text
 * backgrounds; a tap sets the preview's background.
 */
public final class TextStyleAdapter extends BaseAdapter {
    public final PlayOneFrameActivity activity;
    public final int mode;
    private final Typeface[] typefaces;

    public TextStyleAdapter(PlayOneFrameActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        this.typefaces = new Typeface[activity.fontFileNames.length];
    }

    @Override
    public int getCount() {
        return mode == 0 ? activity.fontFileNames.length : activity.groundDrawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mode == 0 ? activity.fontFileNames[position] : Integer.valueOf(activity.groundDrawableIds[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int size = Math.round(56 * activity.getResources().getDisplayMetrics().density);
        View cell;
        if (mode == 0) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(18);
            textView.setText("Abc");
            textView.setTypeface(typeface(position));
            cell = textView;
        } else {
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(activity.groundDrawableIds[position]);
            cell = imageView;
        }
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        cell.setOnClickListener(v -> {
            if (mode == 0) {
                activity.nameTextView.setTypeface(typeface(position));
                EditorConstants.fontIndex = position;
            } else {
                activity.nameTextView.setBackgroundResource(activity.groundDrawableIds[position]);
            }
        });
        return cell;
    }

    private Typeface typeface(int position) {
        if (typefaces[position] == null) {
            typefaces[position] = Typeface.createFromAsset(activity.getAssets(), activity.fontFileNames[position]);
        }
        return typefaces[position];
    }
}
