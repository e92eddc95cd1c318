package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.BaseAdapter;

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
                EditorConstants.fontIndex = value;
                return;
            default:
                ((TextStyleAdapter) baseAdapter).preview.setTypeface(typeface);
                EditorConstants.fontIndex = value;
                return;
        }
    }
}
