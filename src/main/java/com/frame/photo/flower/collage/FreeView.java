/*
 * Builds a collage from three child views stacked in add order: an image view for the background,
 * a sticker canvas that holds the photos, stickers and text as movable layers, and a frame view
 * drawn over everything. layoutImages turns the pictures in bitmaps into layers and records each
 * layer's photo index, so applyFilter can redo every photo from its source picture. Each
 * background setter replaces what the image view shows, stores a mode and recycles a picture
 * background it replaces. As the sticker canvas's listener it keeps the static currentItem in step
 * with touches and passes a selection to the PhotoTapListener only when it is a photo layer, or
 * null when the selection is cleared or deleted.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.*;

import unnamed.PhotoTapListener;
import unnamed.FilterData;
import unnamed.CanvasSticker;
import unnamed.FilterItem;
import unnamed.FrameItem;
import unnamed.ImageLoader;
import unnamed.ImageState;
import unnamed.ItemList;
import unnamed.TemplateItem;
import unnamed.TextItem;
import unnamed.StickerCanvasListener;

/**
 * The free collage canvas: a background layer (colour, tiled pattern or picture), the photos,
 * text and stickers as movable items on a sticker canvas, and an optional frame on top.
 */
public class FreeView extends FrameLayout implements StickerCanvasListener {
    /** The photo item last touched; the per-photo tools act on it. */
    public static CanvasSticker currentItem;
    /** Last result of the filter strip. */
    public static Bitmap filteredBitmap;

