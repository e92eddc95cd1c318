// Stand-in for it.sephiroth.android.library.imagezoom.ImageViewTouch (the zoomable image view
// library, not served by any Maven registry). Own minimal implementation: an ImageView that keeps
// its picture fitted, zooms (pinch, double tap) and pans; GestureDispatcher mode 1 handles taps,
// flings and scrolls.
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.GestureDispatcher;

/**
 * Shows the drawable fitted inside the view through baseMatrix and keeps pinch, double-tap and pan
 * changes in suppMatrix. After each change it re-centres the picture so that a picture larger than
 * the view leaves no gap at its edges and a smaller one stays centred.
 */
public class ImageViewTouch extends ImageView {
    public boolean mDoubleTapEnabled = true;
    public boolean mScrollEnabled = true;
    /** 1 zooms in on the next double tap, -1 returns to the fitted size. */
    public int mDoubleTapDirection = 1;
    public float mMaxZoom = 3f;
    /** Zoom step of one double tap. */
    public float mScaleFactor = 1f;
    public float mCurrentScaleFactor = 1f;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final ScaleGestureDetector mScaleDetector;
    private final GestureDetector gestureDetector;
    /** User zoom and pan on top of the fitted picture. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDispatcher(1, this));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.min(mMaxZoom, Math.max(1f, getScale() * detector.getScaleFactor()));
                mCurrentScaleFactor = target;
                zoomTo(target, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitBase();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        suppMatrix.reset();
        mCurrentScaleFactor = 1f;
        fitBase();
    }

    private void fitBase() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float scale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f,
                    (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
        }
        apply();
    }

    private void apply() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
    }

    /** Zoom relative to the fitted picture (1 = fitted). */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        center();
        apply();
    }

    public void scrollBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        center();
        apply();
    }

    /** Keeps the zoomed picture covering the view (or centred when smaller). */
    private void center() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
