/*
 * Runs a free-form photo collage editor. onCreate reads image paths from the launching intent and
 * sizes a square canvas from the screen. It loads the photos at a decode size chosen by their
 * count, and onBitmapsLoaded hands them to the canvas view. Most views and panels sit in static
 * fields, so static methods such as resetPanels and setLayersFlag reach them without an instance;
 * these fields are valid only after onCreate has run. Photo tools work by preview: showPhotoTool
 * records the unedited bitmap, previewPhotoEdit swaps previews in, and finishPhotoEdit keeps or
 * restores. Tool bar actions arrive in onCommonAction, which resizes, blurs, decorates or re-lays
 * out the photos.
 */
package com.frame.photo.flower.collage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdView;
import com.photoflower.photo.frame.collage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdFactory;
import unnamed.AdLoadListener;
import unnamed.AdjustPanel;
import unnamed.BaseActivity;
import unnamed.BitmapCache;
import unnamed.PhotoTapListener;
import unnamed.BitmapsCallback;
import unnamed.BlendItemClickListener;
import unnamed.FreeCollageClickHandler;
import unnamed.CommonToolBar;
import unnamed.DelayedRefresher;
import unnamed.CollageEventHandler;
import unnamed.ExitDialogClickListener;
import unnamed.CanvasSticker;
import unnamed.FilterData;
import unnamed.FullScreenPanel;
import unnamed.ImageLoader;
import unnamed.ImageState;
import unnamed.Layer;
import unnamed.OverlayView;
import unnamed.FrameItem;
import unnamed.PopupView;
import unnamed.ScreenUtils;
import unnamed.SeekBarChangeHandler;
import unnamed.StickerController;
import unnamed.StickerLoader;
import unnamed.BackgroundItemFactory;
import unnamed.StickerLoadCallback;
import unnamed.TemplateItem;

/**
 * The activity is the canvas tap listener (freeView.listener, feeding onPhotoSelected), the
 * callback passed to ImageLoader.loadBitmaps (feeding onBitmapsLoaded), and the callback set on
 * each sticker loader.
 */
