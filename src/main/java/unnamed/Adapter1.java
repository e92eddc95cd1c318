package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.photo.flower.collage.N_uniqframeeditor;

/**
 * Grids of N_uniqframeeditor's text dialog. Mode 0: one cell per font (activity.fonts); a tap
 * makes it the text font (EditorConstants.fontIndex) and shows it in the preview. Mode 1: one cell
 * per text background (activity.backgroundIds); a tap puts it behind the preview text.
 */
public final class Adapter1 extends BaseAdapter {
    public final N_uniqframeeditor activity;
    public final int mode;

    public Adapter1(N_uniqframeeditor activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return mode == 0 ? activity.fonts.length : activity.backgroundIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mode == 0 ? activity.fonts[position] : Integer.valueOf(activity.backgroundIds[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int size = ScreenUtils.dpToPx(activity, 48f);
        if (mode == 0) {
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            cell.setGravity(Gravity.CENTER);
            cell.setText("Aa");
            final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), activity.fonts[position]);
            cell.setTypeface(typeface);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditorConstants.fontIndex = position;
                    activity.textPreview.setTypeface(typeface);
                }
            });
            return cell;
        }
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setImageResource(activity.backgroundIds[position]);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.textPreview.setBackgroundResource(activity.backgroundIds[position]);
            }
        });
        return cell;
    }
}
