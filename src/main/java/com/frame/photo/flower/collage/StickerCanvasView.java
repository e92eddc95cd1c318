package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import unnamed.CanvasSticker;
import unnamed.Layer;
import unnamed.LayerTouchListener;
import unnamed.OverlayRenderer;
import unnamed.RenderState;
import unnamed.StickerController;
import unnamed.TextDrawable;
import unnamed.StickerCanvasListener;

/**
 * Transparent view that draws stickers over a photo. A touch on a sticker selects it (a frame
 * with a delete corner at the top left and a zoom corner at the bottom right); one finger moves
 * it, two fingers scale and turn it, dragging the zoom corner scales and turns it about its
 * centre. A touch where there is no sticker is not taken, so the view underneath gets it.
 * initialize() must run before stickers are added or touched.
 */
public class StickerCanvasView extends View implements LayerTouchListener {
    public StickerController controller;
    /** Cleared by a listener to let the rest of the current touch through; set again on every new touch. */
    public boolean touchEnabled = true;
    private StickerCanvasListener stickerListener;
    private int nextLayerId;
    private float lastX;
    private float lastY;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerCanvasView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    /** Builds the controller (layers, touch state, detectors). Calling it again keeps what is there. */
    public void initialize() {
        if (controller == null) {
            controller = new StickerController(this, new OverlayRenderer());
            controller.stickerHolder.listener = this;
        }
        refresh();
    }

    /** Removes every sticker and the selection. */
    public void reset() {
        if (controller == null) {
            return;
        }
        controller.stickerHolder.layers.clear();
        controller.stickerInfo.currentLayer = null;
        controller.stickerInfo.selected = false;
        invalidate();
    }

    public void setStickerListener(StickerCanvasListener listener) {
        this.stickerListener = listener;
    }

    /**
     * Adds a sticker on top and selects it. Its bitmap is drawn through base, then scale, then
     * translate.
     */
    public void addSticker(CanvasSticker sticker, Matrix base, Matrix translate, Matrix scale) {
        if (controller == null) {
            initialize();
        }
        Layer layer = new Layer(nextLayerId++, sticker);
        layer.matrix.set(base);
        layer.matrix.postConcat(scale);
        layer.matrix.postConcat(translate);
        controller.stickerHolder.layers.add(layer);
        select(layer);
        if (stickerListener != null) {
            stickerListener.onSelectionChanged(sticker);
        }
        invalidate();
    }