public class FreeCollageActivity extends BaseActivity implements PhotoTapListener, BitmapsCallback, StickerLoadCallback {
    public static boolean isAdLoaded;
    public static ImageView ivCloseBlend;
    public static ImageView ivCancelBlur;
    public static ImageView ivCancelContrast;
    public static ImageView ivCancelSharpness;
    public static ImageView ivOkBlend;
    public static ImageView ivOkBlur;
    public static ImageView ivOkContrast;
    public static ImageView ivOkSharpness;
    /**
     * Container that resetPanels empties and that removeOverlay takes the overlay out of.
     */
    public static RelativeLayout subFunctionLayout;
    /**
     * Set by onBitmapsLoaded, which assigns this same list object to freeView.bitmaps, so the two
     * fields share their entries.
     */
    public static List imageBitmaps;
    /**
     * Mutable copies of each loaded photo, taken before any edit; reset action 0 copies from them
     * again, so these bitmaps are never placed on the canvas themselves.
     */
    public static ArrayList originalBitmaps;
    /**
     * At most one of each of these panels exists at a time; resetPanels releases each one and sets
     * it back to null.
     */
    public static OverlayView overlayView;
    public static FullScreenPanel fullScreenPanel;
    public static PopupView popupView;
    public static AdjustPanel adjustPanel;
    public static RelativeLayout mainLayout;
    public static FrameLayout seekbarLayout;
    public static RelativeLayout sharpnessSeekbarLayout;
    public static SeekBar sharpnessSeekBar;
    public static FreeView freeView;
    public static ViewFreeBottomBar bottomBar;
    public static RelativeLayout blendListLayout;
    public static HorizontalListView blendListView;
    /**
     * Cleared by resetPanels together with the seek bar container.
     */
    public static SeekBar activeSeekBar;
    public static RelativeLayout blurSeekbarLayout;
    public static SeekBar blurSeekBar;
    /**
     * Non-null only while the common tool bar is open; toggleCommonBar decides between opening and
     * closing by this field alone.
     */
    public static CommonToolBar commonToolBar;
    public static RelativeLayout contrastSeekbarLayout;
    public static SeekBar contrastSeekBar;
    public static LibCollageViewSelectorFilterFreeee filterSelector;
    /**
     * Holder for the common tool bar, the template panel and the adjust panel; resetPanels removes
     * whatever is in it.
     */
    public static FrameLayout highBarLayout;
    /**
     * The view with id image, stored by updateCanvasMargin; resetPanels resets its bottom margin
     * when it is set.
     */
    public static View imageView = null;
    /**
     * Set by toggleCommonBar and showBackgroundPanel and cleared by resetPanels; the back key
     * reads it to choose between closing panels and showing the exit dialog.
     */
    public static boolean isEditing = false;
    public static final Integer[] maskResIds = {R.drawable.gradient1, R.drawable.i_mask_bokeh_1, R.drawable.i_mask_bokeh_2, R.drawable.i_mask_bokeh_3, R.drawable.i_mask_bokeh_4, R.drawable.i_mask_bokeh_5, R.drawable.i_mask_bokeh_6, R.drawable.i_mask_bokeh_7, R.drawable.i_mask_bokeh_8, R.drawable.i_mask_bokeh_9, R.drawable.i_mask_bokeh_10, R.drawable.i_mask_bokeh_11, R.drawable.i_mask_bokeh_12, R.drawable.i_mask_bokeh_13, R.drawable.i_mask_bokeh_14, R.drawable.i_mask_bokeh_15, R.drawable.i_mask_bokeh_16, R.drawable.i_mask_bokeh_17, R.drawable.i_mask_bokeh_18, R.drawable.i_mask_bokeh_19, R.drawable.i_mask_bokeh_20, R.drawable.i_mask_bokeh_21, R.drawable.i_mask_bokeh_22, R.drawable.i_mask_bokeh_23, R.drawable.i_mask_bokeh_24, R.drawable.i_mask_bokeh_25, R.drawable.i_mask_bokeh_26, R.drawable.i_mask_bokeh_27, R.drawable.i_mask_bokeh_28, R.drawable.i_mask_bokeh_29, R.drawable.i_mask_bokeh_30, R.drawable.i_mask_bokeh_31, R.drawable.i_mask_artistic_1, R.drawable.i_mask_artistic_2, R.drawable.i_mask_artistic_3, R.drawable.i_mask_artistic_4, R.drawable.i_mask_artistic_5, R.drawable.i_mask_artistic_6, R.drawable.i_mask_artistic_7, R.drawable.i_mask_artistic_8, R.drawable.i_mask_artistic_9, R.drawable.i_mask_artistic_10, R.drawable.i_mask_artistic_11, R.drawable.i_mask_artistic_12, R.drawable.i_mask_artistic_13, R.drawable.i_mask_artistic_14, R.drawable.i_mask_artistic_15, R.drawable.i_mask_artistic_16, R.drawable.i_mask_artistic_17, R.drawable.i_mask_lights_1, R.drawable.i_mask_lights_3, R.drawable.i_mask_lights_4, R.drawable.i_mask_lights_5, R.drawable.i_mask_lights_6, R.drawable.i_mask_lights_7, R.drawable.i_mask_lights_8, R.drawable.i_mask_lights_9, R.drawable.i_mask_lights_10, R.drawable.i_mask_lights_11, R.drawable.i_mask_lights_12, R.drawable.i_mask_lights_13, R.drawable.i_mask_lights_14, R.drawable.i_mask_lights_15, R.drawable.i_mask_lights_16, R.drawable.i_mask_lights_17, R.drawable.i_mask_lights_18, R.drawable.i_mask_lights_20, R.drawable.i_mask_lights_21, R.drawable.i_mask_lights_22, R.drawable.i_mask_lights_23, R.drawable.i_mask_lights_24, R.drawable.i_mask_lights_25, R.drawable.i_mask_lights_27, R.drawable.i_mask_lights_28, R.drawable.i_mask_lights_29, R.drawable.i_mask_lights_30, R.drawable.i_mask_lights_31, R.drawable.i_mask_lights_32, R.drawable.i_mask_lights_33, R.drawable.i_mask_lights_34, R.drawable.i_mask_lights_35, R.drawable.i_mask_lights_36, R.drawable.i_mask_lights_37, R.drawable.i_mask_lights_38};
    public static boolean isSaving = false;
    public ImageView colorButton;
    public ImageView keyboardButton;
    public AlertDialog errorDialog;
    /**
     * Canvas size in pixels, written together with canvasHeight by onCreate and setZoom and passed
     * to freeView.setCanvasSize once the photos are loaded.
     */
    public int canvasWidth;
    public EditText textInput;
    public GridView fontGrid;
    public GridView backgroundGrid;
    public ImageView doneButton;
    public AdView adView;
    public View vTopBack;
    public ImageView cancelButton;
    /**
     * Height in pixels left for the canvas: the screen height in dp minus 240 dp, converted to
     * pixels in onCreate.
     */
    public int screenHeightPx;
    public int screenWidthPx;
    public ImageView fontButton;
    public AlertDialog loadingDialog;
    public TextView textPreview;
    /**
     * One-shot flags written by onActivityResult and consumed and cleared by onResume.
     */
    public boolean openFullPanelOnResume;
    public boolean openAdjustOnResume;
    /**
     * Image Uris in the order of the intent's path list; the index of each one becomes the key of
     * its ImageState.
     */
    public ArrayList imageUris;
    public final int[] backgroundResIds = {R.drawable.bggg, R.drawable.ground_0, R.drawable.ground_1, R.drawable.ground_2, R.drawable.ground_3, R.drawable.ground_4, R.drawable.ground_5, R.drawable.ground_6, R.drawable.ground_7, R.drawable.ground_8, R.drawable.ground_9, R.drawable.ground_10, R.drawable.ground_11, R.drawable.ground_12, R.drawable.ground_13, R.drawable.ground_14, R.drawable.ground_15, R.drawable.ground_16, R.drawable.ground_17, R.drawable.ground_18, R.drawable.ground_19, R.drawable.ground_20};
    /**
     * One object serves blendListView both as its adapter and as its item click listener.
     */
    public final BlendItemClickListener blendItemClickListener = new BlendItemClickListener(this, 0);
    public final String[] fontFileNames = {"3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf", "12.ttf", "13.ttf", "14.ttf", "15.ttf", "16.ttf", "17.ttf", "18.otf", "19.ttf", "20.ttf", "21.ttf", "22.ttf", "23.ttf", "24.otf", "25.ttf", "26.ttf", "27.ttf", "28.ttf", "29.ttf"};
    public Bitmap savedBitmap = null;
    /**
     * When set, it is applied to the canvas again on every onResume.
     */
    public FilterData currentFilterData = null;
    public int canvasHeight = 0;
    /**
     * Canvas height divided by width; common action 1 cycles it through 1.0, 1.3333334 and 0.75.
     */
    public float zoomScale = 1.0f;
    /**
     * Duration in milliseconds of the slide-up animations for the tool bar and the adjust panel.
     */
    public final int animDuration = 300;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so posted work runs on the UI thread.
     */
    public final Handler uiHandler = new Handler();
    public final int sliderStep = 20;
    public String lastStickerName = "";
    public final String stickerResPath = "";
    /**
     * Request code that onActivityResult matches to accept a picked sticker.
     */
    public final int requestStickerCode = 291;
    /** The text dialog opened by bottom bar action 3. */
    public AlertDialog textDialog;
    /** Background colour picked for the next text. */
    public int textBackgroundColor = Color.TRANSPARENT;
    public FrameItem selectedFrame;
    public String lastFrameUsed = "";
    public String lastTemplateUsed = "";
    /** The photo as it was before the open photo tool; null when no tool is previewing. */
    public Bitmap editBase;
    /** The photo item the open photo tool edits. */
    public CanvasSticker editItem;
    /** Row of photo tools shown while a photo is selected. */
    public View photoTools;
    /**
     * Turned on and off by common actions 6 and 4, cleared by reset action 0, and read by
     * decoratePhotos.
     */
    public boolean photoBorder;
    public boolean photoShadow;

    public FreeCollageActivity() {
        // isEditing is static and outlives earlier instances, so each new screen starts with it
        // cleared.
        isEditing = false;
    }

    /**
     * Scales both sides to exactly 300 pixels on independent axes, so the aspect ratio is not
     * kept: a 600x400 source gets factors 0.5 and 0.75 and comes out 300x300. Filtering is off, so
     * pixels are sampled rather than smoothed.
     */
    public static Bitmap scaleBitmapTo300(Bitmap src) {
        int targetSize = 300;
        int origW = src.getWidth();
        int origH = src.getHeight();
        float scaleX = ((float) targetSize) / (float) origW;
        float scaleY = ((float) targetSize) / (float) origH;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(src, 0, 0, origW, origH, matrix, false);
    }

