/*
 * Builds the filter strip's cells from two parallel arrays, names and drawable ids, matched by
 * position. Each cell is a vertical layout with an icon above a label, and a recycled cell only
 * has its picture and text rebound.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Cells of the filter chooser strip: the filter's icon over its name. */
public final class FilterStripAdapter extends BaseAdapter {
    public final Context context;
    public final String[] names;
    public final Integer[] icons;

    public FilterStripAdapter(Context context, String[] names, Integer[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The shorter array sets the count, so getView never reads past either array; for example,
        // 59 names and 58 icons give 58 cells.
        return Math.min(names.length, icons.length);
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Converts 56 dp to pixels, so at density 2.0 the icon is 112 px square.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        // The cast assumes any recycled view was built by this adapter.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // Rebinding depends on this order: child 0 is the icon and child 1 the label; -2 below
            // is WRAP_CONTENT.
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView label = new TextView(context);
            label.setTextSize(10);
            cell.addView(label, new LinearLayout.LayoutParams(-2, -2));
        }
        ((ImageView) cell.getChildAt(0)).setImageResource(icons[position]);
        ((TextView) cell.getChildAt(1)).setText(names[position]);
        return cell;
    }
}
