/*
 * One adapter serves three free-collage lists, chosen by mode. Counts, items and cells come from
 * EffectResources.blendImages for mode 0, from owner.fontFileNames for mode 1, and from
 * TEXT_BACKGROUNDS for any other mode. Mode 0 cells are 56dp square images; their picks arrive
 * through onItemClick, which blends the chosen picture with owner.editBase and passes the result
 * to previewPhotoEdit. Font and colour cells are full-width 56dp rows that carry their own click
 * listeners.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.photo.flower.collage.FreeCollageActivity;

/**
 * Lists of the free collage. Mode 0: the blend pictures (a pick blends the selected photo with
 * it); mode 1: the fonts of the text dialog; mode 2: the text background colours.
 */
public final class BlendItemClickListener extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Transparent comes first, so "no background" is the first choice in the list.
     */
    public static final int[] TEXT_BACKGROUNDS = {Color.TRANSPARENT, Color.BLACK, Color.WHITE, 0xFFE53935,
            0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA};
    public final FreeCollageActivity owner;
    public final int mode;

    public BlendItemClickListener(FreeCollageActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        if (mode == 0) {
            return EffectResources.blendImages.length;
        }
        // Any mode other than 0 or 1 falls through to the colour list.
        return mode == 1 ? owner.fontFileNames.length : TEXT_BACKGROUNDS.length;
    }

    @Override
    public Object getItem(int position) {
        if (mode == 0) {
            return EffectResources.blendImages[position];
        }
        return mode == 1 ? owner.fontFileNames[position] : TEXT_BACKGROUNDS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cell size is 56dp converted to pixels.
        int size = ScreenUtils.dpToPx(owner, 56f);
        if (mode == 0) {
            // A recycled view is reused only if it has the right type; otherwise a new one is
            // made.
            ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(owner);
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            cell.setImageResource(EffectResources.blendImages[position]);
            return cell;
        }
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(owner);
        cell.setLayoutParams(new AbsListView.LayoutParams(-1, size));
        cell.setGravity(Gravity.CENTER);
        if (mode == 1) {
            Typeface typeface = Typeface.DEFAULT;
            try {
                typeface = Typeface.createFromAsset(owner.getAssets(), owner.fontFileNames[position]);
            } catch (RuntimeException e) {
                // a missing font file keeps the default face
            }
            // Shows sample text in the loaded face, so each row previews its font.
            cell.setText("Abc");
            cell.setTextColor(Color.WHITE);
            cell.setTypeface(typeface);
            // A new listener is set on each bind, replacing the one a reused cell carried before.
            cell.setOnClickListener(new TypefaceClickListener(this, typeface, position, 0));
        } else {
            final int color = TEXT_BACKGROUNDS[position];
            // A transparent cell would show nothing, so "-" marks it; the other colour cells have
            // empty text.
            cell.setText(color == Color.TRANSPARENT ? "-" : "");
            cell.setBackgroundColor(color);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen colour is kept on the owner for later use; the preview is tinted
                    // only if it exists.
                    owner.textBackgroundColor = color;
                    if (owner.textPreview != null) {
                        owner.textPreview.setBackgroundColor(color);
                    }
                }
            });
        }
        return cell;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bitmap base = owner.editBase;
        // Only mode 0 blends. A missing or recycled base also ends the pick without any change.
        if (mode != 0 || base == null || base.isRecycled()) {
            return;
        }
        // The blend picture is decoded from resources again on each tap.
        Bitmap mask = BitmapFactory.decodeResource(owner.getResources(), EffectResources.blendImages[position]);
        if (mask == null) {
            return;
        }
        Bitmap preview = FilterData.blend(base, mask);
        // The mask is recycled as soon as blend returns, so blend must not keep a reference to it.
        mask.recycle();
        owner.previewPhotoEdit(preview);
    }
}
