package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_LenceEditor;
import com.photoflower.photo.frame.collage.R;

/**
 * Clicks of N_LenceEditor outside the photo slots. 16 is Done in the text dialog (the preview
 * text becomes a sticker), 17 is Cancel, 18 picks the text colour, 28 is a tap on the collage
 * area outside the slots, which closes the open bars.
 */
public final class LenceEditorClickListener implements View.OnClickListener {
    public final N_LenceEditor activity;
    public final int action;

    public LenceEditorClickListener(N_LenceEditor activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        final N_LenceEditor a = this.activity;
        switch (this.action) {
            case 16: {
                Bitmap b = a.stickerCanvas.addTextSticker(a.textPreviewView);
                if (b == null) {
                    Toast.makeText(a, a.getString(R.string.lence_text_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                a.bitmapList.add(b);
                a.textDialog.dismiss();
                break;
            }
            case 17:
                a.textDialog.dismiss();
                break;
            case 18:
                EditorConstants.pickTextColor(a, a.textPreviewView);
                break;
            case 28:
                a.hideToolbars();
                break;
        }
    }
}
