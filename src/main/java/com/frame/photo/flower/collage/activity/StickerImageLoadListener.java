/*
 * Places a loaded bitmap on PlayOneFrameActivity's sticker canvas and closes the sub-function
 * panel. onBitmapLoaded wraps the bitmap in a CanvasSticker, adds it to mStickerView with three
 * matrices, keeps the bitmap in bitmapCache and redraws. onLoadCancelled only closes the panel.
 */
package com.frame.photo.flower.collage.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import unnamed.CanvasSticker;
import unnamed.ItemListener;

/**
 * The holder is the SubFunctionController that registered this listener.
 */
public final class StickerImageLoadListener implements ItemListener {

    public final SubFunctionController holder;

    public StickerImageLoadListener(SubFunctionController holder) {
        this.holder = holder;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        PlayOneFrameActivity playOneFrameActivity = holder.activity;
        CanvasSticker sticker = new CanvasSticker(720);
        sticker.setBitmap(bitmap);

        // The width cancels out, so scale is 1/1.5, about 0.667, for any non-zero width; for a
        // 720-wide sticker it is 480/720.
        float scale = sticker.getWidth() / 1.5f / ((float) sticker.getWidth());
        Matrix matrix = new Matrix();
        Matrix moveMatrix = new Matrix();
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scale, scale);
        // The offset is two thirds of each side, so a 720x480 sticker is moved by (480, 320).
        moveMatrix.postTranslate(((float) sticker.getWidth()) / 1.5f, ((float) sticker.getHeight()) / 1.5f);
        playOneFrameActivity.bitmapCache.add(bitmap);
        playOneFrameActivity.mStickerView.addSticker(sticker, matrix, moveMatrix, scaleMatrix);
        playOneFrameActivity.mStickerView.refresh();
        playOneFrameActivity.mStickerView.invalidate();
        playOneFrameActivity.ly_sub_function.removeAllViews();
        playOneFrameActivity.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadCancelled() {
        // The panel is reset only while the controller still has its subFunctionViews; otherwise
        // the cancel changes nothing.
        if (holder.subFunctionViews != null) {
            PlayOneFrameActivity playOneFrameActivity = holder.activity;
            playOneFrameActivity.ly_sub_function.removeAllViews();
            playOneFrameActivity.llBottom.setVisibility(View.VISIBLE);
        }
    }
}
