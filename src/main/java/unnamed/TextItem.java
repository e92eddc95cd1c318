package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;

/** A text added to the free collage from the text dialog. */
public final class TextItem extends CollageItem {
    public Activity activity;
    public String text;
    /** 2 centre, 5 right, anything else left. */
    public int alignment;
    /** 1 bold, 2 italic, anything else plain. */
    public int style;
    public int color = Color.WHITE;
    public int backgroundColor = Color.TRANSPARENT;
    public float textSize = 96f;
    public Typeface typeface;

    public TextItem() {
        this.name = "text";
    }
}
