/*
 * Handles taps on the text dialog's controls, and the action code given to the constructor picks
 * the behaviour. Action 0 renders the typed text into a bitmap, wraps it in a CanvasSticker, adds
 * it to mStickerView and closes textDialog. Action 1 only closes textDialog. Any other value opens
 * a colour picker. Every view, dialog and cache it touches belongs to the activity, so these must
 * already exist when a click arrives.
 */
package com.frame.photo.flower.collage.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.photoflower.photo.frame.collage.R;

import unnamed.ButtonListener;
import unnamed.ColorChangeListener;
import unnamed.ColorPalette;
import unnamed.ColorPickerBuilder;
import unnamed.ColorPickerView;
import unnamed.EditorConstants;
import unnamed.CanvasSticker;

public final class ToolbarClickListener implements View.OnClickListener {
    private final int action;
    private final PlayOneFrameActivity activity;

    public ToolbarClickListener(PlayOneFrameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0 commits the text, 1 cancels, and every other code falls to the colour picker in
        // default.
        switch (this.action) {
            case 0: {
                Typeface.createFromAsset(activity.getAssets(), activity.fontFileNames[EditorConstants.fontIndex]);

                // Text that is empty or only whitespace shows a failure toast, and the dialog
                // stays open so the user can retry.
                if (TextUtils.isEmpty(activity.nameTextView.getText().toString().trim())) {
                    Toast.makeText(activity.self, activity.getString(R.string.msg_text_failed), Toast.LENGTH_SHORT).show();
                } else {
                    // Render the entered text into a bitmap and add it as a sticker
                    if (activity.nameTextView.getText().toString().length() > 0) {
                        // The bitmap takes the text view's current laid-out size; a view that is
                        // not yet measured (width or height 0) makes createBitmap throw.
                        Bitmap b = Bitmap.createBitmap(activity.nameTextView.getWidth(), activity.nameTextView.getHeight(), Bitmap.Config.ARGB_8888);
                        activity.nameTextView.draw(new Canvas(b));
                        CanvasSticker iconItem = new CanvasSticker(720);
                        iconItem.setBitmap(b);
                        // This reduces to 1/1.5 whatever the width, so about 0.667; for example,
                        // width 300 gives 200/300.
                        float scale = (iconItem.getWidth() / 1.5f) / iconItem.getWidth();
                        Matrix matrix = new Matrix();
                        Matrix moveMatrix = new Matrix();
                        Matrix heightMatrix = new Matrix();
                        heightMatrix.postScale(scale, scale);
                        // The offset is two thirds of each sticker dimension; for example, a
                        // 300x150 sticker moves by (200, 100).
                        moveMatrix.postTranslate((iconItem.getWidth() / 1.5f), (iconItem.getHeight() / 1.5f));
                        // The activity's bitmapCache keeps a reference to the rendered bitmap.
                        activity.bitmapCache.add(b);
                        // An identity base matrix is passed along with the separate translate and
                        // scale matrices; refresh and invalidate then redraw the new sticker.
                        activity.mStickerView.addSticker(iconItem, matrix, moveMatrix, heightMatrix);
                        activity.mStickerView.refresh();
                        activity.mStickerView.invalidate();
                    }
                    if (activity.nameTextView.getText().toString().length() > 0) {
                        activity.textDialog.dismiss();
                    } else {
                        activity.textDialog.dismiss();
                    }
                }
            }
            break;
            case 1:
                activity.textDialog.dismiss();
                break;
            default: {
                ColorPickerBuilder builder = ColorPickerBuilder.create(activity);
                String title = activity.getString(R.string.choose_color);
                AlertDialog.Builder dialogBuilder = builder.dialogBuilder;
                dialogBuilder.setTitle(title);
                // The picker opens with EditorConstants.textColor preselected; confirm goes to
                // PlayOneFrameCallbacks and cancel to ButtonListener(0).
                builder.selectedColor(EditorConstants.textColor);
                // Palette 1 is loaded and shown at a density of 12 in the picker grid.
                ColorPalette palette = ColorPalette.load(1);
                ColorPickerView pickerView = builder.pickerView;
                pickerView.setPalette(palette);
                pickerView.setDensity(12);
                builder.onColorChanged(new ColorChangeListener());
                builder.setPositiveButton(activity.getString(R.string.confirm), new PlayOneFrameCallbacks(activity));
                dialogBuilder.setNegativeButton(activity.getString(R.string.cancel), new ButtonListener(0));
                // The colour edit field is switched on before build() so the built dialog includes
                // it, and its text is tinted holo_blue_bright.
                builder.showColorEdit = true;
                pickerView.setColorEditTextColor(activity.getResources().getColor(android.R.color.holo_blue_bright));
                builder.build().show();
            }
            break;
        }
    }
}
