/*
 * Builds a horizontal strip of filter thumbnails with a close button by inflating its layout into
 * itself and binding a name array and an icon array that are paired by index. The adapter shows
 * row i using filterNames[i] and filterIcons[i], so both arrays must keep the same order and
 * length. Row clicks go to a FilterStripClickListener built around this frame, and the close
 * button gets a CloseClickListener. The list view and close button are held in static fields, so
 * each new instance replaces the ones from the previous instance.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.devsmart.android.ui.HorizontalListView;
import com.photoflower.photo.frame.collage.R;

import unnamed.CloseClickListener;
import unnamed.FilterStripAdapter;
import unnamed.FilterStripClickListener;
import unnamed.ItemList;
import unnamed.OnFilterSelectedListener;

public class LibCollageViewSelectorFilterFrame extends FrameLayout {
    
    /**
     * Static and reassigned by every constructor call, so it refers to the close button of the
     * most recently built frame.
     */
    public static ImageView closeButton;
    /**
     * Created once when the class loads and shared by every instance, unlike filterNames, which
     * each constructor builds again.
     */
    public static final Integer[] filterIcons;
    /**
     * Like closeButton, this is replaced on each construction; the strip's adapter and item-click
     * listener are attached to it in the constructor.
     */
    public static HorizontalListView filterListView;
    public final String[] filterNames;
    /**
     * Built in the constructor with the argument 3; it is not passed to the adapter, which reads
     * only filterNames and filterIcons.
     */
    public final ItemList filterItems;
    /** Told which filter row was picked. */
    public OnFilterSelectedListener listener;

    // Thumbnails in the same order as filterNames; "Normal" reuses the Nashville thumbnail
    static {
        filterIcons = new Integer[]{Integer.valueOf(R.drawable.ifnashvillefilter), Integer.valueOf(R.drawable.if1977filter), Integer.valueOf(R.drawable.ifamarofilter), Integer.valueOf(R.drawable.ifbrannanfilter), Integer.valueOf(R.drawable.ifearlybirdfilter), Integer.valueOf(R.drawable.ifhefefilter), Integer.valueOf(R.drawable.ifhudsonfilter), Integer.valueOf(R.drawable.ifinkwellfilter), Integer.valueOf(R.drawable.iflomofilter), Integer.valueOf(R.drawable.iflordkelvinfilter), Integer.valueOf(R.drawable.ifnashvillefilter), Integer.valueOf(R.drawable.ifrisefilter), Integer.valueOf(R.drawable.ifsierrafilter), Integer.valueOf(R.drawable.ifsutrofilter), Integer.valueOf(R.drawable.iftoasterfilter), Integer.valueOf(R.drawable.ifvalenciafilter), Integer.valueOf(R.drawable.ifwaldenfilter), Integer.valueOf(R.drawable.ifxprollfilter), Integer.valueOf(R.drawable.contrastfilter), Integer.valueOf(R.drawable.colorinvertfilter), Integer.valueOf(R.drawable.pixelationfilter), Integer.valueOf(R.drawable.huefilter), Integer.valueOf(R.drawable.gammafilter), Integer.valueOf(R.drawable.sepiafilter), Integer.valueOf(R.drawable.grayscalefilter), Integer.valueOf(R.drawable.sharpenfilter), Integer.valueOf(R.drawable.sobeledgedetection), Integer.valueOf(R.drawable.embossfilter), Integer.valueOf(R.drawable.posterizefilter), Integer.valueOf(R.drawable.filtergroup), Integer.valueOf(R.drawable.saturationfilter), Integer.valueOf(R.drawable.exposurefilter), Integer.valueOf(R.drawable.highlightshadowfilter), Integer.valueOf(R.drawable.monochromefilter), Integer.valueOf(R.drawable.vignettefilter), Integer.valueOf(R.drawable.tonecurvefilter), Integer.valueOf(R.drawable.differenceblendfilter), Integer.valueOf(R.drawable.colorburnblendfilter), Integer.valueOf(R.drawable.colordodgeblendfilter), Integer.valueOf(R.drawable.darkenblendfilter), Integer.valueOf(R.drawable.dissolveblendfilter), Integer.valueOf(R.drawable.exclusionblendfilter), Integer.valueOf(R.drawable.hardlightblendfilter), Integer.valueOf(R.drawable.lightenblendfilter), Integer.valueOf(R.drawable.addblendfilter), Integer.valueOf(R.drawable.divideblendfilter), Integer.valueOf(R.drawable.multiplyblendfilter), Integer.valueOf(R.drawable.overlayblendfilter), Integer.valueOf(R.drawable.screenblendfilter), Integer.valueOf(R.drawable.alphablendfilter), Integer.valueOf(R.drawable.colorblendfilter), Integer.valueOf(R.drawable.hueblendfilter), Integer.valueOf(R.drawable.saturationblendfilter), Integer.valueOf(R.drawable.luminosityblendfilter), Integer.valueOf(R.drawable.linearburnblendfilter), Integer.valueOf(R.drawable.softlightblendfilter), Integer.valueOf(R.drawable.subtractblendfilter), Integer.valueOf(R.drawable.chromakeyblendfilter), Integer.valueOf(R.drawable.lookupfilter)};
    }
    
    public LibCollageViewSelectorFilterFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be filled before the adapter is created below, because the adapter receives this
        // array. Several rows share the display name "Blend" while their icons differ, so a row's
        // position, not its name, tells them apart.
        this.filterNames = new String[]{"Normal", "1977", "Amaro", "Brannan", "Earlybird", "Hefe", "Hudson", "Inkwell", "Lomo", "LordKelvin", "Nashville", "Rise", "Sierra", "sutro", "Toaster", "Valencia", "Walden", "Xproll", "Contrast", "Invert", "Pixelation", "Hue", "Gamma", "Sepia", "Grayscale", "Sharpness", "SobelEdgeDetection", "Emboss", "Posterize", "GroupedFilters", "Saturation", "Exposure", "HighlightShadow", "Monochrome", "Vignette", "ToneCurve", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Blend", "Lookup"};
        this.filterItems = new ItemList(3);
        // The listener is given this frame and the argument 2; it is attached to the list view
        // only once that view has been found.
        FilterStripClickListener itemSelectListener = new FilterStripClickListener(this, 2);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate (R.layout.collage_lib_collage_sel_filter2, this, true);
        filterListView = (HorizontalListView) findViewById(R.id.horizontalListView2);
        closeButton = (ImageView) findViewById(R.id.ivCloseEffect);
        // Row i pairs filterNames[i] with filterIcons[i]; reordering one array without the other
        // mislabels the rows.
        filterListView.setAdapter(new FilterStripAdapter(context, filterNames, filterIcons));
        filterListView.setOnItemClickListener(itemSelectListener);
        // The close listener is built with View.GONE and this frame.
        closeButton.setOnClickListener(new CloseClickListener(View.GONE, this));
    }
}
