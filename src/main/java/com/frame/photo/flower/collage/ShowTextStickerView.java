/*
 * Frame layout that hosts a sticker canvas inflated from a layout and acts as that canvas's
 * listener. It tracks the sticker most recently reported as selected. Updates to that sticker are
 * posted through a handler as a StickerRunnable whose code depends on whether it is a text sticker
 * or an image sticker. Releasing removes the active text sticker from the canvas.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.photoflower.photo.frame.collage.R;

import unnamed.CanvasSticker;
import unnamed.ImageSticker;
import unnamed.Layer;
import unnamed.StickerController;
import unnamed.StickerRunnable;
import unnamed.StickerTag;
import unnamed.TextDrawable;
import unnamed.TextSticker;
import unnamed.StickerCanvasListener;

public class ShowTextStickerView extends FrameLayout implements StickerCanvasListener {
    public final RelativeLayout contentLayout;
    public InstaTextView textView;
    public final Handler handler;
    public CanvasSticker selectedItem;
    public StickerCanvasView canvasView;

    public ShowTextStickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A Handler created with no arguments binds to the looper of the thread that constructs
        // the view, so posted runnables run on that thread.
        handler = new Handler();
        contentLayout = (RelativeLayout) ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.text_show_text_view, null);
        addView(contentLayout);
        canvasView = (StickerCanvasView) contentLayout.findViewById(R.id.text_surface_view);
        canvasView.setTag(StickerTag.TextView);
        // The canvas is initialised and given this listener before it is made visible.
        canvasView.initialize();
        canvasView.setStickerListener(this);
        canvasView.setVisibility(VISIBLE);
    }

    @Override
    public final void onUpdate() {
        // Nothing is posted until a text view is attached and a sticker is selected; a sticker of
        // any other type is ignored.
        if (textView != null && selectedItem != null) {
            if (selectedItem instanceof TextSticker) {
                handler.post(new StickerRunnable(this, 5, (TextSticker) selectedItem));
            } else if (selectedItem instanceof ImageSticker) {
                handler.post(new StickerRunnable(this, 6, (ImageSticker) selectedItem));
            }
        }
    }

    public final void showSelected() {
        if (selectedItem != null && (selectedItem instanceof TextSticker)) {
            TextSticker textSticker = (TextSticker) selectedItem;
        }
        if (canvasView.getVisibility() != VISIBLE) {
            canvasView.setVisibility(VISIBLE);
        }
        canvasView.refresh();
        canvasView.invalidate();
    }

    public final void refreshCanvas() {
        if (canvasView != null) {
            if (canvasView.getVisibility() != VISIBLE) {
                canvasView.setVisibility(VISIBLE);
            }
            canvasView.refresh();
            canvasView.invalidate();
        }
    }

    @Override
    public final void releaseCurrent() {

        StickerCanvasView canvas = canvasView;

        StickerController stickerController = canvas.controller;

        Layer layer;

        // The selection is re-read from the controller's active sticker layer instead of taken
        // from selectedItem; with no controller or no current layer it becomes null.
        if (stickerController != null && (layer = ((TextDrawable) stickerController.stickerHolder.activeSticker).currentLayer) != null) {

            selectedItem = layer.sticker;
        } else {

            selectedItem = null;
        }
        // Only text stickers are removed; an image sticker stays on the canvas and remains
        // selected.
        if (selectedItem != null && (selectedItem instanceof TextSticker)) {

            TextSticker textSticker = (TextSticker) selectedItem;
            canvas.removeCurrentSticker();

            selectedItem = null;
        }
        System.gc();
    }

    @Override
    public final void setCurrent(CanvasSticker sticker) {
    }

    /**
     * Null is ignored, so this never clears the selection; releaseCurrent does that.
     */
    @Override
    public final void onSelectionChanged(CanvasSticker sticker) {
        if (sticker != null) {
            selectedItem = sticker;
        }
    }

    @Override
    public final void clearSelection() {
        // Only disables touch on the canvas; selectedItem is kept.
        canvasView.touchEnabled = false;
    }
}
