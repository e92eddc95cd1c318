/*
 * Handles the free collage's text dialog buttons. Colour opens a picker seeded with the shared
 * text colour and returns, leaving the dialog open. Done builds a TextItem from the typed text,
 * the shared colour and font index and the activity's background colour, and adds it to the
 * canvas. Every mode except 6 then closes the dialog and resets the panels.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.frame.photo.flower.collage.FreeCollageActivity;

/** Buttons of the free collage's text dialog: 4 done (adds the text), 5 cancel, 6 text colour. */
public final class ActivityClickListener implements View.OnClickListener {
    public final FreeCollageActivity activity;
    public final int mode;

    public ActivityClickListener(FreeCollageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 6) {
            ColorPickerBuilder.create(activity)
                    .selectedColor(EditorConstants.textColor)
                    .setPositiveButton(activity.getString(android.R.string.ok), new CollageEventHandler(activity))
                    .build()
                    .show();
            // Returning here keeps the text dialog open while the colour is picked.
            return;
        }
        if (mode == 4) {
            String text = activity.textInput.getText().toString();
            // Whitespace-only text adds nothing, but the dialog still closes below.
            if (text.trim().length() > 0) {
                TextItem item = new TextItem();
                item.activity = activity;
                item.text = text;
                item.alignment = 2;
                item.color = EditorConstants.textColor;
                item.backgroundColor = activity.textBackgroundColor;
                int font = EditorConstants.fontIndex;
                // An out-of-range font index leaves the typeface unset on the item.
                if (font >= 0 && font < activity.fontFileNames.length) {
                    try {
                        item.typeface = Typeface.createFromAsset(activity.getAssets(), activity.fontFileNames[font]);
                    } catch (RuntimeException e) {
                        // createFromAsset throws when the font asset cannot be read, so the
                        // default typeface is used instead.
                        item.typeface = Typeface.DEFAULT;
                    }
                }
                FreeCollageActivity.freeView.addText(item);
            }
        }
        if (activity.textDialog != null) {
            activity.textDialog.dismiss();
        }
        FreeCollageActivity.resetPanels();
    }
}
