package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawablePositionPropertyTest {
    @Test
    public void movesTheCornerByRoundingAndKeepsTheSize() {
        DrawablePositionProperty property = new DrawablePositionProperty(PointF.class, "position");
        property.bounds = new Rect();
        Drawable drawable = new ColorDrawable();
        drawable.setBounds(0, 0, 40, 20);

        property.set(drawable, new PointF(10.6f, 3.4f));

        assertEquals(new Rect(11, 3, 51, 23), drawable.getBounds());
        PointF corner = (PointF) property.get(drawable);
        assertEquals(11f, corner.x, 0f);
        assertEquals(3f, corner.y, 0f);
    }
}