    /**
     * Closes every open panel: it empties the three containers, releases and drops each panel,
     * deselects all five bottom tabs, clears isEditing and restores the canvas margin. It
     * dereferences static views directly, so it may only run between onCreate and the point where
     * onDestroy nulls them.
     */
    public static void resetPanels() {
        subFunctionLayout.removeAllViews();
        seekbarLayout.removeAllViews();
        highBarLayout.removeAllViews();
        activeSeekBar = null;

        // Each panel is released before its reference is dropped, because nothing can reach it
        // afterwards.
        if (popupView != null) {
            popupView.release();
            popupView = null;
        }
        if (fullScreenPanel != null) {
            fullScreenPanel.release();
            fullScreenPanel = null;
        }
        if (adjustPanel != null) {
            adjustPanel.release();
            adjustPanel = null;
        }
        // The tool bar has no release step; it was already detached when highBarLayout was emptied
        // above.
        if (commonToolBar != null) {
            commonToolBar = null;
        }
        if (overlayView != null) {
            overlayView.release();
            overlayView = null;
        }

        // Clears the highlight on every tab; callers that open a panel select their own tab again
        // afterwards.
        bottomBar.firstTab.setSelected(false);
        bottomBar.fourthTab.setSelected(false);
        bottomBar.thirdTab.setSelected(false);
        bottomBar.fifthTab.setSelected(false);
        bottomBar.secondTab.setSelected(false);

        isEditing = false;

        // The stored image view gets a fixed bottom margin of 180 pixels back, given in raw pixels
        // with no dp conversion.
        View mainImg = imageView;
        if (mainImg != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mainImg.getLayoutParams();
            lp.bottomMargin = 180;
            imageView.setLayoutParams(lp);
        }
    }

    /**
     * Shows or hides every sticker layer at once after switching the canvas out of edit mode. It
     * expects stickerCanvasView.controller to be set.
     */
    public static void setLayersFlag(boolean b) {
        freeView.setEditing(false);
        StickerController controller = freeView.stickerCanvasView.controller;
        List<Layer> layers = controller == null ? null : (List<Layer>) controller.stickerHolder.layers;
        for (int i = 0; i < layers.size(); i++) {
            layers.get(i).visible = b;
        }
        // The canvas is invalidated so the changed visibility is drawn.
        freeView.stickerCanvasView.invalidate();
    }

    /**
     * Looks up the image view again, keeps it in the static imageView for resetPanels, and gives
     * it a bottom margin of 180 dp.
     */
    public final void updateCanvasMargin() {
        RelativeLayout.LayoutParams canvasParams;
        imageView = findViewById(R.id.image);
        canvasParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        boolean isLargePhone;
        int h = ScreenUtils.getScreenHeightDp(this);
        // The expression yields 1, 0 or -1 like a compare, so isLargePhone is true only above 450
        // dp; a height of exactly 450 gives 0 and counts as small.
        isLargePhone = (h > 450 ? 1 : (h == 450 ? 0 : -1)) > 0;
        if (isLargePhone) {
            if (canvasParams != null) {
                canvasParams.bottomMargin = ScreenUtils.dpToPx(this, 180.0f);
            }
        } else {
            if (canvasParams != null) {
                canvasParams.bottomMargin = ScreenUtils.dpToPx(this, 180.0f);
            }
        }
        // Writing the params back makes the view lay itself out again with the new margin.
        imageView.setLayoutParams(canvasParams);
    }

