// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not rebuilt here): an empty
// banner slot. No ad is ever requested or shown; the lifecycle calls do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdManager2;
import unnamed.AdRequestAdapter;
import unnamed.AdRequestBuilder;

public class AdView extends FrameLayout implements AdManager2 {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ads are not rebuilt: the request is dropped and the slot stays empty. */
    public void loadAd(AdRequestAdapter request) {
    }

    @Override
    public void load(AdRequestBuilder request) {
    }

    public void destroy() {
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
    }
}
