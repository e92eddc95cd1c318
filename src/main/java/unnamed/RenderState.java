package unnamed;

import android.graphics.Paint;

/**
 * Drawing state of a sticker canvas: its size once laid out and the paint stickers are drawn with.
 */
public class RenderState {
    public boolean prepared;
    public int width;
    public int height;
    public Object source;
    public Paint paint;
    /** Largest size seen, offset, pending item and dirty flag: read by the free collage's save. */
    public int maxWidth;
    public int maxHeight;
    public int offset;
    public Object pendingItem;
    public boolean dirty;
}