    /**
     * Fits a canvas of the given height-to-width ratio into the available area, adding 0.5 before
     * each cast to round. With width 1080 and height 1500, ratio 1.3333334 gives 1440.5, cut to
     * 1440, which is below 1500, so the canvas is 1080x1440.
     */
    public final void setZoom(float zoomScale) {
        this.zoomScale = zoomScale;

        if (screenHeightPx > (int) (screenWidthPx * zoomScale + 0.5f)) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) freeView.getLayoutParams();
            lp.width = screenWidthPx;
            lp.height = (int) (screenWidthPx * zoomScale + 0.5f);
            canvasWidth = lp.width;
            canvasHeight = lp.height;
            freeView.setLayoutParams(lp);
        } else {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) freeView.getLayoutParams();
            lp.width = (int) (screenHeightPx / zoomScale + 0.5f);
            lp.height = screenHeightPx;
            canvasWidth = lp.width;
            canvasHeight = lp.height;
            freeView.setLayoutParams(lp);
        }

        // DelayedRefresher is posted to run on the UI thread 5 ms later instead of being called
        // inline.
        uiHandler.postDelayed(new DelayedRefresher(this, 0), 5);
    }

    /**
     * FEATURE_NO_TITLE must be requested before setContentView.
     */
    public final void promptExit() {
        // Builds the exit dialog and moves the banner into it when one exists.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog_collage);
        dialog.setCancelable(true);
        dialog.show();

        final RelativeLayout adLayout = dialog.findViewById(R.id.ll_ads_container_exit);

        final View adView = this.adView;
        // A view can have only one parent and addView throws when it already has one, so the
        // banner is first taken out of its current parent. When it already sits in this dialog's
        // container, nothing is moved. Any exception is swallowed, so the dialog still works
        // without the banner.
        try {
            if (adView != null) {
                if (adView.getParent() != null) {
                    if (adView.getParent() != adLayout) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                        adLayout.setVisibility(View.VISIBLE);
                        adLayout.removeAllViews();
                        adLayout.addView(adView);
                    }
                } else {
                    adLayout.setVisibility(View.VISIBLE);
                    adLayout.removeAllViews();
                    adLayout.addView(adView);
                }
            } else {
                // With no banner, the ad container is hidden, so it takes no space.
                adLayout.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        LinearLayoutCompat cancelButton = dialog.findViewById(R.id.dialog_cancel);
        // Both buttons share ExitDialogClickListener and are told apart by the last argument: 0
        // for cancel and 1 for exit.
        cancelButton.setOnClickListener(new ExitDialogClickListener(this, dialog, 0));

        LinearLayoutCompat exitButton = dialog.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
    }

    /**
     * Works as a toggle: a second call closes the bar and restores the canvas margin.
     */
    public final void toggleCommonBar() {
        if (commonToolBar != null) {
            resetPanels();
            commonToolBar = null;
            updateCanvasMargin();
            return;
        }

        // resetPanels has just set commonToolBar to null, so the check below passes and a fresh
        // bar is built on every open.
        resetPanels();
        if (commonToolBar == null) {
            // The layout is inflated straight into the bar, and its six items are bound with codes
            // 0, 1, 2, 5, 4 and 6, matching the branches of onCommonAction.
            CommonToolBar toolBar = new CommonToolBar(this);
            ((LayoutInflater) toolBar.getContext().getSystemService("layout_inflater"))
                    .inflate(R.layout.view_free_common, toolBar, true);
            toolBar.resetItem = toolBar.findViewById(R.id.item_reset);
            toolBar.bindItem(toolBar.resetItem, 0);
            toolBar.scaleItem = toolBar.findViewById(R.id.item_scale);
            toolBar.bindItem(toolBar.scaleItem, 1);
            toolBar.blurItem = toolBar.findViewById(R.id.item_blur);
            toolBar.bindItem(toolBar.blurItem, 2);
            toolBar.randomItem = toolBar.findViewById(R.id.item_random);
            toolBar.bindItem(toolBar.randomItem, 5);
            toolBar.shadowItem = toolBar.findViewById(R.id.item_shadow);
            toolBar.bindItem(toolBar.shadowItem, 4);
            toolBar.borderItem = toolBar.findViewById(R.id.item_border);
            toolBar.bindItem(toolBar.borderItem, 6);
            commonToolBar = toolBar;
            toolBar.listener = this;
        }

        isEditing = true;

        if (commonToolBar.getLayoutParams() == null) {
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) commonToolBar.getLayoutParams();

        // One 120 dp height serves both as the bar's height for new params and as the start offset
        // of the slide-up, so the bar starts a full height below its place.
        int h = ScreenUtils.dpToPx(this, 120.0f);
        if (toolbarParams == null) {
            toolbarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
        }

        commonToolBar.setLayoutParams(toolbarParams);

        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, h, 0.0f);
        translateAnimation.setDuration((long) animDuration);

        if (subFunctionLayout.indexOfChild(commonToolBar) < 0) {
            // The bar is added, the canvas margin is set, and then the slide-up starts.
            highBarLayout.addView(commonToolBar);
            updateCanvasMargin();

            commonToolBar.startAnimation(translateAnimation);
        }

        // Tab 6 is highlighted again, since resetPanels cleared all tabs.
        bottomBar.setItemSelected(6, true);
    }

    /**
     * Opens the template panel over the screen; its width is MATCH_PARENT (-1) and its height is
     * the display height in pixels.
     */
    public final void showTemplatePanel() {
        resetPanels();

        FullScreenPanel panel = new FullScreenPanel(this);
        fullScreenPanel = panel;
        panel.listener = new CollageEventHandler(this);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                -1,
                getResources().getDisplayMetrics().heightPixels
        );

        highBarLayout.addView(panel, params);
    }

    /**
     * A toggle like toggleCommonBar: with the adjust panel open, it closes all panels and clears
     * tab 2; otherwise it opens a fresh panel 120 dp high that slides up from below.
     */
    public final void showBackgroundPanel() {
        if (adjustPanel != null) {
            resetPanels();
            bottomBar.setItemSelected(2, false);
            updateCanvasMargin();
            return;
        }

        resetPanels();
        bottomBar.setItemSelected(2, true);

        isEditing = true;

        adjustPanel = new AdjustPanel(this);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adjustPanel.getLayoutParams();
        int targetHeight = ScreenUtils.dpToPx(this, 120.0f);

        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, targetHeight);
        }

        adjustPanel.setLayoutParams(params);

        TranslateAnimation slideUp = new TranslateAnimation(0.0f, 0.0f,
                                                targetHeight, 0.0f);
        slideUp.setDuration(animDuration);

        highBarLayout.addView(adjustPanel);
        // Panel events go to a new CollageEventHandler for this activity.
        adjustPanel.listener = new CollageEventHandler(this);
        updateCanvasMargin();
        adjustPanel.startAnimation(slideUp);
    }

    /**
     * The bottom bar is made visible whether or not an overlay was open.
     */
    public final void removeOverlay() {
        bottomBar.setVisibility(View.VISIBLE);
        if (overlayView != null) {
            bottomBar.setVisibility(View.VISIBLE);
            subFunctionLayout.removeView(overlayView);
            overlayView.release();
            overlayView = null;
        }
    }

    @Override
    public final void onBitmapsLoaded(List list) {
        // Continues onCreate once the photos are decoded.
        imageBitmaps = list;
        // Each photo gets a mutable copy in its own config, kept as the original for reset action
        // 0.
        originalBitmaps = new ArrayList();
        for (int i = 0; i < imageBitmaps.size(); i++) {
            originalBitmaps.add(((Bitmap) imageBitmaps.get(i)).copy(((Bitmap) imageBitmaps.get(i)).getConfig(), true));
        }
        // When no photo loaded, only a toast is shown and setup stops here.
        if (imageBitmaps == null || imageBitmaps.size() < 1) {
            Toast.makeText(this, getString(R.string.image_is_not_exist), Toast.LENGTH_LONG).show();
            return;
        }
        if (imageBitmaps.size() > 0) {
            FreeView view = freeView;
            // The canvas receives the same list object, not a copy.
            view.bitmaps = imageBitmaps;
            int index = 0;
            // Each Uri gets a fresh state keyed by its position 0, 1, 2 and so on, marked
            // unchanged with mode 0.
            for (Uri uri : (ArrayList<Uri>) imageUris) {
                ImageState state = new ImageState();
                state.changed = false;
                state.mode = 0;
                state.path = uri;
                view.imageStates.put(index, state);
                index++;
            }
            // The canvas size is set before layoutImages places the photos.
            freeView.setCanvasSize(canvasWidth, canvasHeight);
        }

        // hideLoading closes the loading dialog, layoutImages places the photos, and resetPanels
        // then leaves every panel closed, including the tool bar that toggleCommonBar just opened.
        toggleCommonBar();
        hideLoading();
        freeView.layoutImages();
        resetPanels();
        bottomBar.setVisibility(View.VISIBLE);
        // The sticker canvas is refreshed and redrawn so the placed photos appear.
        freeView.stickerCanvasView.refresh();
        freeView.stickerCanvasView.invalidate();
    }

    /**
     * The sticker picker returns RESULT_OK for request code 291. Any other request whose
     * result is 256 or 257 sets a one-shot flag that onResume consumes, because onResume runs
     * after this callback.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label lets break stickerResult leave the whole sticker block and go on to the flag
        // handling below.
        stickerResult:
        if (resultCode == RESULT_OK && requestCode == requestStickerCode) {
            StickerLoader seal = null;
            resetPanels();
            String stickerName = data.getStringExtra("stickerResName");
            String stickerType = data.getStringExtra("stickerType");
            if (stickerName != null && stickerName.length() > 0) {
                if (stickerType != null && stickerType.length() > 0) {
                    try {
                        // A type that is not a number throws NumberFormatException, which the
                        // catch below turns into the failure toast.
                        int type = Integer.valueOf(stickerType);

                        // Only types 0 to 3 pass; any other value shows the failure toast and
                        // leaves the block.
                        if (type == 0) {
                            type = 0;

                        } else if (type == 1) {
                            type = 1;

                        } else if (type == 2) {
                            type = 2;

                        } else if (type == 3) {
                            type = 3;

                        } else {
                            Toast.makeText(this, getString(R.string.sticker_add_fail), Toast.LENGTH_LONG).show();
                            break stickerResult;
                        }

                        // Type 1 maps to loader kind 1, type 2 to kind 2 and type 3 to kind 0;
                        // type 0 matches no branch, so seal stays null and nothing is loaded.
                        if (type == 1) {
                            seal = new StickerLoader(1);

                        } else if (type == 2) {
                            seal = new StickerLoader(2);

                        } else if (type == 3) {
                            seal = new StickerLoader(0);

                        } else if (type == 4) {
                            seal = new StickerLoader(0);

                        }

                        if (seal != null) {
                            // The callback is set before prepare and start, so the loader can
                            // report back to this activity.
                            seal.callback = this;
                            seal.prepare();
                            seal.setName(
                                    stickerName
                            ).start(this, new CollageEventHandler(this));
                        }

                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.sticker_add_fail), Toast.LENGTH_LONG).show();

                    }

                }
            }
        }

        // Both flags are cleared on every result, so a result other than 256 or 257 cancels any
        // request still pending from an earlier one.
        openAdjustOnResume = false;
        openFullPanelOnResume = false;

        if (resultCode == 256) {
            openFullPanelOnResume = true;
        }
        if (resultCode == 257) {
            openAdjustOnResume = true;
        }
    }

    /**
     * requestWindowFeature must come before setContentView.
     */
    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_free_collage);
        // The banner is created only once, with an AdLoadListener for this activity.
        if (adView == null) {
            adView = AdFactory.createBanner(this, getString(R.string.ad_unit_id1), new AdLoadListener(this, 0));
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The launching intent must supply key_list_path; each path is parsed to a Uri, keeping
        // its order.
        ArrayList pathList = getIntent().getStringArrayListExtra("key_list_path");
        imageUris = new ArrayList();
        for (int p = 0; p < pathList.size(); p++) {
            imageUris.add(Uri.parse((String) pathList.get(p)));
        }
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        subFunctionLayout = (RelativeLayout) findViewById(R.id.ly_sub_function);
        seekbarLayout = (FrameLayout) findViewById(R.id.seekbarlayout);
        highBarLayout = (FrameLayout) findViewById(R.id.highbarlayout);
        bottomBar = (ViewFreeBottomBar) findViewById(R.id.viewTemplateBottomBar1);
        // The bottom bar and the top bar each get their own CollageEventHandler.
        bottomBar.listener = new CollageEventHandler(this);
        TemplateTopBar viewTemplateTopBar = (TemplateTopBar) findViewById(R.id.templateTopBar);
        viewTemplateTopBar.listener = new CollageEventHandler(this);
        vTopBack = findViewById(R.id.vTopBack);
        vTopBack.setOnClickListener(new FreeCollageClickHandler(this, 12));
        freeView = (FreeView) findViewById(R.id.freeView);
        // Canvas taps come back through onPhotoSelected.
        freeView.listener = this;

        // For example, an 800 dp tall screen leaves 560 dp, about 1470 pixels at density 2.625;
        // against a width of 1080 the canvas becomes a 1080x1080 square.
        screenHeightPx = ScreenUtils.dpToPx(this, ScreenUtils.getScreenHeightDp(this) - 240);
        screenWidthPx = getResources().getDisplayMetrics().widthPixels;
        if (screenHeightPx > (int) (screenWidthPx + 0.5f)) {
            // The params object is edited in place before the first layout pass, so no
            // setLayoutParams call is needed for it to take effect.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) freeView.getLayoutParams();
            lp.width = screenWidthPx;
            lp.height = (int) (screenWidthPx + 0.5f);

            zoomScale = 1.0f;
            canvasWidth = lp.width;
            canvasHeight = lp.height;
        } else {
            // When the available height is not larger than the width, the canvas is a square with
            // the available height as its side.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) freeView.getLayoutParams();
            lp.width = (int) (screenHeightPx + 0.5f);
            lp.height = screenHeightPx;

            zoomScale = 1.0f;
            canvasWidth = lp.width;
            canvasHeight = lp.height;
        }

        // Basic background items read from the assets
        BackgroundItemFactory factory = new BackgroundItemFactory(0);
        // Eighteen basic backgrounds, each with a name, an icon asset and a full-size asset path.
        ArrayList tpl = new ArrayList();
        factory.items = tpl;
        factory.context = this;
        tpl.clear();
        factory.type = 2;
        tpl.add(factory.createItem("basic_main_1", "bg/basic/basic_icon_1.png", "bg/basic/basic_main_1.png"));
        tpl.add(factory.createItem("basic_main_2", "bg/basic/basic_icon_2.png", "bg/basic/basic_main_2.png"));
        tpl.add(factory.createItem("basic_main_3", "bg/basic/basic_icon_3.png", "bg/basic/basic_main_3.png"));
        tpl.add(factory.createItem("basic_main_4", "bg/basic/basic_icon_4.png", "bg/basic/basic_main_4.png"));
        tpl.add(factory.createItem("basic_main_5", "bg/basic/basic_icon_5.png", "bg/basic/basic_main_5.png"));
        tpl.add(factory.createItem("basic_main_6", "bg/basic/basic_icon_6.png", "bg/basic/basic_main_6.png"));
        tpl.add(factory.createItem("basic_main_7", "bg/basic/basic_icon_7.png", "bg/basic/basic_main_7.png"));
        tpl.add(factory.createItem("basic_main_8", "bg/basic/basic_icon_8.png", "bg/basic/basic_main_8.png"));
        tpl.add(factory.createItem("basic_main_9", "bg/basic/basic_icon_9.png", "bg/basic/basic_main_9.png"));
        tpl.add(factory.createItem("basic_main_10", "bg/basic/basic_icon_10.png", "bg/basic/basic_main_10.png"));
        tpl.add(factory.createItem("basic_main_11", "bg/basic/basic_icon_11.png", "bg/basic/basic_main_11.png"));
        tpl.add(factory.createItem("basic_main_12", "bg/basic/basic_icon_12.png", "bg/basic/basic_main_12.png"));
        tpl.add(factory.createItem("basic_main_13", "bg/basic/basic_icon_13.png", "bg/basic/basic_main_13.png"));
        tpl.add(factory.createItem("basic_main_14", "bg/basic/basic_icon_14.png", "bg/basic/basic_main_14.png"));
        tpl.add(factory.createItem("basic_main_15", "bg/basic/basic_icon_15.png", "bg/basic/basic_main_15.png"));
        tpl.add(factory.createItem("basic_main_16", "bg/basic/basic_icon_16.png", "bg/basic/basic_main_16.png"));
        tpl.add(factory.createItem("basic_main_17", "bg/basic/basic_icon_17.png", "bg/basic/basic_main_17.png"));
        tpl.add(factory.createItem("basic_main_18", "bg/basic/basic_icon_18.png", "bg/basic/basic_main_18.png"));

        // The index is 18 - 12 = 6, so the seventh item, basic_main_7, becomes the starting
        // background.
        freeView.applyBackground((TemplateItem) tpl.get(tpl.size() - 12));
        filterSelector = (LibCollageViewSelectorFilterFreeee) findViewById(R.id.viewSelectorFilter);
        // A tap on the main layout uses code 7, the same code as the filter strip's close button
        // below.
        mainLayout.setOnClickListener(new FreeCollageClickHandler(this, 7));

        blendListLayout = (RelativeLayout) findViewById(R.id.blend_horizontalListView);
        blendListView = (HorizontalListView) findViewById(R.id.blend_scrollView);
        ImageView closeBlendView = (ImageView) findViewById(R.id.ivCloseBlend);
        // The same object serves as the adapter and as the item click listener.
        blendListView.setAdapter(blendItemClickListener);
        blendListView.setOnItemClickListener(blendItemClickListener);

        contrastSeekbarLayout = (RelativeLayout) findViewById(R.id.contrast_seekbar);
        contrastSeekBar = (SeekBar) findViewById(R.id.contrast_seekbar1);
        blurSeekBar = (SeekBar) findViewById(R.id.blur_seekbar1);
        // The blur slider runs from 0 to 400.
        blurSeekBar.setMax(400);
        sharpnessSeekBar = (SeekBar) findViewById(R.id.Sharpness_seekbar1);
        sharpnessSeekbarLayout = (RelativeLayout) findViewById(R.id.Sharpness_seekbar);
        blurSeekbarLayout = (RelativeLayout) findViewById(R.id.blur_seekbar);
        ivOkBlur = (ImageView) findViewById(R.id.ivOkBlur);
        ivOkContrast = (ImageView) findViewById(R.id.ivOkcontrast);
        ivCancelBlur = (ImageView) findViewById(R.id.ivCancelBlur);
        ivCancelContrast = (ImageView) findViewById(R.id.ivCancelcontrast);
        ivOkSharpness = (ImageView) findViewById(R.id.ivOkSharpness);
        ivCancelSharpness = (ImageView) findViewById(R.id.ivCancelSharpness);
        ivOkBlend = (ImageView) findViewById(R.id.ivOkBlend);
        ivCloseBlend = (ImageView) findViewById(R.id.ivCloseBlend);
        // The seek bar handlers are told apart by code: 1 contrast, 2 blur, 3 sharpness.
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));
        blurSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 2));
        sharpnessSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 3));
        // FreeCollageClickHandler codes select the action per button: 8 and 9 are blur ok and cancel, 10 and
        // 11 contrast, 0 and 1 sharpness, 2 and 3 blend.
        ivOkBlur.setOnClickListener(new FreeCollageClickHandler(this, 8));
        ivCancelBlur.setOnClickListener(new FreeCollageClickHandler(this, 9));
        ivOkContrast.setOnClickListener(new FreeCollageClickHandler(this, 10));
        ivCancelContrast.setOnClickListener(new FreeCollageClickHandler(this, 11));
        ivOkSharpness.setOnClickListener(new FreeCollageClickHandler(this, 0));
        ivCancelSharpness.setOnClickListener(new FreeCollageClickHandler(this, 1));
        ivOkBlend.setOnClickListener(new FreeCollageClickHandler(this, 2));
        ivCloseBlend.setOnClickListener(new FreeCollageClickHandler(this, 3));
        // Photo tools: 4 filters, 5 blend, 6 contrast, 13 blur, 14 sharpen; they act on the tapped photo.
        photoTools = findViewById(R.id.free_photo_tools);
        findViewById(R.id.free_tool_filter).setOnClickListener(new FreeCollageClickHandler(this, 4));
        findViewById(R.id.free_tool_blend).setOnClickListener(new FreeCollageClickHandler(this, 5));
        findViewById(R.id.free_tool_contrast).setOnClickListener(new FreeCollageClickHandler(this, 6));
        findViewById(R.id.free_tool_blur).setOnClickListener(new FreeCollageClickHandler(this, 13));
        findViewById(R.id.free_tool_sharpen).setOnClickListener(new FreeCollageClickHandler(this, 14));
        // closeButton is a static field of the filter selector class, so it must already be set by
        // the time this line runs.
        LibCollageViewSelectorFilterFreeee.closeButton.setOnClickListener(new FreeCollageClickHandler(this, 7));

        // Screens of 450 dp or less get tighter margins: 150 dp under the image, 100 dp under the
        // tool and seek bar containers, none under the bottom bar. The banner is made invisible,
        // which still keeps its space.
        if (ScreenUtils.getScreenHeightDp(this) <= 450) {
            RelativeLayout.LayoutParams imgParams;
            imgParams = (RelativeLayout.LayoutParams) findViewById(R.id.image)
                    .getLayoutParams();
            if (imgParams != null) {
                imgParams.bottomMargin = ScreenUtils.dpToPx(this, 150f);
            }

            RelativeLayout.LayoutParams subParams = (RelativeLayout.LayoutParams) findViewById(R.id.ly_sub_function)
                    .getLayoutParams();
            if (subParams != null) {
                subParams.bottomMargin = ScreenUtils.dpToPx(this, 100f);
            }

            View seekLayout = findViewById(R.id.seekbarlayout);
            RelativeLayout.LayoutParams seekLayoutParams = (RelativeLayout.LayoutParams) seekLayout
                    .getLayoutParams();
            if (seekLayoutParams != null) {
                seekLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, 100f);
            }
            seekLayout.setLayoutParams(seekLayoutParams);

            RelativeLayout.LayoutParams viewTemplateBottomLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.viewTemplateBottomBar1)
                    .getLayoutParams();
            if (viewTemplateBottomLayoutParams != null) {
                viewTemplateBottomLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, 0f);
            }
            findViewById(R.id.ad_banner).setVisibility(View.INVISIBLE);
        } else {
            try {
                // The AsyncTask class is loaded here, and any failure is ignored.
                Class.forName("android.os.AsyncTask");
            } catch (Throwable th) {
            }
        }

        // Decode size of each image, smaller the more images there are
        int size = imageUris.size();
        // Nine photos keep this starting value of 400; any count outside 1 to 9 falls to the
        // default of 612. Three photos, for example, decode at 700.
        int p = 400;

        switch (size) {
            case 1:
                p = 960;
                break;
            case 2:
                p = 800;
                break;
            case 3:
                p = 700;
                break;
            case 4:
                p = 600;
                break;
            case 5:
                p = 520;
                break;
            case 6:
                p = 460;
                break;
            case 7:
                p = 450;
                break;
            case 8:
                p = 430;
                break;
            case 9:
                break;
            default:
                p = 612;
                break;
        }
        freeView.imageSize = p;
        // This activity is passed as the BitmapsCallback, so onBitmapsLoaded carries on the setup
        // once the photos are decoded.
        ImageLoader.loadBitmaps(this, imageUris, p, this);
    }

    @Override
    public final void onDestroy() {
        removeOverlay();
        if (freeView != null) {
            // The canvas's cached items are dropped before its photos are recycled.
            if (freeView.cachedItems != null) {
                freeView.cachedItems.clear();
            }
            if (freeView.bitmaps != null) {
                for (Bitmap pic : (List<Bitmap>) freeView.bitmaps) {
                    if (pic != null && !pic.isRecycled()) {
                        pic.recycle();
                    }
                }
                // Clearing this list also empties imageBitmaps when both fields hold the same
                // list.
                freeView.bitmaps.clear();
            }

            FreeView free = freeView;
            // The background view lets go of its bitmap before the bitmap is recycled, so the view
            // never draws a recycled bitmap, which would throw.
            if (free.backgroundImageView != null) {
                free.backgroundImageView.setImageBitmap(null);
            }
            if (free.backgroundBitmap != null && !free.backgroundBitmap.isRecycled()) {
                free.backgroundBitmap.recycle();
            }
            free.backgroundBitmap = null;

            // The drawable is detached from the view before it is released, for the same reason.
            if (free.backgroundDrawable instanceof BitmapDrawable) {
                free.backgroundImageView.setBackground(null);
                FreeView.releaseDrawable(free.backgroundDrawable);
            }
            if (free.stickerCanvasView != null) {
                free.stickerCanvasView.reset();
            }
            free.effectHelper.release();
            free.setBackgroundColor(Color.WHITE);

            if (freeView.bitmaps != null) {
                for (int p = 0; p < freeView.bitmaps.size(); p++) {
                    Bitmap pic2 = (Bitmap) freeView.bitmaps.get(p);
                    if (pic2 != null && !pic2.isRecycled()) {
                        pic2.recycle();
                    }
                }
            }
        }

        // The saved result is recycled and dropped.
        if (savedBitmap != null) {
            if (!savedBitmap.isRecycled()) {
                savedBitmap.recycle();
            }
            savedBitmap = null;
        }
        if (imageBitmaps != null) {
            for (int i = 0; i < imageBitmaps.size(); i++) {
                if (imageBitmaps.get(i) != null && !((Bitmap) imageBitmaps.get(i)).isRecycled()) {
                    ((Bitmap) imageBitmaps.get(i)).recycle();
                }
            }
            imageBitmaps.clear();
            imageBitmaps = null;
        }
        // The static cache bitmap is recycled and dropped.
        if (BitmapCache.bitmap != null) {
            if (!BitmapCache.bitmap.isRecycled()) {
                BitmapCache.bitmap.recycle();
            }
            BitmapCache.bitmap = null;
        }
        BitmapCache.bitmap = null;
        // resetPanels dereferences bottomBar and the containers, so it must run before the static
        // views are nulled below.
        resetPanels();
        // Static views are only cleared when they still belong to this instance, so a newer
        // screen that already overwrote them keeps its own.
        if (freeView == findViewById(R.id.freeView)) {
            freeView = null;
            bottomBar = null;
            commonToolBar = null;
            mainLayout = subFunctionLayout = null;
            seekbarLayout = highBarLayout = null;
            blendListView = null;
            ivOkBlend = ivCloseBlend = null;
            ivOkBlur = ivOkContrast = ivOkSharpness = null;
            ivCancelBlur = ivCancelContrast = ivCancelSharpness = null;
            activeSeekBar = contrastSeekBar = blurSeekBar = sharpnessSeekBar = null;
            blendListLayout = contrastSeekbarLayout = sharpnessSeekbarLayout = blurSeekbarLayout = null;
            filterSelector = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a panel open it only closes panels; otherwise it shows the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a panel is open, back only closes it and shows the bottom bar again.
            if (isEditing) {
                resetPanels();
                bottomBar.setVisibility(View.VISIBLE);
            } else {
                bottomBar.setVisibility(View.VISIBLE);
                promptExit();
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The stored filter is applied again each time the screen returns to the front.
        if (currentFilterData != null) {
            freeView.applyFilter(currentFilterData);
        }
        FreeView fv = freeView;
        Drawable bgDrawable = fv.backgroundDrawable;
        if (bgDrawable != null) {
            // A drawable background is sized to the canvas's current size and takes over from any
            // bitmap background. That bitmap is detached before it is recycled, and backgroundMode
            // goes back to 0.
            bgDrawable.setBounds(0, 0, fv.getWidth(), fv.getHeight());

            fv.backgroundMode = 0;
            if (fv.backgroundBitmap != null) {
                fv.backgroundImageView.setImageBitmap(null);
                ScreenUtils.recycleBitmap(fv.backgroundBitmap);
                fv.backgroundBitmap = null;
            }

            fv.backgroundImageView.setBackground(fv.backgroundDrawable);
        }
        // Each pending panel is opened once and its flag cleared, so the next resume does not open
        // it again.
        if (openFullPanelOnResume) {
            FreeCollageActivity.resetPanels();
            showTemplatePanel();
            openFullPanelOnResume = false;
        }
        if (openAdjustOnResume) {
            FreeCollageActivity.resetPanels();
            showBackgroundPanel();
            openAdjustOnResume = false;
        }
    }

    /** Closes the loading dialog, if one is showing. */
    public final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The canvas reports the tapped photo (null: none); the photo tools follow the selection. */
    @Override
    public final void onPhotoSelected(CanvasSticker item) {
        // Any pending preview is dropped when the selection is cleared or moves to another photo;
        // tapping the photo under edit keeps it.
        if (item == null || item != editItem) {
            finishPhotoEdit(false);
        }
        showPhotoTools(item != null);
    }

    public final void showPhotoTools(boolean show) {
        if (photoTools != null) {
            photoTools.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // Hiding the tool row also closes any open tool bar.
        if (!show) {
            hidePhotoBars();
        }
    }

    /**
     * Hides the filter strip, the blend list and the three seek bar rows together.
     */
    private void hidePhotoBars() {
        filterSelector.setVisibility(View.GONE);
        blendListLayout.setVisibility(View.GONE);
        contrastSeekbarLayout.setVisibility(View.GONE);
        blurSeekbarLayout.setVisibility(View.GONE);
        sharpnessSeekbarLayout.setVisibility(View.GONE);
    }

    /**
     * Opens one photo tool for the selected photo: 4 filter strip, 5 blend list, 6 contrast,
     * 13 blur, 14 sharpness. Filters replace the photo at once; the other tools preview on
     * editBase until their ok or cancel button.
     */
    public final void showPhotoTool(int code) {
        // Any open preview is dropped first, so only one tool previews at a time.
        finishPhotoEdit(false);
        CanvasSticker item = FreeView.currentItem;
        if (item == null || item.bitmap == null) {
            return;
        }
        // The sliders start neutral for every tool: contrast at one third of its max, for example
        // 100 of 300, with blur and sharpness at 0.
        contrastSeekBar.setProgress(contrastSeekBar.getMax() / 3);
        blurSeekBar.setProgress(0);
        sharpnessSeekBar.setProgress(0);
        // For filters both fields stay null, so finishPhotoEdit has nothing to keep or restore for
        // them.
        editBase = code == 4 ? null : item.bitmap;
        editItem = code == 4 ? null : item;
        // Codes 4, 5, 6 and 13 choose their bars; 14 and any other code get the sharpness bar.
        View bar = code == 4 ? filterSelector : code == 5 ? blendListLayout : code == 6 ? contrastSeekbarLayout
                : code == 13 ? blurSeekbarLayout : sharpnessSeekbarLayout;
        bar.setVisibility(View.VISIBLE);
        // bringToFront draws the bar above its siblings.
        bar.bringToFront();
    }

    /** Shows an edit preview in place of the selected photo. */
    public final void previewPhotoEdit(Bitmap preview) {
        CanvasSticker item = editItem;
        if (item == null || preview == null) {
            return;
        }
        // Only the previous preview is recycled, never editBase and never the new preview. On a
        // first preview the shown bitmap is editBase and stays; on the next one the first preview
        // is recycled.
        Bitmap shown = item.bitmap;
        item.setBitmap(preview);
        if (shown != null && shown != editBase && shown != preview && !shown.isRecycled()) {
            shown.recycle();
        }
        freeView.stickerCanvasView.invalidate();
    }

    /** Keeps (ok) or drops (cancel) the previewed photo edit and closes the photo bars. */
    public final void finishPhotoEdit(boolean keep) {
        CanvasSticker item = editItem;
        Bitmap base = editBase;
        // Both fields are cleared before anything else, so a second call finds no edit and only
        // hides the bars.
        editBase = null;
        editItem = null;
        // Nothing happens unless the item now shows a bitmap other than the base, that is, unless
        // a preview was applied.
        if (base != null && item != null && item.bitmap != base) {
            if (keep) {
                // The kept preview replaces the photo at the item's position only while that
                // position is in range and the item is still on the canvas.
                if (item.position >= 0 && item.position < freeView.bitmaps.size() && freeView.cachedItems.contains(item)) {
                    freeView.bitmaps.set(item.position, item.bitmap);
                }
                if (!base.isRecycled()) {
                    base.recycle();
                }
            } else {
                // On cancel the item gets the base back and the preview is recycled.
                Bitmap preview = item.bitmap;
                item.setBitmap(base);
                if (preview != null && !preview.isRecycled()) {
                    preview.recycle();
                }
            }
        }
        hidePhotoBars();
        freeView.stickerCanvasView.invalidate();
    }

    /**
     * The common tool bar: 0 reset the photos and their layout, 1 next canvas ratio, 2 blur the
     * background picture, 4 photo shadows on/off, 5 new random layout, 6 photo borders on/off.
     */
    public final void onCommonAction(int code) {
        // Any open photo preview is dropped before a tool bar action runs.
        finishPhotoEdit(false);
        if (code == 1) {
            // Each press moves to the next ratio: 1.0 goes to 1.3333334, that goes to 0.75, and
            // anything else goes back to 1.0.
            setZoom(zoomScale == 1.0f ? 1.3333334f : zoomScale == 1.3333334f ? 0.75f : 1.0f);
        } else if (code == 2) {
            // Only a bitmap background can be blurred. The current drawable is the input, so each
            // press blurs the already blurred result again. The old drawable is detached and
            // released before the new one is set.
            if (freeView.backgroundDrawable instanceof BitmapDrawable) {
                Bitmap blurred = FilterData.blur(((BitmapDrawable) freeView.backgroundDrawable).getBitmap(), 6);
                freeView.backgroundImageView.setBackground(null);
                FreeView.releaseDrawable(freeView.backgroundDrawable);
                freeView.backgroundDrawable = new BitmapDrawable(getResources(), blurred);
                freeView.backgroundImageView.setBackground(freeView.backgroundDrawable);
            }
        } else if (code == 4 || code == 6) {
            if (code == 4) {
                photoShadow = !photoShadow;
            } else {
                photoBorder = !photoBorder;
            }
            decoratePhotos();
        } else if (code == 0 || code == 5) {
            // Reset puts fresh mutable copies of the originals in place and recycles the photos
            // they replace, covering only indexes that exist in both lists. It also turns border
            // and shadow off.
            if (code == 0 && originalBitmaps != null) {
                for (int i = 0; i < originalBitmaps.size() && i < freeView.bitmaps.size(); i++) {
                    Bitmap old = freeView.bitmaps.get(i);
                    Bitmap original = (Bitmap) originalBitmaps.get(i);
                    freeView.bitmaps.set(i, original.copy(original.getConfig(), true));
                    if (old != null && !old.isRecycled()) {
                        old.recycle();
                    }
                }
                photoBorder = false;
                photoShadow = false;
            }
            // The sticker canvas is cleared and the photos are laid out again; action 5 passes a
            // new Random for a random layout and action 0 passes null.
            freeView.stickerCanvasView.reset();
            freeView.layoutImages(code == 5 ? new Random() : null);
            // The border and shadow settings are applied to the items that layoutImages has just
            // placed.
            decoratePhotos();
        }
    }

    /** Redraws each photo item from its photo, with the border and shadow that are switched on. */
    private void decoratePhotos() {
        for (CanvasSticker item : freeView.cachedItems) {
            // Items whose position has no photo, or whose photo is recycled, are skipped.
            if (item.position >= freeView.bitmaps.size()) {
                continue;
            }
            Bitmap photo = freeView.bitmaps.get(item.position);
            if (photo == null || photo.isRecycled()) {
                continue;
            }
            Bitmap shown = photo;
            // With both settings off, the item shows the photo itself and no new bitmap is made.
            if (photoBorder || photoShadow) {
                // For a 600x400 photo with both on: border = max(4, 20) = 20 and shadow = max(4,
                // 15) = 15, so the frame is 640x440 inside a 655x455 bitmap. A photo 90 pixels
                // wide still gets the minimum border of 4.
                int border = photoBorder ? Math.max(4, photo.getWidth() / 30) : 0;
                int shadow = photoShadow ? Math.max(4, photo.getWidth() / 40) : 0;
                int w = photo.getWidth() + 2 * border;
                int h = photo.getHeight() + 2 * border;
                shown = Bitmap.createBitmap(w + shadow, h + shadow, Bitmap.Config.ARGB_8888);
                android.graphics.Canvas canvas = new android.graphics.Canvas(shown);
                android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                // The translucent shadow is drawn first, offset down and right by the shadow size,
                // so the white frame and the photo cover all of it except the right and bottom
                // edges.
                if (shadow > 0) {
                    paint.setColor(0x66000000);
                    canvas.drawRect(shadow, shadow, w + shadow, h + shadow, paint);
                }
                paint.setColor(Color.WHITE);
                canvas.drawRect(0, 0, w, h, paint);
                canvas.drawBitmap(photo, border, border, null);
            }
            // The item's previous decorated bitmap is recycled, but never the source photo or the
            // bitmap just set.
            Bitmap old = item.bitmap;
            item.setBitmap(shown);
            if (old != null && old != photo && old != shown && !old.isRecycled()) {
                old.recycle();
            }
        }
        freeView.stickerCanvasView.invalidate();
    }
}
