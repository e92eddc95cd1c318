// Stand-in for the confirm callback (ColorPickerClickListener) of the QuadFlask colorpicker library
// (com.flask.colorpicker, published on JitPack only).
package unnamed;

/**
 * Hears the colour chosen when the picker dialog is confirmed.
 */
public interface ColorPickerListener {
    void onColorSelected(int color, Integer[] colors);
}
