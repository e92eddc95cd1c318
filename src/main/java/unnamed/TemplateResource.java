package unnamed;

import android.graphics.RectF;

/**
 * One collage layout: a name and its cells, each a rectangle in fractions (0..1) of the canvas.
 */
public final class TemplateResource {
    public final String name;
    public final RectF[] cells;

    public TemplateResource(String name, RectF[] cells) {
        this.name = name;
        this.cells = cells;
    }
}
