/*
 * Supplies CollageFrameActivity's blend strip. It shows one 56dp square, centre-cropped thumbnail
 * for each id in maskResIds. A tap passes the owner and the tapped position to
 * FrameCellEditorListener.previewBlend.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.frame.photo.flower.collage.CollageFrameActivity;

/**
 * The frame-border collage's blend list (mode 0): one thumbnail per blend mask (maskResIds); a tap
 * previews that mask blended over the selected cell.
 */
public final class BlendMaskAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public final CollageFrameActivity owner;
    public final int mode;

    public BlendMaskAdapter(CollageFrameActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return CollageFrameActivity.maskResIds.length;
    }

    @Override
    public Object getItem(int position) {
        return CollageFrameActivity.maskResIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int size = ScreenUtils.dpToPx(owner, 56f);
        // A recycled ImageView is reused; any other view is replaced with a new one.
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(owner);
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        cell.setImageResource(CollageFrameActivity.maskResIds[position]);
        return cell;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the index into maskResIds, because getCount is that array's length.
        FrameCellEditorListener.previewBlend(owner, position);
    }
}
