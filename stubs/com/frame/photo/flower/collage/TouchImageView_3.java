// Stands in for the TouchImageView library (a pinch-zoom ImageView that is published only on
// JitPack and so cannot be had here). Written for this app: an ImageView that fills its slot,
// pans with one finger, zooms with two fingers or a double tap, flings, and hands a single tap to
// performClick and a long press to performLongClick through GestureDispatcher (mode 2).
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.FlingRunnable;
import unnamed.GestureDispatcher;

public class TouchImageView_3 extends ImageView {
    public static final int STATE_IDLE = 1;
    public static final int STATE_DRAG = 2;
    public static final int STATE_ZOOM = 3;
    public static final int STATE_FLING = 4;
    public static final int STATE_ANIMATE_ZOOM = 5;

    // 1 = idle; GestureDispatcher acts on a double tap only in this state.
    public int state = STATE_IDLE;
    // Zoom relative to the fitted image: 1 means the photo just covers the slot.
    public float normalizedScale = 1f;
    public float minScale = 1f;
    public float maxScale = 3f;
    // The running fling, if any. GestureDispatcher cancels it before starting a new one.
    public FlingRunnable fling;
    // The full image transform (fit plus user zoom and pan) given to setImageMatrix.
    public Matrix touchMatrix;

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;

    public TouchImageView_3(Context context) {
        this(context, null);
    }

    public TouchImageView_3(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDispatcher(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                state = STATE_ZOOM;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                state = STATE_IDLE;
            }
        });
        setClickable(true);
        setLongClickable(true);
        fitImage();
    }

    // A new drawable per bitmap: ImageView would otherwise reuse one drawable object per view,
    // which breaks once two slots have traded drawables.
    @Override
    public void setImageBitmap(Bitmap bm) {
        setImageDrawable(bm == null ? null : new BitmapDrawable(getResources(), bm));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    // Scales the drawable so it covers the whole view, centred, and resets the zoom.
    public void fitImage() {
        if (touchMatrix == null) {
            return;
        }
        if (fling != null) {
            fling.cancelFling();
        }
        normalizedScale = 1f;
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        touchMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float scale = Math.max(viewWidth / dw, viewHeight / dh);
            touchMatrix.setScale(scale, scale);
            touchMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        }
        setImageMatrix(touchMatrix);
    }

    // Multiplies the zoom by factor around (focusX, focusY), kept within minScale..maxScale.
    public void scaleImage(float factor, float focusX, float focusY) {
        float target = normalizedScale * factor;
        if (target > maxScale) {
            factor = maxScale / normalizedScale;
            target = maxScale;
        } else if (target < minScale) {
            factor = minScale / normalizedScale;
            target = minScale;
        }
        normalizedScale = target;
        touchMatrix.postScale(factor, factor, focusX, focusY);
        fixTranslation();
        setImageMatrix(touchMatrix);
    }

    // Moves the image by (dx, dy) and keeps it covering the view.
    public void translateImage(float dx, float dy) {
        touchMatrix.postTranslate(dx, dy);
        fixTranslation();
        setImageMatrix(touchMatrix);
    }

    // The drawable's bounds as they are shown, in view coordinates.
    public RectF getImageRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            touchMatrix.mapRect(rect);
        }
        return rect;
    }

    // An image smaller than the view is centred; a larger one may not leave a gap at an edge.
    public void fixTranslation() {
        if (getDrawable() == null) {
            return;
        }
        RectF rect = getImageRect();
        float dx = fixOffset(rect.left, rect.right, getWidth());
        float dy = fixOffset(rect.top, rect.bottom, getHeight());
        if (dx != 0 || dy != 0) {
            touchMatrix.postTranslate(dx, dy);
        }
    }

    private static float fixOffset(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (fling != null) {
                    fling.cancelFling();
                }
                if (state == STATE_IDLE || state == STATE_FLING) {
                    state = STATE_DRAG;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_DRAG) {
                    translateImage(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_DRAG || state == STATE_ZOOM) {
                    state = STATE_IDLE;
                }
                break;
            default:
                break;
        }
        return true;
    }
}
