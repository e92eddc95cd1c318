package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.frame.photo.flower.collage.TemplateView;

/**
 * One cell of a collage template. It shows its photo centre-cropped into the cell; one finger
 * pans, two fingers zoom between the fitted size and maxScale times it, a tap selects the cell
 * through its TemplateView.
 *
 * sourceBitmap is the photo as loaded (shared with the screen's photo list); cachedBitmap is this
 * cell's edited copy (effect, rotate, mirror, contrast, blur, sharpen, blend), owned and recycled
 * by the cell. While an edit is previewed, editBase holds the picture the edit started from.
 */
public class TemplateItemView extends View {
    public boolean swapEnabled = true;
    public int index;
    public Bitmap sourceBitmap;
    public Bitmap cachedBitmap;
    public Bitmap editBase;
    public float maxScale = 4.0f;
    public boolean showBorder, showGrid;
    public float zoom = 1f, panX, panY;
    public final Matrix drawMatrix = new Matrix();
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final GestureDetector gestures;
    public final ScaleGestureDetector scaleGestures;

    public TemplateItemView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                panX -= dx;
                panY -= dy;
                invalidate();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(1f, Math.min(maxScale, zoom * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    /** Shows a new photo fitted to the cell; maxScale bounds the zoom. */
    public void loadBitmap(Bitmap bitmap, boolean fit, float maxScale) {
        this.maxScale = maxScale;
        setBitmap(bitmap, false);
        if (fit) {
            zoom = 1f;
            panX = panY = 0f;
        }
    }

    /**
     * Shows a new photo; with recycleCache the cell's own edited copy is recycled, otherwise only
     * forgotten.
     */
    public void setBitmap(Bitmap bitmap, boolean recycleCache) {
        if (recycleCache) {
            recycleOwned(cachedBitmap);
            recycleOwned(editBase);
        }
        cachedBitmap = null;
        editBase = null;
        sourceBitmap = bitmap;
        invalidate();
    }

    /** Drops every edit, zoom and pan: back to the photo as loaded. */
    public void reset() {
        recycleOwned(cachedBitmap);
        if (editBase != cachedBitmap) {
            recycleOwned(editBase);
        }
        cachedBitmap = null;
        editBase = null;
        zoom = 1f;
        panX = panY = 0f;
        invalidate();
    }

    /** The picture the cell shows now. */
    public Bitmap getDisplayBitmap() {
        return cachedBitmap != null ? cachedBitmap : sourceBitmap;
    }

    /** Makes an edit result the cell's picture (no preview step). */
    public void setEdited(Bitmap edited) {
        if (edited == null) {
            return;
        }
        Bitmap old = cachedBitmap;
        cachedBitmap = edited;
        if (old != edited && old != editBase) {
            recycleOwned(old);
        }
        invalidate();
    }

    /** Starts a previewed edit from the current picture. */
    public void beginEdit() {
        if (editBase == null) {
            editBase = getDisplayBitmap();
        }
    }

    /** Shows an edit of editBase without committing it. */
    public void previewEdit(Bitmap preview) {
        if (preview == null) {
            return;
        }
        Bitmap old = cachedBitmap;
        cachedBitmap = preview;
        if (old != null && old != preview && old != editBase) {
            recycleOwned(old);
        }
        invalidate();
    }

    /** Keeps the previewed picture. */
    public void commitEdit() {
        if (editBase != null && editBase != cachedBitmap && editBase != sourceBitmap) {
            recycleOwned(editBase);
        }
        editBase = null;
    }

    /** Goes back to the picture the edit started from. */
    public void cancelEdit() {
        if (editBase == null) {
            return;
        }
        Bitmap preview = cachedBitmap;
        cachedBitmap = editBase == sourceBitmap ? null : editBase;
        if (preview != null && preview != editBase) {
            recycleOwned(preview);
        }
        editBase = null;
        invalidate();
    }

    private void recycleOwned(Bitmap b) {
        if (b != null && b != sourceBitmap && !b.isRecycled()) {
            b.recycle();
        }
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (getParent() instanceof TemplateView) {
            ((TemplateView) getParent()).onItemTapped(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        Bitmap bm = getDisplayBitmap();
        if (bm != null && !bm.isRecycled() && w > 0 && h > 0) {
            float bw = bm.getWidth(), bh = bm.getHeight();
            float scale = Math.max(w / bw, h / bh) * zoom;
            // Keep the photo covering the whole cell while panning.
            float maxX = Math.max(0f, (bw * scale - w) / 2f), maxY = Math.max(0f, (bh * scale - h) / 2f);
            panX = Math.max(-maxX, Math.min(maxX, panX));
            panY = Math.max(-maxY, Math.min(maxY, panY));
            drawMatrix.reset();
            drawMatrix.postScale(scale, scale);
            drawMatrix.postTranslate((w - bw * scale) / 2f + panX, (h - bh * scale) / 2f + panY);
            canvas.save();
            canvas.clipRect(0, 0, w, h);
            canvas.drawBitmap(bm, drawMatrix, paint);
            canvas.restore();
        }
        if (showGrid) {
            linePaint.setColor(0x88FFFFFF);
            linePaint.setStrokeWidth(1f);
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, linePaint);
                canvas.drawLine(0, h * i / 3f, w, h * i / 3f, linePaint);
            }
        }
        if (showBorder) {
            float sw = Math.max(2f, getResources().getDisplayMetrics().density * 2f);
            linePaint.setColor(Color.rgb(255, 64, 129));
            linePaint.setStrokeWidth(sw);
            canvas.drawRect(sw / 2f, sw / 2f, w - sw / 2f, h - sw / 2f, linePaint);
        }
    }
}
