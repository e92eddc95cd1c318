package com.frame.photo.flower.collage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CellClickListener;
import unnamed.CellSwapListener;
import unnamed.FilterData;
import unnamed.TemplateItemView;
import unnamed.TemplateResource;
import unnamed.TemplateViewCallback;

/**
 * The grid collage canvas. Bottom to top: the background (colour, drawable or bitmap), one
 * TemplateItemView per cell of the current TemplateResource, and the sticker canvas. With the
 * border ("overlay") on, cells are inset so the background shows between and around them; the
 * gap is frameWidth (0-25) / 500 of the shorter canvas side.
 */
public class TemplateView extends FrameLayout {
    public static TemplateItemView selectedItemView;
    public static Bitmap selectedBitmap;
    /** Decoded resource bitmaps (blend masks) keyed by resource id, recycled on release. */
    public static final Map bitmapCache = new HashMap();

    /** A blend mask drawable decoded to at most about 512 px and kept in bitmapCache. */
    public static Bitmap loadMask(Resources resources, int resId) {
        Bitmap cached = (Bitmap) bitmapCache.get(resId);
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= 512) {
            opts.inSampleSize *= 2;
        }
        Bitmap mask = BitmapFactory.decodeResource(resources, resId, opts);
        if (mask != null) {
            bitmapCache.put(resId, mask);
        }
        return mask;
    }

    public TemplateResource template;
    public TemplateItemView[] itemViews = new TemplateItemView[0];
    public Object[] itemImages = new Object[0];
    public int itemCount, imageCount, selectedIndex;
    public int canvasWidth, canvasHeight;
    public List bitmaps, sourceBitmaps;

    public boolean overlayEnabled;
    public int frameWidth = 10;
    /** The last picture rendered for saving. */
    public Bitmap overlayBitmap;
    /** When the next tapped cell swaps photos with the selected one. */
    public boolean swapMode;

    /** 0 drawable, 1 colour, 2 bitmap. */
    public int backgroundMode = 1;
    public Drawable backgroundDrawable;
    public Bitmap backgroundBitmap;
    public final ImageView backgroundView;

    public final StickerCanvasView stickerCanvasView;
    public final List<View> stickerViews = new ArrayList<>();
    /** Sticker bitmaps added to the canvas. */
    public final List<Bitmap> layerManager = new ArrayList<>();

    public TemplateViewCallback templateListener;
    public CellClickListener itemClickListener;
    public CellSwapListener itemChangeListener;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The statics may still point at a cell of an earlier screen.
        selectedItemView = null;
        selectedBitmap = null;
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        backgroundView.setBackgroundColor(Color.WHITE);
        addView(backgroundView, new LayoutParams(-1, -1));
        stickerCanvasView = new StickerCanvasView(context, null);
        stickerCanvasView.initialize();
        addView(stickerCanvasView, new LayoutParams(-1, -1));
    }

    /**
     * Lays the cells of the template out in a canvas of the given size. A null template keeps the
     * current one (used after a size or border change). Cells keep their photos.
     */
    public void applyTemplate(TemplateResource res, int height, int width) {
        if (res != null) {
            template = res;
        }
        canvasWidth = width;
        canvasHeight = height;
        if (template == null) {
            return;
        }
        int n = template.cells.length;
        if (itemViews.length < n) {
            TemplateItemView[] grown = new TemplateItemView[n];
            System.arraycopy(itemViews, 0, grown, 0, itemViews.length);
            for (int i = itemViews.length; i < n; i++) {
                grown[i] = new TemplateItemView(getContext());
                grown[i].index = i;
                addView(grown[i], indexOfChild(stickerCanvasView));
            }
            itemViews = grown;
            Object[] images = new Object[n];
            System.arraycopy(itemImages, 0, images, 0, Math.min(itemImages.length, n));
            itemImages = images;
        }
        for (int i = n; i < itemViews.length; i++) {
            itemViews[i].setVisibility(GONE);
        }
        itemCount = n;
        float gap = overlayEnabled ? frameWidth * Math.min(width, height) / 500f : 0f;
        for (int i = 0; i < n; i++) {
            RectF c = template.cells[i];
            float l = c.left * width + (c.left <= 0.001f ? gap : gap / 2f);
            float t = c.top * height + (c.top <= 0.001f ? gap : gap / 2f);
            float r = c.right * width - (c.right >= 0.999f ? gap : gap / 2f);
            float b = c.bottom * height - (c.bottom >= 0.999f ? gap : gap / 2f);
            LayoutParams lp = new LayoutParams(Math.max(1, Math.round(r - l)), Math.max(1, Math.round(b - t)));
            lp.leftMargin = Math.round(l);
            lp.topMargin = Math.round(t);
            itemViews[i].setLayoutParams(lp);
            itemViews[i].setVisibility(VISIBLE);
            itemViews[i].invalidate();
        }
        requestLayout();
    }

    /** Redraws one cell. */
    public void updateItem(int index) {
        if (index >= 0 && index < itemCount && itemViews[index] != null) {
            itemViews[index].requestLayout();
            itemViews[index].invalidate();
        }
    }

    /** The photo (as loaded) of the selected cell. */
    public Bitmap getSelectedBitmap() {
        if (selectedItemView != null) {
            return selectedItemView.sourceBitmap;
        }
        if (selectedIndex >= 0 && selectedIndex < itemCount) {
            return itemViews[selectedIndex].sourceBitmap;
        }
        return null;
    }

    /**
     * A tap selects the cell, or, in swap mode, exchanges the photos of the selected cell and the
     * tapped one.
     */
    public void onItemTapped(TemplateItemView item) {
        TemplateItemView selected = selectedItemView;
        if (swapMode && selected != null && selected != item && selected.swapEnabled) {
            swapMode = false;
            swapItems(selected, item);
            if (itemChangeListener != null) {
                itemChangeListener.onCellsSwapped(selected.index, item.index);
            }
            selectItem(item);
            return;
        }
        swapMode = false;
        selectItem(item);
        if (itemClickListener != null) {
            itemClickListener.onCellClicked(item);
        }
    }

    public void selectItem(TemplateItemView item) {
        if (selectedItemView != null && selectedItemView != item) {
            selectedItemView.setShowBorder(false);
        }
        selectedItemView = item;
        selectedIndex = item.index;
        selectedBitmap = item.sourceBitmap;
        item.setShowBorder(true);
    }

    public void clearSelection() {
        swapMode = false;
        if (selectedItemView != null) {
            selectedItemView.setShowBorder(false);
        }
        selectedItemView = null;
        selectedBitmap = null;
    }

    private void swapItems(TemplateItemView a, TemplateItemView b) {
        Bitmap source = a.sourceBitmap, cached = a.cachedBitmap;
        a.sourceBitmap = b.sourceBitmap;
        a.cachedBitmap = b.cachedBitmap;
        b.sourceBitmap = source;
        b.cachedBitmap = cached;
        for (TemplateItemView item : new TemplateItemView[]{a, b}) {
            item.editBase = null;
            item.zoom = 1f;
            item.panX = item.panY = 0f;
            item.invalidate();
        }
        Object image = itemImages[a.index];
        itemImages[a.index] = itemImages[b.index];
        itemImages[b.index] = image;
    }

    public void setOverlayEnabled(boolean enabled) {
        overlayEnabled = enabled;
        applyTemplate(null, canvasHeight, canvasWidth);
    }

    public void setFrameWidth(int width) {
        frameWidth = width;
        applyTemplate(null, canvasHeight, canvasWidth);
    }

    /** Applies an effect to the selected cell's photo (replacing earlier edits of that cell). */
    public void applyFilter(FilterData filter) {
        TemplateItemView item = selectedItemView;
        if (item == null && selectedIndex >= 0 && selectedIndex < itemCount) {
            item = itemViews[selectedIndex];
        }
        if (filter == null || item == null || item.sourceBitmap == null || item.sourceBitmap.isRecycled()) {
            return;
        }
        Bitmap result = filter.apply(item.sourceBitmap);
        item.setEdited(result);
    }

    @Override
    public void setBackgroundColor(int color) {
        if (backgroundView == null) {
            super.setBackgroundColor(color);
            return;
        }
        backgroundMode = 1;
        backgroundDrawable = null;
        backgroundView.setImageBitmap(null);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
        }
        backgroundBitmap = null;
        backgroundView.setBackgroundColor(color);
    }

    /** Shows a drawable (such as a gradient) behind the cells. */
    public void showBackgroundDrawable(Drawable drawable) {
        backgroundMode = 0;
        backgroundDrawable = drawable;
        backgroundView.setImageBitmap(null);
        backgroundView.setBackground(drawable);
    }

    /** Draws the whole canvas (without the selection frame) into a new bitmap. */
    public Bitmap renderBitmap() {
        clearSelection();
        int w = getWidth() > 0 ? getWidth() : canvasWidth;
        int h = getHeight() > 0 ? getHeight() : canvasHeight;
        Bitmap out = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        draw(new Canvas(out));
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
        }
        overlayBitmap = out;
        return out;
    }

    public static void recycleDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
    }
}
