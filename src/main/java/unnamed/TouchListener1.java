package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.photoflower.photo.frame.collage.R;

/**
 * Clicks in N_uniqframeeditor. 4, 5 and 6 are the text dialog's done, cancel and colour buttons;
 * every other number is a slot tap, which selects the slot (see SlotSelectListener).
 */
public final class TouchListener1 extends SlotSelectListener {

    public TouchListener1(N_uniqframeeditor activity, int index) {
        super(activity, index);
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 4:
                addTextSticker();
                break;
            case 5:
                activity.textDialog.dismiss();
                break;
            case 6:
                pickTextColor();
                break;
            default:
                selectSlot(v);
                break;
        }
    }

    // Draws the preview text into a bitmap and puts it on the sticker canvas at two thirds of its
    // size. Blank text shows a message and keeps the dialog open.
    public void addTextSticker() {
        final N_uniqframeeditor a = activity;
        if (TextUtils.isEmpty(a.textPreview.getText().toString().trim())
                || a.textPreview.getWidth() <= 0 || a.textPreview.getHeight() <= 0) {
            Toast.makeText(a, a.getString(R.string.d_text_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap b = Bitmap.createBitmap(a.textPreview.getWidth(), a.textPreview.getHeight(), Bitmap.Config.ARGB_8888);
        a.textPreview.draw(new Canvas(b));
        FilterHolder sticker = new FilterHolder(720);
        sticker.setBitmap(b);
        float scale = (sticker.getWidth() / 1.5f) / sticker.getWidth();
        Matrix matrix = new Matrix();
        Matrix moveMatrix = new Matrix();
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scale, scale);
        moveMatrix.postTranslate(sticker.getWidth() / 1.5f, sticker.getHeight() / 1.5f);
        a.bitmapList.add(b);
        a.stickerCanvas.addSticker(sticker, matrix, moveMatrix, scaleMatrix);
        a.stickerCanvas.refresh();
        a.stickerCanvas.invalidate();
        a.textDialog.dismiss();
    }

    // Colour picker for the text; the chosen colour is kept in EditorConstants.textColor.
    public void pickTextColor() {
        final N_uniqframeeditor a = activity;
        ColorPickerBuilder builder = ColorPickerBuilder.create(a);
        builder.dialogBuilder.setTitle(a.getString(R.string.d_choose_text_color));
        builder.selectedColor(EditorConstants.textColor);
        builder.pickerView.setPalette(ColorPalette.load(1));
        builder.pickerView.setDensity(12);
        builder.setPositiveButton(a.getString(android.R.string.ok), new ColorPickerListener() {
            @Override
            public void onColorSelected(int color, Integer[] colors) {
                EditorConstants.textColor = color;
                a.textPreview.setTextColor(color);
                a.textPreview.setHintTextColor(color);
            }
        });
        builder.dialogBuilder.setNegativeButton(a.getString(android.R.string.cancel), new ButtonListener(0));
        builder.build().show();
    }
}
