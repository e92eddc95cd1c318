package unnamed;

import android.graphics.Color;

/**
 * Text-sticker settings kept between dialogs: the chosen font (index into the editor's font
 * file list) and the chosen text colour.
 */
public final class EditorConstants {
    public static int fontIndex = 0;
    public static int textColor = Color.WHITE;

    private EditorConstants() {
    }
}
