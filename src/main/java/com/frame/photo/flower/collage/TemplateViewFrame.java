package com.frame.photo.flower.collage;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TemplateResource;

/**
 * The grid collage canvas of the frame-border collage: a TemplateView that also remembers the
 * size its template was last laid out at.
 */
public class TemplateViewFrame extends TemplateView {
    public int templateWidth;
    public int templateHeight;

    public TemplateViewFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTemplate(TemplateResource res, int height, int width) {
        templateWidth = width;
        templateHeight = height;
        super.applyTemplate(res, height, width);
    }
}