    /**
     * Adds bitmap on top at two thirds of its size, moved by two thirds of its size (a 300 x 90
     * bitmap is drawn 200 x 60 at 200, 60).
     */
    public void addSticker(Bitmap bitmap) {
        CanvasSticker sticker = new CanvasSticker(720);
        sticker.setBitmap(bitmap);
        float scale = (sticker.getWidth() / 1.5f) / sticker.getWidth();
        Matrix moveMatrix = new Matrix();
        moveMatrix.postTranslate(sticker.getWidth() / 1.5f, sticker.getHeight() / 1.5f);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scale, scale);
        addSticker(sticker, new Matrix(), moveMatrix, scaleMatrix);
        refresh();
        invalidate();
    }

    /**
     * The text dialog's Done: draws the preview into a bitmap and adds it (see addSticker(Bitmap)).
     * Returns the bitmap for the caller's list, or null, adding nothing, when the text is blank.
     */
    public Bitmap addTextSticker(TextView preview) {
        if (TextUtils.isEmpty(preview.getText().toString().trim())) {
            return null;
        }
        if (preview.getWidth() <= 0 || preview.getHeight() <= 0) {
            // Text typed since the last layout pass: size the preview for its content first.
            preview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            preview.layout(0, 0, preview.getMeasuredWidth(), preview.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        addSticker(bitmap);
        return bitmap;
    }

    /** Takes the current size into the render state and redraws. */
    public void refresh() {
        if (controller != null) {
            RenderState state = controller.canvasOptions;
            state.width = getWidth();
            state.height = getHeight();
            state.prepared = getWidth() > 0 && getHeight() > 0;
        }
        invalidate();
    }

    /** Removes the selected sticker, if any. */
    public void removeCurrentSticker() {
        if (controller == null) {
            return;
        }
        TextDrawable info = controller.stickerInfo;
        if (info.currentLayer != null) {
            controller.stickerHolder.layers.remove(info.currentLayer);
        }
        info.currentLayer = null;
        info.selected = false;
        invalidate();
    }

    /** Hides the selection frame and corners (before a snapshot); the next touch on a sticker shows them again. */
    public void hideSelection() {
        if (controller != null) {
            controller.stickerInfo.selected = false;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controller == null) {
            return;
        }
        Paint paint = controller.canvasOptions.paint;
        for (Layer layer : controller.stickerHolder.layers) {
            Bitmap bitmap = layer.sticker.bitmap;
            if (layer.visible && bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, layer.matrix, paint);
            }
        }
        TextDrawable info = controller.stickerInfo;
        Layer current = info.currentLayer;
        if (info.selected && current != null && controller.stickerHolder.layers.contains(current)) {
            float[] c = current.corners();
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(c[i * 2], c[i * 2 + 1], c[j * 2], c[j * 2 + 1], framePaint);
            }
            drawIcon(canvas, info.deleteIcon, c[0], c[1]);
            drawIcon(canvas, info.zoomIcon, c[4], c[5]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller == null) {
            return false;
        }
        OverlayRenderer holder = controller.stickerHolder;
        TextDrawable info = controller.stickerInfo;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchEnabled = true;
            info.mode = 1;
            Layer current = info.selected ? info.currentLayer : null;
            if (current != null) {
                float[] c = current.corners();
                if (nearPoint(event, c[0], c[1])) {
                    deleteCurrent();
                    return true;
                }
                if (nearPoint(event, c[4], c[5])) {
                    info.mode = 2;
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                }
            }
        }
        if (info.mode == 2) {
            if (action == MotionEvent.ACTION_MOVE) {
                dragZoomCorner(info, event.getX(), event.getY());
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                info.mode = 1;
            }
            invalidate();
            return true;
        }
        holder.gestureDetector.onTouchEvent(event);
        if (!touchEnabled || !info.selected || info.currentLayer == null) {
            if (action == MotionEvent.ACTION_DOWN) {
                // this touch is not ours: let the tap detector forget it
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                holder.gestureDetector.onTouchEvent(cancel);
                cancel.recycle();
            }
            invalidate();
            return false;
        }
        info.scaleDetector.onTouchEvent(event);
        info.rotateDetector.onTouchEvent(event);
        info.moveDetector.onTouchEvent(event);
        invalidate();
        return true;
    }

    @Override
    public void onDoubleTap() {
        if (controller.stickerInfo.currentLayer != null && stickerListener != null) {
            stickerListener.onUpdate();
        }
    }

    @Override
    public void onLayerDown(int id) {
        Layer layer = controller.stickerHolder.findLayer(id);
        if (layer == null) {
            return;
        }
        select(layer);
        if (stickerListener != null) {
            stickerListener.setCurrent(layer.sticker);
        }
        invalidate();
    }

    @Override
    public void onEmptyDown() {
        controller.stickerInfo.currentLayer = null;
        controller.stickerInfo.selected = false;
        if (stickerListener != null) {
            stickerListener.clearSelection();
        }
        invalidate();
    }

    @Override
    public void onLayerTap(int id) {
        Layer layer = controller.stickerHolder.findLayer(id);
        if (layer == null) {
            return;
        }
        select(layer);
        if (stickerListener != null) {
            stickerListener.onSelectionChanged(layer.sticker);
        }
        invalidate();
    }

    private void select(Layer layer) {
        controller.stickerInfo.currentLayer = layer;
        controller.stickerInfo.selected = true;
    }

    private void deleteCurrent() {
        if (stickerListener != null) {
            stickerListener.releaseCurrent();
        } else {
            removeCurrentSticker();
        }
        invalidate();
    }

    /** Scales and turns the selected layer about its centre so the zoom corner follows the finger. */
    private void dragZoomCorner(TextDrawable info, float x, float y) {
        Layer layer = info.currentLayer;
        if (layer == null) {
            return;
        }
        float[] c = layer.center();
        double before = Math.hypot(lastX - c[0], lastY - c[1]);
        double after = Math.hypot(x - c[0], y - c[1]);
        if (before > 1 && after > 1) {
            float factor = (float) (after / before);
            float degrees = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]) - Math.atan2(lastY - c[1], lastX - c[0]));
            layer.matrix.postScale(factor, factor, c[0], c[1]);
            layer.matrix.postRotate(degrees, c[0], c[1]);
            info.scale *= factor;
            info.rotation += degrees;
            info.midPoint.set(c[0], c[1]);
        }
        lastX = x;
        lastY = y;
    }

    private float iconRadius() {
        return 14f * getResources().getDisplayMetrics().density;
    }

    private boolean nearPoint(MotionEvent event, float px, float py) {
        float r = iconRadius() * 1.5f;
        return Math.abs(event.getX() - px) <= r && Math.abs(event.getY() - py) <= r;
    }

    private void drawIcon(Canvas canvas, Drawable icon, float cx, float cy) {
        if (icon == null) {
            return;
        }
        int r = Math.round(iconRadius());
        icon.setBounds(Math.round(cx) - r, Math.round(cy) - r, Math.round(cx) + r, Math.round(cy) + r);
        icon.draw(canvas);
    }
}
