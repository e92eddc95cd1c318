package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.photo.flower.collage.N_LenceEditor;
import com.photoflower.photo.frame.collage.R;

/**
 * Cells of the two grids in N_LenceEditor's text dialog. Mode 0 lists the asset fonts of
 * FONTNAME, each cell written in its own font; a tap makes it the text font. Mode 1 lists the
 * BACKGROUNDFONTIDS drawables; a tap puts it behind the text. Each cell carries its own click
 * listener.
 */
public final class FontAdapter extends BaseAdapter {
    public final N_LenceEditor activity;
    public final int mode;
    public final Typeface[] typefaces;

    public FontAdapter(N_LenceEditor activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        this.typefaces = new Typeface[activity.FONTNAME.length];
    }

    @Override
    public final int getCount() {
        return mode == 0 ? activity.FONTNAME.length : activity.BACKGROUNDFONTIDS.length;
    }

    @Override
    public final Object getItem(int position) {
        return mode == 0 ? activity.FONTNAME[position] : Integer.valueOf(activity.BACKGROUNDFONTIDS[position]);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public final Typeface typeface(int position) {
        if (typefaces[position] == null) {
            typefaces[position] = Typeface.createFromAsset(activity.getAssets(), activity.FONTNAME[position]);
        }
        return typefaces[position];
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        int size = ScreenUtils.dpToPx(activity, 56.0f);
        if (mode == 0) {
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setGravity(Gravity.CENTER);
            cell.setText(R.string.lence_font_sample);
            cell.setTypeface(typeface(position));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditorConstants.fontIndex = position;
                    activity.textPreviewView.setTypeface(typeface(position));
                }
            });
            return cell;
        }
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setImageResource(activity.BACKGROUNDFONTIDS[position]);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.textPreviewView.setBackgroundResource(activity.BACKGROUNDFONTIDS[position]);
            }
        });
        return cell;
    }
}
