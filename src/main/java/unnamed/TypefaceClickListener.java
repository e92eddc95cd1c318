package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.BaseAdapter;

import com.frame.photo.flower.collage.N_3dframeeditor;

public final class TypefaceClickListener implements View.OnClickListener {
    public final int position;
    public final BaseAdapter adapter;
    public final Typeface typeface;
    public final int value;

    public TypefaceClickListener(BaseAdapter baseAdapter, Typeface typeface, int value, int position) {
        this.position = position;
        this.adapter = baseAdapter;
        this.typeface = typeface;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        int value = this.value;
        Typeface typeface = this.typeface;
        BaseAdapter baseAdapter = this.adapter;
        switch (position) {
            case 0:
                ((BlendItemClickListener) baseAdapter).owner.textPreview.setTypeface(typeface);
                AppStatics.selectedFontPosition = value;
                return;
            case 1:
                ((N_3dframeeditor) ((ItemSelectListener) baseAdapter).owner).textLabel.setTypeface(typeface);
                AppStatics.selectedFontPosition = value;
                return;
            case 2:
                ((FontGridAdapter) baseAdapter).owner.fiveToneDrawables.setTypeface(typeface);
                AppStatics.selectedFontPosition = value;
                return;
            case 3:
                ((FontRowAdapter) baseAdapter).owner.labelText.setTypeface(typeface);
                AppStatics.selectedFontPosition = value;
                return;
            case 4:
                ((FontPickerAdapter) baseAdapter).owner.totalLayout.setTypeface(typeface);
                AppStatics.selectedFontPosition = value;
                return;
            case 5:
                ((ViewTouchListener) baseAdapter).owner.touchImage1.setTypeface(typeface);
                AppStatics.selectedFontPosition = value;
                return;
            default:
                ((FontMenuAdapter) baseAdapter).owner.titleText.setTypeface(typeface);
                AppStatics.selectedFontPosition = value;
                return;
        }
    }
}
