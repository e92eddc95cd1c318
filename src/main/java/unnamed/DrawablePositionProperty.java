package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * Exposes the top-left corner of a {@link Drawable}'s bounds as a {@link PointF},
 * moving the drawable without changing its size.
 */
public final class DrawablePositionProperty extends Property {
    /**
     * Must be set to a non-null Rect before get or set is called. Each call overwrites it as
     * scratch space.
     */
    public Rect bounds;

    public DrawablePositionProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object target) {
        Drawable drawable = (Drawable) target;
        Rect rect = bounds;
        drawable.copyBounds(rect);
        return new PointF(rect.left, rect.top);
    }

    @Override
    public final void set(Object target, Object value) {
        Drawable drawable = (Drawable) target;
        PointF position = (PointF) value;
        Rect rect = bounds;
        drawable.copyBounds(rect);
        // Rounds the position and keeps the size. For example, (10.6, 3.4) moves the left-top
        // corner to (11, 3).
        rect.offsetTo(Math.round(position.x), Math.round(position.y));
        drawable.setBounds(rect);
    }
}
