package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.photo.flower.collage.N_3dframeeditor;
import com.photoflower.photo.frame.collage.R;

/**
 * Grid adapter of the 3D editor's text dialog. Mode 0 lists the fonts of owner.fontFiles, each
 * cell a sample in that font; a tap sets the font of the preview (TypefaceClickListener case 1).
 * Mode 1 lists the text backgrounds of owner.backgroundIds; a tap puts it behind the preview.
 */
public final class ItemSelectListener extends BaseAdapter {
    public final Object owner;
    public final int mode;

    public ItemSelectListener(N_3dframeeditor owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        N_3dframeeditor activity = (N_3dframeeditor) this.owner;
        return this.mode == 0 ? activity.fontFiles.length : activity.backgroundIds.length;
    }

    @Override
    public final Object getItem(int position) {
        N_3dframeeditor activity = (N_3dframeeditor) this.owner;
        return this.mode == 0 ? activity.fontFiles[position] : Integer.valueOf(activity.backgroundIds[position]);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final N_3dframeeditor activity = (N_3dframeeditor) this.owner;
        Context context = parent.getContext();
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        if (this.mode == 0) {
            TextView cell = new TextView(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(0xFFFFFFFF);
            cell.setText(R.string.font_sample);
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[position]);
            cell.setTypeface(typeface);
            cell.setOnClickListener(new TypefaceClickListener(this, typeface, position, 1));
            return cell;
        }
        ImageView cell = new ImageView(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final int backgroundId = activity.backgroundIds[position];
        cell.setImageResource(backgroundId);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.textLabel.setBackgroundResource(backgroundId);
            }
        });
        return cell;
    }
}
