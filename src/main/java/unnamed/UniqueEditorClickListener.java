package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.photoflower.photo.frame.collage.R;

/**
 * Clicks in N_uniqframeeditor. 4, 5 and 6 are the text dialog's done, cancel and colour buttons;
 * every other number is a slot tap, which selects the slot (see SlotSelectListener).
 */
public final class UniqueEditorClickListener extends SlotSelectListener {

    public UniqueEditorClickListener(N_uniqframeeditor activity, int index) {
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
                EditorConstants.pickTextColor(activity, activity.textPreview);
                break;
            default:
                selectSlot(v);
                break;
        }
    }

    // The preview text becomes a sticker on the canvas (StickerCanvasView.addTextSticker). Blank
    // text shows a message and keeps the dialog open.
    public void addTextSticker() {
        final N_uniqframeeditor a = activity;
        Bitmap b = a.stickerCanvas.addTextSticker(a.textPreview);
        if (b == null) {
            Toast.makeText(a, a.getString(R.string.d_text_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        a.bitmapList.add(b);
        a.textDialog.dismiss();
    }
}
