/*
 * Applies a chosen typeface to a text preview and records the font index in the shared static
 * EditorConstants.fontIndex. mode decides which of two adapter kinds holds the preview.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.BaseAdapter;

public final class TypefaceClickListener implements View.OnClickListener {
    /** The kind of adapter: 0 a BlendItemClickListener, anything else a TextStyleAdapter. */
    public final int mode;
    public final BaseAdapter adapter;
    public final Typeface typeface;
    /** The font's index, stored in EditorConstants.fontIndex on a click. */
    public final int fontIndex;

    public TypefaceClickListener(BaseAdapter baseAdapter, Typeface typeface, int fontIndex, int mode) {
        this.mode = mode;
        this.adapter = baseAdapter;
        this.typeface = typeface;
        this.fontIndex = fontIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((BlendItemClickListener) adapter).owner.textPreview.setTypeface(typeface);
                EditorConstants.fontIndex = fontIndex;
                return;
            default:
                ((TextStyleAdapter) adapter).preview.setTypeface(typeface);
                EditorConstants.fontIndex = fontIndex;
                return;
        }
    }
}
