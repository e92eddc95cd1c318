/*
 * Sets up a sticker for a canvas view and wires it into the given renderer. It builds a
 * TextDrawable with an identity transform, zoom and delete icons, and scale, move and rotate
 * detectors. It builds a RenderState with a 640 by 640 size and a smoothing Paint. Both are stored
 * on the holder, the sticker is marked unselected, and the holder's gesture detector is created if
 * it is missing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.frame.photo.flower.collage.StickerCanvasView;
import com.photoflower.photo.frame.collage.R;

public final class StickerController {
    public final TextDrawable stickerInfo;
    public final StickerCanvasView view;
    public final OverlayRenderer stickerHolder;
    public final RenderState canvasOptions;

    public StickerController(StickerCanvasView stickerView, OverlayRenderer holder) {
        this.view = stickerView;
        this.stickerHolder = holder;

        Context context = stickerView.getContext();
        TextDrawable drawable = new TextDrawable();
        new PointF();
        // Identity transform: no offset, no rotation and scale 1.
        drawable.offsetX = 0.0F;
        drawable.offsetY = 0.0F;
        drawable.midPoint = new PointF();
        drawable.rotation = 0.0F;
        drawable.scale = 1.0F;
        drawable.mode = 1;
        drawable.context = context;
        drawable.zoomIcon = context.getResources().getDrawable(R.drawable.sticker_zoom);
        drawable.deleteIcon = context.getResources().getDrawable(R.drawable.sticker_del);
        // Each gesture listener is bound to this same drawable.
        ScaleListener scaleListener = new ScaleListener(drawable);
        drawable.scaleDetector = new ScaleGestureDetector(context, scaleListener);
        MoveListener moveListener = new MoveListener(drawable);
        drawable.moveDetector = new MoveGestureDetector(context, moveListener);
        drawable.rotateDetector = new RotateGestureDetector(context, new RotateListener(drawable));
        this.stickerInfo = drawable;

        // RenderState setup
        RenderState state = new RenderState();
        // Not yet prepared, with a default size of 640 by 640 and no source.
        state.prepared = false;
        state.width = 640;
        state.height = 640;
        state.source = null;
        Paint paint = new Paint();
        state.paint = paint;
        // Dithering and bitmap filtering smooth drawing when bitmaps are scaled.
        paint.setDither(true);
        paint.setFilterBitmap(true);
        this.canvasOptions = state;
        // The holder shares this same RenderState object, so changes made through either reference
        // are seen by both.
        holder.renderState = this.canvasOptions;

        this.stickerInfo.selected = false;
        // Becomes the holder's active sticker and starts unselected.
        holder.activeSticker = this.stickerInfo;

        // Created only when missing, so an existing detector is kept. This must run after
        // activeSticker is set, because the context is read from it.
        if ((GestureDetector) holder.gestureDetector == null) {
            Context context2 = ((TextDrawable) holder.activeSticker).context;
            GestureDispatcher dispatcherListener = new GestureDispatcher(3, holder);
            holder.gestureDetector = new GestureDetector(context2, dispatcherListener);
        }
    }
}
