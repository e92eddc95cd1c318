package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.frame.photo.flower.collage.N_3dframeeditor;
import com.frame.photo.flower.collage.N_LenceEditor;
import com.frame.photo.flower.collage.N_uniqframeeditor;
import com.frame.photo.flower.collage.StickerCanvasView;

import java.util.List;

/**
 * Listener of the collage editors' sticker panel (FullScreenPanel, kept in panels[0]). A picked
 * sticker is loaded and put on the editor's sticker canvas at two thirds of its size, and the
 * panel is closed. The mode names the editor: 3 N_3dframeeditor, 4 N_LenceEditor,
 * 5 N_uniqframeeditor.
 */
public final class TemplateFactory implements StickerPanelListener {
    public final Activity activity;
    public final int mode;
    public final FullScreenPanel[] panels;

    public TemplateFactory(Activity activity, int mode, FullScreenPanel[] panels) {
        this.activity = activity;
        this.mode = mode;
        this.panels = panels;
    }

    public final StickerCanvasView stickerCanvas() {
        switch (mode) {
            case 3:
                return ((N_3dframeeditor) activity).stickerCanvas;
            case 4:
                return ((N_LenceEditor) activity).stickerCanvas;
            default:
                return ((N_uniqframeeditor) activity).stickerCanvas;
        }
    }

    public final List bitmapList() {
        switch (mode) {
            case 3:
                return ((N_3dframeeditor) activity).bitmapList;
            case 4:
                return ((N_LenceEditor) activity).bitmapList;
            default:
                return ((N_uniqframeeditor) activity).bitmapList;
        }
    }

    public final RelativeLayout subFunctionLayout() {
        switch (mode) {
            case 3:
                return ((N_3dframeeditor) activity).subFunctionLayout;
            case 4:
                return ((N_LenceEditor) activity).subFunctionLayout;
            default:
                return ((N_uniqframeeditor) activity).subFunctionLayout;
        }
    }

    // Puts bitmap on the sticker canvas the way the text and frame editors do: two thirds of its
    // size, moved by two thirds of its size. The bitmap is kept so deleting the sticker recycles it.
    public final void addSticker(Bitmap bitmap) {
        bitmapList().add(bitmap);
        stickerCanvas().addSticker(bitmap);
    }

    @Override
    public void attach(EditRequest request) {
        request.register(activity, new ItemListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                addSticker(bitmap);
                subFunctionLayout().removeAllViews();
            }

            @Override
            public void onLoadCancelled() {
                subFunctionLayout().removeAllViews();
            }
        });
    }

    @Override
    public void removeSubFunction() {
        if (panels[0] != null) {
            subFunctionLayout().removeView(panels[0]);
            panels[0].release();
        }
        panels[0] = null;
    }
}
