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
                EditorConstants.fontIndex = value;
                return;
            case 1:
                ((N_3dframeeditor) ((ItemSelectListener) baseAdapter).owner).textLabel.setTypeface(typeface);
                EditorConstants.fontIndex = value;
                return;
            case 2:
                ((FontAdapter) baseAdapter).activity.textPreviewView.setTypeface(typeface);
                EditorConstants.fontIndex = value;
                return;
            case 3:
                ((Adapter1) baseAdapter).activity.textPreview.setTypeface(typeface);
                EditorConstants.fontIndex = value;
                return;
            default:
                ((TextStyleAdapter) baseAdapter).activity.nameTextView.setTypeface(typeface);
                EditorConstants.fontIndex = value;
                return;
        }
    }
}
