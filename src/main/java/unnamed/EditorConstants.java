package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.photoflower.photo.frame.collage.R;

/**
 * Text-sticker settings kept between dialogs: the chosen font (index into the editor's font
 * file list) and the chosen text colour.
 */
public final class EditorConstants {
    public static int fontIndex = 0;
    public static int textColor = Color.WHITE;

    private EditorConstants() {
    }

    /**
     * The text dialog's colour button: a colour picker opening on textColor; the chosen colour is
     * kept in textColor and becomes the preview's text and hint colour.
     */
    public static void pickTextColor(Activity activity, final TextView preview) {
        ColorPickerBuilder builder = ColorPickerBuilder.create(activity);
        builder.dialogBuilder.setTitle(activity.getString(R.string.d_choose_text_color));
        builder.selectedColor(textColor);
        builder.pickerView.setPalette(ColorPalette.load(1));
        builder.pickerView.setDensity(12);
        builder.setPositiveButton(activity.getString(android.R.string.ok), new ColorPickerListener() {
            @Override
            public void onColorSelected(int color, Integer[] colors) {
                textColor = color;
                preview.setTextColor(color);
                preview.setHintTextColor(color);
            }
        });
        builder.dialogBuilder.setNegativeButton(activity.getString(android.R.string.cancel), new ButtonListener(0));
        builder.build().show();
    }
}
