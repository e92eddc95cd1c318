package unnamed;

import android.util.Log;

/**
 * Follows the colour while the user moves over the wheel; only the confirmed colour is used, so
 * the moves are just logged.
 */
public class ColorChangeListener {
    public void onColorChanged(int color) {
        Log.d("ColorChangeListener", "colour 0x" + Integer.toHexString(color));
    }
}
