/*
 * Shows a horizontal RecyclerView of filters for the free-form collage and applies the chosen
 * filter to the sticker that is currently selected there. The constructor inflates the layout,
 * sets up the list and stores this frame in the adapter's cache field. onFilterSelected(i) reads
 * the shared FreeCollageActivity.freeView and FreeView.currentItem, loads the image from its
 * stored path, applies any recorded flips, runs filter i through GPUImage, and swaps the result
 * into both the sticker and view.bitmaps. Each intermediate bitmap is recycled once a newer one
 * has replaced it.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.adapter.FilterListAdapter;
import com.photoflower.photo.frame.collage.R;

import java.util.HashMap;
import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import unnamed.CanvasSticker;
import unnamed.FilterItem;
import unnamed.ImageState;
import unnamed.OnFilterSelectedListener;
import unnamed.ItemList;

public class LibCollageViewSelectorFilterFreeee extends FrameLayout implements OnFilterSelectedListener {
    
    public static RecyclerView filterList;
    public static ImageView closeButton;
    
    public LibCollageViewSelectorFilterFreeee(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate( R.layout.collage_lib_collage_sel_filter_freeee, this, true);
        closeButton = (ImageView) findViewById(R.id.ivCloseEffect);
        new LinkedList<>();
        new LinkedList<>();
        // The adapter is built with context and the argument 1, and the layout manager is set
        // before the adapter so the list can lay out as soon as it has data.
        FilterListAdapter filterAdapter = new FilterListAdapter(context, 1);
        filterList = (RecyclerView) findViewById(R.id.rvFilter);
        filterList.setHasFixedSize(true);
        // Horizontal and not reversed, so items run in adapter order along a single row.
        filterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();
        // The adapter keeps this frame in its cache field; this class implements
        // OnFilterSelectedListener, whose onFilterSelected(int) is defined below.
        filterAdapter.cache = this;
    }
    
    @Override
    public final void onFilterSelected(int i) {
        
        // Both values come from static fields, so this acts on whichever FreeView and sticker were
        // set last; with no selected sticker the call does nothing.
        FreeView view = FreeCollageActivity.freeView;
        CanvasSticker itemData = FreeView.currentItem;
        
        if (itemData != null) {
            
            HashMap<Integer, ImageState> imageStates = view.imageStates;
            int position = itemData.position;
            // imageStates must hold an entry for the sticker's position, because imageState is
            // used without a null check. The bitmap comes from imageState.path and view.imageSize,
            // not from the sticker's current bitmap.
            ImageState imageState = imageStates.get(position);
            Bitmap source = view.loadBitmap(imageState.path, view.imageSize);
            Bitmap bitmap;
            Matrix matrix = new Matrix();
            int flipVertical = imageState.flipVertical();
            ItemList filterItems = view.filterItems;
            // The matrix path runs only when some flip is recorded. Worked case with both flags
            // set: a y-mirror followed by a half turn gives an x-mirror, and the extra y-mirror
            // below turns that into a 180-degree rotation.
            if (flipVertical > 0 || imageState.flipHorizontal) {
                float width = source.getWidth(); 
                float height = source.getHeight(); 
                if (imageState.flipHorizontal) {
                    // A vertical flip followed by a half turn mirrors the image horizontally
                    matrix.postScale(1.0f, -1.0f, width / 2.0f, height / 2.0f);
                    matrix.postRotate(180.0f, width / 2.0f, height / 2.0f);
                }
                if (imageState.flipVertical() > 0) {
                    matrix.postScale(1.0f, -1.0f, width / 2.0f, height / 2.0f);
                }
                // createBitmap can return the source bitmap itself when nothing changes, so
                // identity is checked before recycling.
                Bitmap inp = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                Bitmap out;
                if (inp != source && !source.isRecycled()) {
                    source.recycle();
                }
                // i indexes view.filterItems.items, so the adapter's rows and that ItemList must
                // share positions.
                view.currentFilter =  FreeView.createFilter(view.getContext(), (FilterItem) filterItems.items.get(i));
                GPUImage renderer = new GPUImage(view.getContext());
                renderer.setFilter(view.currentFilter);
                FreeView.filteredBitmap = null;
                // The result is also kept in the static FreeView.filteredBitmap.
                Bitmap filtered = FreeView.filteredBitmap = renderer.getBitmapWithFilterApplied(inp);
                FreeView.currentItem.setBitmap(filtered);
                out = filtered;
                if (inp != out && !inp.isRecycled()) {
                    inp.recycle();
                }
                bitmap = out;
            } else {
                view.currentFilter = FreeView.createFilter(view.getContext(), (FilterItem) filterItems.items.get(i));
                GPUImage renderer = new GPUImage(view.getContext());
                renderer.setFilter(view.currentFilter);
                bitmap = renderer.getBitmapWithFilterApplied(source);
                if (bitmap != source && !source.isRecycled()) {
                    source.recycle();
                }
            }
            // In the flip path this repeats the setBitmap call already made with the same bitmap.
            FreeView.currentItem.setBitmap(bitmap);
            Bitmap oldBitmap = view.bitmaps.get(position);
            // The previous bitmap for this position is recycled only after the sticker already
            // holds the new one; view.bitmaps is then updated and the canvas is redrawn.
            if (oldBitmap != null && !oldBitmap.isRecycled()) {
                oldBitmap.recycle();
            }
            view.bitmaps.set(position, bitmap);
            view.stickerCanvasView.invalidate();
        }
    }
}