    /**
     * Receives onPhotoSelected with a photo layer when one is tapped, and null when the selection
     * is cleared or the selected layer is deleted.
     */
    public PhotoTapListener listener;
    /** Decode edge of the photos in px. */
    public int imageSize = 612;
    /**
     * Source photos by index; applyFilter reads these rather than a layer's current picture, so
     * filters replace each other instead of stacking.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();
    public final HashMap<Integer, ImageState> imageStates = new HashMap<>();
    /** The photo items placed on the canvas, in photo order. */
    public final ArrayList<CanvasSticker> cachedItems = new ArrayList<>();
    public final ImageView backgroundImageView;
    public final StickerCanvasView stickerCanvasView;
    public final FramesViewProcess framesView;
    public final FilterEffectHelper effectHelper = new FilterEffectHelper();
    public final ItemList filterItems = new ItemList(1);
    public GPUImageFilter currentFilter;
    public Bitmap backgroundBitmap;
    public Drawable backgroundDrawable;
    /** 0 picture, 1 colour, 2 tiled pattern. */
    public int backgroundMode;
    public int backgroundColor = Color.WHITE;
    public Bitmap patternBitmap;
    /**
     * Set by setCanvasSize; layoutImages prefers it over the measured size, while addBitmap and
     * addText use the measured size first and fall back to it.
     */
    public int canvasWidth;
    public int canvasHeight;
    public boolean editing;

    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundImageView = new ImageView(context);
        backgroundImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Children draw in add order, so the background comes first and the frame last, over every
        // layer; the frame view is not clickable, so touches fall through to the sticker canvas.
        addView(backgroundImageView, new LayoutParams(-1, -1));
        stickerCanvasView = new StickerCanvasView(context, null);
        addView(stickerCanvasView, new LayoutParams(-1, -1));
        // Must run before any sticker is added: it builds the controller whose layer list
        // layoutImages edits directly.
        stickerCanvasView.initialize();
        stickerCanvasView.setStickerListener(this);
        framesView = new FramesViewProcess(context);
        addView(framesView, new LayoutParams(-1, -1));
    }

    public void setCanvasSize(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;
        LayoutParams lp = (LayoutParams) getLayoutParams();
        // Layout params change only when the view already has them and both sides are positive;
        // the size is stored either way for layoutImages.
        if (lp != null && width > 0 && height > 0) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        // Leaving edit mode drops the shared selection, so the per-photo tools have no target.
        if (!editing) {
            currentItem = null;
        }
        stickerCanvasView.invalidate();
    }

    /**
     * Places every photo as an item on the canvas: a grid of roughly square cells, each photo
     * scaled to fit its cell and turned slightly, so all photos are visible and can then be moved.
     */
    public void layoutImages() {
        layoutImages(null);
    }

    /** As layoutImages(), but with random places and turns when random is given. */
    public void layoutImages(java.util.Random random) {
        // The stored size wins, so layout can run before the view is measured; with no photos or
        // no usable size nothing changes.
        int width = canvasWidth > 0 ? canvasWidth : getWidth();
        int height = canvasHeight > 0 ? canvasHeight : getHeight();
        int count = bitmaps.size();
        if (count == 0 || width <= 0 || height <= 0) {
            return;
        }
        // Removes only the previous photo layers, so a second call re-places the photos without
        // duplicating them while stickers and text stay.
        stickerCanvasView.controller.stickerHolder.layers.removeIf(layer -> cachedItems.contains(layer.sticker));
        cachedItems.clear();
        // Worked case: 5 photos on 900 x 600 give 3 columns and 2 rows of 300 x 300 cells; a 612 x
        // 408 photo scales by min(270/612, 270/408) ≈ 0.441 to about 270 x 180 (the 0.9 leaves a
        // margin), so photo 4, in column 1 and row 1, lands at left 315, top 360, turned -4
        // degrees.
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil(count / (double) columns);
        float cellW = width / (float) columns;
        float cellH = height / (float) rows;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = bitmaps.get(i);
            // A null photo leaves its cell empty; positions still follow the index in bitmaps, so
            // cachedItems can be shorter than bitmaps.
            if (bitmap == null) {
                continue;
            }
            float scale = Math.min(cellW * 0.9f / bitmap.getWidth(), cellH * 0.9f / bitmap.getHeight());
            float left = (i % columns) * cellW + (cellW - bitmap.getWidth() * scale) / 2f;
            float top = (i / columns) * cellH + (cellH - bitmap.getHeight() * scale) / 2f;
            float degrees = i % 2 == 0 ? -4f : 4f;
            if (random != null) {
                // Random places keep the scaled photo's corner inside the canvas (range at least 1
                // px) and turns fall between -15 and +15 degrees; the scale stays the grid one.
                left = random.nextFloat() * Math.max(1f, width - bitmap.getWidth() * scale);
                top = random.nextFloat() * Math.max(1f, height - bitmap.getHeight() * scale);
                degrees = random.nextFloat() * 30f - 15f;
            }
            CanvasSticker item = placeItem(bitmap, left, top, scale, degrees);
            // Ties the layer to its source photo for applyFilter.
            item.position = i;
            cachedItems.add(item);
        }
        // Passes the current size into the render state before redrawing.
        stickerCanvasView.refresh();
        stickerCanvasView.invalidate();
    }

    /**
     * The sticker canvas applies rotate, then scale, then translate: the turn is about the
     * unscaled bitmap's centre, the scale is about the origin, and the move shifts the result by
     * left and top. Adding also selects the new layer and reports it through onSelectionChanged.
     */
    private CanvasSticker placeItem(Bitmap bitmap, float left, float top, float scale, float degrees) {
        CanvasSticker item = new CanvasSticker(720);
        item.setBitmap(bitmap);
        Matrix rotate = new Matrix();
        rotate.postRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        Matrix translate = new Matrix();
        translate.postTranslate(left, top);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(scale, scale);
        stickerCanvasView.addSticker(item, rotate, translate, scaleMatrix);
        return item;
    }

    /** Adds a sticker picture in the middle of the canvas at a third of its width. */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : canvasWidth;
        int height = getHeight() > 0 ? getHeight() : canvasHeight;
        // Makes the picture a third of the canvas width: on a 900 px canvas a 600 px wide sticker
        // scales by 0.5 to 300 px, placed at x 300 and centred vertically. With no known width it
        // keeps scale 1.
        float scale = width > 0 ? width / 3f / bitmap.getWidth() : 1f;
        placeItem(bitmap, (width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f, scale, 0f);
        stickerCanvasView.refresh();
        stickerCanvasView.invalidate();
    }

    /** Draws the text into a picture and adds it as an item. */
    public void addText(TextItem textItem) {
        // Blank or whitespace-only text adds nothing.
        if (textItem == null || textItem.text == null || textItem.text.trim().length() == 0) {
            return;
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textItem.color);
        paint.setTextSize(textItem.textSize);
        paint.setTypeface(textItem.typeface != null ? textItem.typeface : Typeface.DEFAULT);
        // Style 1 draws fake bold and style 2 slants the face by skewing; other values stay plain.
        if (textItem.style == 1) {
            paint.setFakeBoldText(true);
        } else if (textItem.style == 2) {
            paint.setTextSkewX(-0.25f);
        }
        // Java's split drops trailing empty strings, so a final newline adds no height.
        String[] lines = textItem.text.split("\n");
        float lineHeight = paint.getFontSpacing();
        float maxWidth = 1;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, paint.measureText(line));
        }
        // 4 px of padding on every side: a 200 px wide, two-line text with 40 px font spacing
        // gives a 208 x 88 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(maxWidth) + 8, (int) Math.ceil(lineHeight * lines.length) + 8,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (textItem.backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(textItem.backgroundColor);
        }
        for (int i = 0; i < lines.length; i++) {
            float lineWidth = paint.measureText(lines[i]);
            float x = 4;
            // Alignment 2 centres each line in the bitmap and 5 puts it 4 px from the right edge;
            // other values start at x 4.
            if (textItem.alignment == 2) {
                x = (bitmap.getWidth() - lineWidth) / 2f;
            } else if (textItem.alignment == 5) {
                x = bitmap.getWidth() - 4 - lineWidth;
            }
            // ascent is negative, so the first baseline sits one ascent plus 4 px below the top
            // and each later line one font spacing lower.
            canvas.drawText(lines[i], x, 4 - paint.ascent() + i * lineHeight, paint);
        }
        int width = getWidth() > 0 ? getWidth() : canvasWidth;
        int height = getHeight() > 0 ? getHeight() : canvasHeight;
        // Text is never enlarged, only shrunk to 80% of the canvas width when wider.
        float scale = Math.min(1f, width * 0.8f / bitmap.getWidth());
        placeItem(bitmap, (width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f, scale, 0f);
        stickerCanvasView.refresh();
        stickerCanvasView.invalidate();
    }

    /** Decodes a photo (content Uri or plain file path) with its longer side at most maxSide. */
    public Bitmap loadBitmap(Uri uri, int maxSide) {
        return uri == null ? null : ImageLoader.decode(getContext(), uri, maxSide);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundMode = 1;
        clearBackgroundPicture();
        patternBitmap = null;
        backgroundImageView.setBackgroundColor(color);
    }

    /** Tiles the pattern over the canvas. */
    public void setBackgroundPattern(Bitmap pattern) {
        if (pattern == null) {
            return;
        }
        clearBackgroundPicture();
        backgroundMode = 2;
        patternBitmap = pattern;
        BitmapDrawable tiled = new BitmapDrawable(getResources(), pattern);
        // REPEAT on both axes tiles the pattern at its own pixel size rather than stretching it.
        tiled.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        backgroundImageView.setBackground(tiled);
    }

    /** Shows a background picture read from the assets, stretched over the canvas. */
    public void applyBackground(TemplateItem item) {
        Bitmap bitmap = item == null ? null : item.loadMainBitmap(getContext());
        // A missing item or picture leaves the current background as it is.
        if (bitmap == null) {
            return;
        }
        clearBackgroundPicture();
        patternBitmap = null;
        backgroundMode = 0;
        backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
        backgroundImageView.setBackground(backgroundDrawable);
    }

    /**
     * Each picture is detached from the image view before its bitmap is recycled, so the view is
     * not left drawing a recycled bitmap.
     */
    private void clearBackgroundPicture() {
        if (backgroundDrawable != null) {
            backgroundImageView.setBackground(null);
            releaseDrawable(backgroundDrawable);
            backgroundDrawable = null;
        }
        if (backgroundBitmap != null) {
            backgroundImageView.setImageBitmap(null);
            if (!backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
            }
            backgroundBitmap = null;
        }
    }

    /**
     * Drops the drawable's callback and recycles its bitmap, so neither the drawable nor any other
     * holder of that bitmap can draw it afterwards; drawables other than BitmapDrawable are left
     * alone.
     */
    public static void releaseDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            drawable.setCallback(null);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /** Shows the frame picture over the whole canvas (null removes it). */
    public void setFrame(FrameItem frame) {
        // The frame view recycles the frame it replaces, so a frame picture must not be used
        // anywhere else.
        framesView.setFrameBitmap(frame == null ? null : frame.loadBitmap(getContext()));
    }

    /** Applies one filter to every photo item, starting again from the loaded photos. */
    public void applyFilter(FilterData data) {
        if (data == null) {
            return;
        }
        // Layers whose index has no photo, or whose filter result is null, keep their current
        // picture.
        for (CanvasSticker item : cachedItems) {
            if (item.position < bitmaps.size() && bitmaps.get(item.position) != null) {
                Bitmap result = data.apply(bitmaps.get(item.position));
                if (result != null) {
                    item.setBitmap(result);
                }
            }
        }
        stickerCanvasView.invalidate();
    }

    /** The GPUImage filter of one of the 59 effects. */
    public static GPUImageFilter createFilter(Context context, FilterItem item) {
        // Index ranges: 1 to 17 are colour matrices, 18 to 35 and 58 single filters, 36 to 57
        // blends (index 40 gives createBlend(4), a dissolve blend), and any other index a plain
        // pass-through filter.
        int i = item.index;
        if (i >= 1 && i <= 17) {
            return new GPUImageColorMatrixFilter(1f, colourMatrix(i));
        }
        if (i >= 36 && i <= 57) {
            // Each blend gets a newly built gradient texture as its second input.
            GPUImageTwoInputFilter blend = createBlend(i - 36);
            blend.setBitmap(blendTexture());
            return blend;
        }
        switch (i) {
            case 18: return new GPUImageContrastFilter(1.8f);
            case 19: return new GPUImageColorInvertFilter();
            case 20: return new GPUImagePixelationFilter();
            case 21: return new GPUImageHueFilter(90f);
            case 22: return new GPUImageGammaFilter(1.6f);
            case 23: return new GPUImageSepiaToneFilter();
            case 24: return new GPUImageGrayscaleFilter();
            case 25: return new GPUImageSharpenFilter(1.5f);
            case 26: return new GPUImageSobelEdgeDetectionFilter();
            case 27: return new GPUImageEmbossFilter();
            case 28: return new GPUImagePosterizeFilter();
            case 29: {
                ArrayList<GPUImageFilter> group = new ArrayList<>();
                group.add(new GPUImageContrastFilter(1.4f));
                group.add(new GPUImageSepiaToneFilter(0.6f));
                group.add(new GPUImageVignetteFilter());
                return new GPUImageFilterGroup(group);
            }
            case 30: return new GPUImageSaturationFilter(1.8f);
            case 31: return new GPUImageExposureFilter(0.6f);
            case 32: return new GPUImageHighlightShadowFilter(0.5f, 0.7f);
            case 33: return new GPUImageMonochromeFilter();
            case 34: return new GPUImageVignetteFilter();
            case 35: {
                GPUImageToneCurveFilter curve = new GPUImageToneCurveFilter();
                curve.setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f), new PointF(0.3f, 0.2f),
                        new PointF(0.7f, 0.85f), new PointF(1f, 1f)});
                return curve;
            }
            case 58: {
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                lookup.setBitmap(warmLookupTable());
                return lookup;
            }
            default: return new GPUImageFilter();
        }
    }

    private static GPUImageTwoInputFilter createBlend(int k) {
        // k from 0 to 20 picks a named blend; 21, the highest index createFilter passes, and any
        // other value fall through to chroma key.
        switch (k) {
            case 0: return new GPUImageDifferenceBlendFilter();
            case 1: return new GPUImageColorBurnBlendFilter();
            case 2: return new GPUImageColorDodgeBlendFilter();
            case 3: return new GPUImageDarkenBlendFilter();
            case 4: return new GPUImageDissolveBlendFilter();
            case 5: return new GPUImageExclusionBlendFilter();
            case 6: return new GPUImageHardLightBlendFilter();
            case 7: return new GPUImageLightenBlendFilter();
            case 8: return new GPUImageAddBlendFilter();
            case 9: return new GPUImageDivideBlendFilter();
            case 10: return new GPUImageMultiplyBlendFilter();
            case 11: return new GPUImageOverlayBlendFilter();
            case 12: return new GPUImageScreenBlendFilter();
            case 13: return new GPUImageAlphaBlendFilter();
            case 14: return new GPUImageColorBlendFilter();
            case 15: return new GPUImageHueBlendFilter();
            case 16: return new GPUImageSaturationBlendFilter();
            case 17: return new GPUImageLuminosityBlendFilter();
            case 18: return new GPUImageLinearBurnBlendFilter();
            case 19: return new GPUImageSoftLightBlendFilter();
            case 20: return new GPUImageSubtractBlendFilter();
            default: return new GPUImageChromaKeyBlendFilter();
        }
    }

    /** A 4x4 colour matrix giving each of the 17 named looks its own tint. */
    private static float[] colourMatrix(int look) {
        // Worked look 4: warm 1 + 4 × 0.06 = 1.24, cool 1 + (6 % 4) × 0.05 = 1.10, fade (4 % 3) ×
        // 0.05 = 0.05; the diagonal holds the red, green and blue gains, fade mixes a little of
        // each colour channel into the others, and alpha passes through unchanged.
        float warm = 1f + (look % 5) * 0.06f;
        float cool = 1f + ((look + 2) % 4) * 0.05f;
        float fade = (look % 3) * 0.05f;
        if (look == 7) {
            // Inkwell: black and white
            return new float[]{0.3f, 0.59f, 0.11f, 0f, 0.3f, 0.59f, 0.11f, 0f, 0.3f, 0.59f, 0.11f, 0f, 0f, 0f, 0f, 1f};
        }
        return new float[]{warm, fade, fade, 0f, fade, 1f, fade, 0f, fade, fade, cool, 0f, 0f, 0f, 0f, 1f};
    }

    private static Bitmap blendTexture() {
        Bitmap texture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // Red rises 4 per column and green 4 per row, while blue falls 2 per step of x +
                // y, from 255 at the top-left to 3 at the bottom-right, so no channel leaves 0 to
                // 255.
                texture.setPixel(x, y, Color.argb(255, x * 4, y * 4, 255 - (x + y) * 2));
            }
        }
        return texture;
    }

    /** A 512x512 lookup table (8x8 tiles of 64 steps) that lifts red and lowers blue a little. */
    private static Bitmap warmLookupTable() {
        Bitmap table = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        int[] row = new int[512];
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                // Pixel (130, 70): tile column 2 and row 1 give blue step 10, drawn as 30; red is
                // 2 × 4 + 12 = 20 and green 6 × 4 = 24. Red caps at 255 in the last three columns
                // of each tile, and blue steps 0 to 2 floor at 0.
                int blue = (y / 64) * 8 + x / 64;
                int red = Math.min(255, (x % 64) * 4 + 12);
                int green = (y % 64) * 4;
                row[x] = Color.rgb(red, green, Math.max(0, blue * 4 - 10));
            }
            // One row buffer is reused: each row is filled completely and written before the next
            // one starts.
            table.setPixels(row, 0, 512, 0, y, 512, 1);
        }
        return table;
    }

    // StickerCanvasListener: the sticker canvas reports which item is touched.
    @Override
    public void onUpdate() {
        // Called on a double tap of a selected layer; it only redraws.
        stickerCanvasView.invalidate();
    }

    @Override
    public void releaseCurrent() {
        // Taking the layer out of cachedItems keeps a deleted photo out of later filtering and
        // relayout; for stickers and text, which are not in that list, this does nothing.
        if (currentItem != null) {
            cachedItems.remove(currentItem);
        }
        currentItem = null;
        stickerCanvasView.removeCurrentSticker();
        if (listener != null) {
            listener.onPhotoSelected(null);
        }
    }

    @Override
    public void setCurrent(CanvasSticker item) {
        // Touch-down on a layer only records it; the listener hears of a photo when the tap
        // completes through onSelectionChanged.
        currentItem = item;
    }

    @Override
    public void onSelectionChanged(CanvasSticker item) {
        currentItem = item;
        // Selecting a sticker or text still updates currentItem but does not notify. A photo being
        // added is not yet in cachedItems when addSticker reports it, so adding a photo does not
        // notify either.
        if (listener != null && item != null && cachedItems.contains(item)) {
            listener.onPhotoSelected(item);
        }
    }

    @Override
    public void clearSelection() {
        // Reached on a touch of empty canvas: the shared selection is cleared and the listener is
        // told nothing is chosen.
        currentItem = null;
        if (listener != null) {
            listener.onPhotoSelected(null);
        }
    }
}
