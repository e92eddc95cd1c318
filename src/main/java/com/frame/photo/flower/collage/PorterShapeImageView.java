/*
 * Draws the view's image clipped to a shape. The shape drawable from the siShape attribute is
 * painted into a mask bitmap whenever the size changes. On draw, the image is rendered through its
 * image matrix into a second bitmap of the same size and combined with the mask using DST_IN. The
 * masked bitmap is cached and reused until invalidate sets dirty. onSizeChanged must create both
 * bitmaps before a draw can show anything.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.photoflower.photo.frame.collage.R;

public class PorterShapeImageView extends TouchImageView_3 {
    public static final String TAG = "PorterShapeImageView";
    /**
     * DST_IN keeps the destination (the image) and scales its alpha by the source (mask) alpha, so
     * fully transparent mask pixels erase the image.
     */
    public static final PorterDuffXfermode maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public final Paint fillPaint;
    public final Matrix drawMatrix;
    public Drawable maskDrawable;
    public boolean keepSquare = false;

    public boolean dirty = true;
    public Canvas maskCanvas;
    public Bitmap maskBitmap;
    public Canvas resultCanvas;
    public Bitmap resultBitmap;
    public Paint maskPaint;

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView, 0, 0);
            keepSquare = a.getBoolean(R.styleable.ShaderImageView_siSquare, false);
            a.recycle();
        }

        // FIT_CENTER is the ImageView default, so unless the layout names another type the image
        // is cropped to fill the view and leaves no empty borders inside the shape.
        if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.BLACK);

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView, 0, 0);
            maskDrawable = a.getDrawable(R.styleable.ShaderImageView_siShape);
            a.recycle();
        }

        drawMatrix = new Matrix();
    }

    /**
     * Setting dirty before the platform invalidate makes the next draw rebuild the cached result
     * instead of reusing a stale one.
     */
    public final void markDirty() {
        dirty = true;
        super.invalidate();
    }

    /**
     * Routes every invalidate call on this view through markDirty.
     */
    @Override
    public final void invalidate() {
        markDirty();
    }

    // Renders the drawable into an offscreen bitmap, masks it with the mask bitmap and draws the result.
    public final void drawMasked(Canvas canvas) {
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // The offscreen layer is always restored in finally, even when drawing fails.
        final int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        try {
            if (dirty) {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // With no drawable the flag stays set and nothing is drawn, so an image set
                    // later is still rendered.
                    dirty = false;
                    // Clears the cache to transparent so pixels of an earlier image do not show
                    // where the new one leaves gaps.
                    resultCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    Matrix imageMatrix = getImageMatrix();
                    if (imageMatrix == null) {
                        drawable.draw(resultCanvas);
                    } else {
                        // Restoring to the saved count removes the image matrix, so the mask is
                        // drawn untransformed at 0,0 afterwards.
                        final int drawableSaveCount = resultCanvas.getSaveCount();
                        resultCanvas.save();
                        resultCanvas.concat(imageMatrix);
                        drawable.draw(resultCanvas);
                        resultCanvas.restoreToCount(drawableSaveCount);
                    }

                    maskPaint.reset();
                    maskPaint.setFilterBitmap(false);
                    maskPaint.setXfermode(maskXfermode);
                    resultCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
                }
            }

            if (!dirty) {
                // maskPaint is shared with the compositing step above, so its xfermode must be
                // cleared or the cached result would be masked again against the layer.
                maskPaint.setXfermode(null);
                canvas.drawBitmap(resultBitmap, 0, 0, maskPaint);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception occured while drawing " + getId(), e);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        drawMasked(canvas);
    }

    public final void measureSquare(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller measured side; for example, 300x500 becomes 300x300.
        if (keepSquare) {
            final int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureSquare(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        rebuildLayers(w, h, oldw, oldh);
    }

    // Recreates the mask and result bitmaps for the new view size.
    public final void rebuildLayers(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final boolean sizeChanged = ((w != oldw) || (h != oldh));
        // Skips zero sizes, which Bitmap.createBitmap rejects, and keeps the existing bitmaps when
        // the size is unchanged.
        if (((w > 0) && (h > 0)) && ((maskCanvas == null) || sizeChanged)) {
            maskCanvas = new Canvas();
            // An ARGB_8888 bitmap takes four bytes per pixel, so a 500x500 view holds two bitmaps
            // of 1,000,000 bytes each.
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas.setBitmap(maskBitmap);
            fillPaint.reset();
            if (maskDrawable != null) {
                if (maskDrawable instanceof BitmapDrawable) {
                    final int intrinsicWidth = maskDrawable.getIntrinsicWidth();
                    final int intrinsicHeight = maskDrawable.getIntrinsicHeight();
                    if ((intrinsicWidth > 0) && (intrinsicHeight > 0)) {
                        if (!((w == intrinsicWidth) && (h == intrinsicHeight))) {
                            maskDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            final float scale = Math.min(w / (float) intrinsicWidth, h / (float) intrinsicHeight);
                            drawMatrix.setScale(scale, scale);
                            drawMatrix.postTranslate(((int) ((((w - (intrinsicWidth * scale)) * 0.5f) + 0.5f) + 0.f)), ((int) ((((h - (intrinsicHeight * scale)) * 0.5f) + 0.5f) + 0.f)));
                        }
                    }
                }
                // The shape is stretched to the full view. With no mask drawable, the mask stays
                // fully transparent and DST_IN leaves nothing visible.
                maskDrawable.setBounds(0, 0, w, h);
                maskDrawable.draw(maskCanvas);
            }
            resultCanvas = new Canvas();
            resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            resultCanvas.setBitmap(resultBitmap);
            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dirty = true;
        }
    }
}
