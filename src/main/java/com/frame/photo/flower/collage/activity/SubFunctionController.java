/*
 * Connects sticker-panel callbacks to the shared PlayOneFrameActivity. attach registers a
 * StickerImageLoadListener for this controller on the request. removeSubFunction tears down
 * whatever panel sits in slot 0 of the shared array: it detaches it from ly_sub_function, releases
 * it and shows llBottom again.
 */
package com.frame.photo.flower.collage.activity;

import android.view.View;

import unnamed.EditRequest;
import unnamed.FullScreenPanel;
import unnamed.StickerPanelListener;

public final class SubFunctionController implements StickerPanelListener {

    public final PlayOneFrameActivity activity;
    public final FullScreenPanel[] subFunctionViews;

    public SubFunctionController(PlayOneFrameActivity activity, FullScreenPanel[] subFunctionViews) {
        this.activity = activity;
        this.subFunctionViews = subFunctionViews;
    }

    @Override
    public void attach(EditRequest request) {
        request.register(activity, new StickerImageLoadListener(this));
    }

    @Override
    public void removeSubFunction() {
        if (subFunctionViews[0] != null) {
            activity.ly_sub_function.removeView(subFunctionViews[0]);
            subFunctionViews[0].release();
            activity.llBottom.setVisibility(View.VISIBLE);
        }
        // Slot 0 is cleared on every call, so a second call finds null and skips the removal
        // block.
        subFunctionViews[0] = null;
    }
}
