package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/** Draws the chosen frame picture stretched over the whole free collage canvas. */
public class FramesViewProcess extends View {
    public Bitmap frameBitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public FramesViewProcess(Context context) {
        super(context);
    }

    /** Shows a new frame (null for none); the previous frame picture is freed. */
    public void setFrameBitmap(Bitmap bitmap) {
        if (frameBitmap != null && frameBitmap != bitmap && !frameBitmap.isRecycled()) {
            frameBitmap.recycle();
        }
        frameBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            canvas.drawBitmap(frameBitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
    }
}
