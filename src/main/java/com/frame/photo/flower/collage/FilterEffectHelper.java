package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Renders GPUImage filters onto bitmaps for the free collage, reusing one GPUImage. */
public class FilterEffectHelper {
    private GPUImage gpuImage;

    public Bitmap apply(Context context, Bitmap source, GPUImageFilter filter) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        if (gpuImage == null) {
            gpuImage = new GPUImage(context.getApplicationContext());
        }
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied(source);
    }

    /** Drops the GPUImage and its filter. */
    public void release() {
        if (gpuImage != null) {
            gpuImage.deleteImage();
            gpuImage = null;
        }
    }
}
