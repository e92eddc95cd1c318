// Stand-in for ColorPickerDialogBuilder of the QuadFlask colorpicker library (com.flask.colorpicker,
// published on JitPack only). Written here from what activity/ToolbarClickListener uses.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the colour-picker dialog: a colour wheel, optionally a hex box under it, and the
 * buttons set on dialogBuilder. Confirm hands the chosen colour to the ColorPickerListener.
 */
public class ColorPickerBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public final ColorPickerView pickerView;
    public boolean showColorEdit;
    private final Context context;

    private ColorPickerBuilder(Context context) {
        this.context = context;
        this.dialogBuilder = new AlertDialog.Builder(context);
        this.pickerView = new ColorPickerView(context);
    }

    public static ColorPickerBuilder create(Context context) {
        return new ColorPickerBuilder(context);
    }

    public ColorPickerBuilder selectedColor(int color) {
        pickerView.setSelectedColor(color, false);
        return this;
    }

    public ColorPickerBuilder onColorChanged(ColorChangeListener listener) {
        pickerView.setColorChangeListener(listener);
        return this;
    }

    public ColorPickerBuilder setPositiveButton(String text, ColorPickerListener listener) {
        dialogBuilder.setPositiveButton(text, (dialog, which) -> {
            int color = pickerView.getSelectedColor();
            // In this stub the array always holds only the chosen colour, unlike the library,
            // which passes the colours of all its colour slots.
            listener.onColorSelected(color, new Integer[]{color});
        });
        return this;
    }

    public Dialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, 0);
        layout.addView(pickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (showColorEdit) {
            EditText colorEdit = new EditText(context);
            colorEdit.setSingleLine(true);
            pickerView.setColorEdit(colorEdit);
            colorEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString().trim();
                    if (text.isEmpty() || text.equalsIgnoreCase(ColorPickerView.toHex(pickerView.getSelectedColor()))) {
                        return;
                    }
                    try {
                        pickerView.setSelectedColor(Color.parseColor(text.startsWith("#") ? text : "#" + text), false);
                    } catch (IllegalArgumentException ignored) {
                        // not a complete colour yet
                    }
                }
            });
            layout.addView(colorEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        dialogBuilder.setView(layout);
        return dialogBuilder.create();
    }
}
