/*
 * Image view whose picture is decoded from an app asset file. It switches between a normal asset
 * and a selected asset when its selected state changes. Each load first recycles the current
 * bitmap, so the view holds at most one decoded bitmap.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

import unnamed.SelectorTouchListener;

public class SelectorImageView extends ImageView {
    public String assetPath;
    public String selectedAssetPath;
    public boolean recycleEnabled = true;

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new SelectorTouchListener(this, 0));
    }

    public final void loadCurrentAsset() {
        if (assetPath != null) {
            loadAsset(assetPath);
        }
    }

    public final void loadAsset(final String path) {
        // Recycling runs before the path check, so a null path leaves the view empty.
        recycleBitmap();
        if (path != null) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;

                InputStream stream = getResources().getAssets().open(path);

                Bitmap bitmap = null;

                if (stream != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(stream, null, options);
                    } finally {
                        stream.close();
                    }
                }

                if (bitmap != null) {
                    setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // A missing asset or a decode error is printed and leaves the view empty, because
                // the old bitmap was already recycled.
                e.printStackTrace();
            }
        }
    }

    public final void recycleBitmap() {
        // Expects the drawable set by loadAsset. The image is cleared afterwards, so a second call
        // finds no drawable and does nothing.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();
        if (bitmapDrawable != null) {
            setBackgroundResource(0);
            bitmapDrawable.setCallback(null);
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            setImageBitmap(null);
        }
    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // The selected asset is loaded only when a normal asset path is also set; deselecting
            // reloads the normal asset.
            if (assetPath != null) {
                loadAsset(selectedAssetPath);
            }
        } else {
            loadCurrentAsset();
        }
    }
}
