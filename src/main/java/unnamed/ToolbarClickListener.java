package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_LenceEditor;
import com.photoflower.photo.frame.collage.R;

/**
 * Clicks of N_LenceEditor outside the photo slots. 16 is Done in the text dialog (the preview
 * text becomes a sticker), 17 is Cancel, 18 picks the text colour, 28 is a tap on the collage
 * area outside the slots, which closes the open bars.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final N_LenceEditor activity;
    public final int action;

    public ToolbarClickListener(N_LenceEditor activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        final N_LenceEditor a = this.activity;
        switch (this.action) {
            case 16: {
                if (TextUtils.isEmpty(a.textPreviewView.getText().toString().trim())) {
                    Toast.makeText(a, a.getString(R.string.lence_text_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The preview is drawn at its laid-out size and starts at two thirds of it.
                if (a.textPreviewView.getWidth() <= 0 || a.textPreviewView.getHeight() <= 0) {
                    // Text typed since the last layout pass: size the preview for its content first.
                    a.textPreviewView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    a.textPreviewView.layout(0, 0, a.textPreviewView.getMeasuredWidth(), a.textPreviewView.getMeasuredHeight());
                }
                Bitmap b = Bitmap.createBitmap(a.textPreviewView.getWidth(), a.textPreviewView.getHeight(), Bitmap.Config.ARGB_8888);
                a.textPreviewView.draw(new Canvas(b));
                FilterHolder holder = new FilterHolder(720);
                holder.setBitmap(b);
                float scale = (holder.getWidth() / 1.5f) / holder.getWidth();
                Matrix matrix = new Matrix();
                Matrix moveMatrix = new Matrix();
                moveMatrix.postTranslate(holder.getWidth() / 1.5f, holder.getHeight() / 1.5f);
                Matrix scaleMatrix = new Matrix();
                scaleMatrix.postScale(scale, scale);
                a.bitmapList.add(b);
                a.stickerCanvas.addSticker(holder, matrix, moveMatrix, scaleMatrix);
                a.stickerCanvas.refresh();
                a.stickerCanvas.invalidate();
                a.textDialog.dismiss();
                break;
            }
            case 17:
                a.textDialog.dismiss();
                break;
            case 18: {
                final int[] colors = a.getResources().getIntArray(R.array.lence_text_colors);
                new AlertDialog.Builder(a)
                        .setTitle(R.string.lence_text_color_title)
                        .setItems(R.array.lence_text_color_names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EditorConstants.textColor = colors[which];
                                a.textPreviewView.setTextColor(colors[which]);
                                a.textPreviewView.setHintTextColor(colors[which]);
                            }
                        })
                        .show();
                break;
            }
            case 28:
                a.hideToolbars();
                break;
        }
    }
}
