/*
 * Holds one colour, named from its hex, e.g. 0xFFFF0000 gives color_ffff0000.
 */
package unnamed;

/** A flat background colour. */
public final class ColorItem extends CollageItem {
    public final int color;

    public ColorItem(int color) {
        this.color = color;
        this.name = "color_" + Integer.toHexString(color);
    }
}
