/*
 * Runs a collage editor screen that takes a list of image URIs from its launching intent, decodes
 * them at a size that shrinks as the image count grows, and lays them into a template view whose
 * pixel size comes from the screen and a chosen aspect ratio. Most views and panels are held in
 * static fields, so they outlive the instance and are only cleared by releaseResources when they
 * still belong to it. One sub-function area holds at most one panel at a time: every panel method
 * starts with clearSubFunctions, which empties the area, releases or drops each panel reference
 * and resets the bottom bar tabs. The Android lifecycle overrides at the end only delegate to
 * setupViews, handleResult, handleBackKey, pauseWork, resumeWork and releaseResources, which call
 * the matching super methods themselves.
 */
package com.frame.photo.flower.collage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdView;
import com.photoflower.photo.frame.collage.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FrameCollageListener;
import unnamed.AdFactory;
import unnamed.AdLoadListener;
import unnamed.AdjustPanel;
import unnamed.BaseActivity;
import unnamed.BottomBarTab;
import unnamed.BackgroundOptionListener;
import unnamed.FrameCellEditorListener;
import unnamed.DelayedTask;
import unnamed.ExitDialogClickListener;
import unnamed.EffectPanel;
import unnamed.FilterData;
import unnamed.SaveProgressListener;
import unnamed.StickerLoadCallback;
import unnamed.TemplateViewCallback;
import unnamed.GradientView;
import unnamed.ImageLoader;
import unnamed.OverlayView;
import unnamed.PhotoEditCallback;
import unnamed.PopupView;
import unnamed.ScreenUtils;
import unnamed.SeekBarListener;
import unnamed.StickerLoader;
import unnamed.SubView;
import unnamed.TemplateAdapter;
import unnamed.TemplateItemView;
import unnamed.TemplatePanel;
import unnamed.TemplateResource;
import unnamed.TextEditor;
import unnamed.ToolbarBinder;
import unnamed.BlendMaskAdapter;

public class CollageFrameActivity extends BaseActivity implements BackgroundOptionListener,TemplateViewCallback,PhotoEditCallback,StickerLoadCallback,SaveProgressListener {
    /**
     * Blend mask drawables, in this order: one gradient, then the bokeh, artistic and lights
     * series. Inserting or removing an entry in the middle shifts the position of every later
     * mask.
     */
    public static final Integer[] maskResIds;

    static {
        maskResIds = new Integer[]{R.drawable.gradient1, R.drawable.i_mask_bokeh_1, R.drawable.i_mask_bokeh_2, R.drawable.i_mask_bokeh_3, R.drawable.i_mask_bokeh_4, R.drawable.i_mask_bokeh_5, R.drawable.i_mask_bokeh_6, R.drawable.i_mask_bokeh_7, R.drawable.i_mask_bokeh_8, R.drawable.i_mask_bokeh_9, R.drawable.i_mask_bokeh_10, R.drawable.i_mask_bokeh_11, R.drawable.i_mask_bokeh_12, R.drawable.i_mask_bokeh_13, R.drawable.i_mask_bokeh_14, R.drawable.i_mask_bokeh_15, R.drawable.i_mask_bokeh_16, R.drawable.i_mask_bokeh_17, R.drawable.i_mask_bokeh_18, R.drawable.i_mask_bokeh_19, R.drawable.i_mask_bokeh_20, R.drawable.i_mask_bokeh_21, R.drawable.i_mask_bokeh_22, R.drawable.i_mask_bokeh_23, R.drawable.i_mask_bokeh_24, R.drawable.i_mask_bokeh_25, R.drawable.i_mask_bokeh_26, R.drawable.i_mask_bokeh_27, R.drawable.i_mask_bokeh_28, R.drawable.i_mask_bokeh_29, R.drawable.i_mask_bokeh_30, R.drawable.i_mask_bokeh_31, R.drawable.i_mask_artistic_1, R.drawable.i_mask_artistic_2, R.drawable.i_mask_artistic_3, R.drawable.i_mask_artistic_4, R.drawable.i_mask_artistic_5, R.drawable.i_mask_artistic_6, R.drawable.i_mask_artistic_7, R.drawable.i_mask_artistic_8, R.drawable.i_mask_artistic_9, R.drawable.i_mask_artistic_10, R.drawable.i_mask_artistic_11, R.drawable.i_mask_artistic_12, R.drawable.i_mask_artistic_13, R.drawable.i_mask_artistic_14, R.drawable.i_mask_artistic_15, R.drawable.i_mask_artistic_16, R.drawable.i_mask_artistic_17, R.drawable.i_mask_lights_1, R.drawable.i_mask_lights_3, R.drawable.i_mask_lights_4, R.drawable.i_mask_lights_5, R.drawable.i_mask_lights_6, R.drawable.i_mask_lights_7, R.drawable.i_mask_lights_8, R.drawable.i_mask_lights_9, R.drawable.i_mask_lights_10, R.drawable.i_mask_lights_11, R.drawable.i_mask_lights_12, R.drawable.i_mask_lights_13, R.drawable.i_mask_lights_14, R.drawable.i_mask_lights_15, R.drawable.i_mask_lights_16, R.drawable.i_mask_lights_17, R.drawable.i_mask_lights_18, R.drawable.i_mask_lights_20, R.drawable.i_mask_lights_21, R.drawable.i_mask_lights_22, R.drawable.i_mask_lights_23, R.drawable.i_mask_lights_24, R.drawable.i_mask_lights_25, R.drawable.i_mask_lights_27, R.drawable.i_mask_lights_28, R.drawable.i_mask_lights_29, R.drawable.i_mask_lights_30, R.drawable.i_mask_lights_31, R.drawable.i_mask_lights_32, R.drawable.i_mask_lights_33, R.drawable.i_mask_lights_34, R.drawable.i_mask_lights_35, R.drawable.i_mask_lights_36, R.drawable.i_mask_lights_37, R.drawable.i_mask_lights_38};
    }

    public static boolean pendingExit = false;
    /**
     * Banner created once in setupViews, moved into the exit dialog on demand, and paused, resumed
     * and destroyed together with the activity.
     */
    public  AdView adView=null;
    /**
     * Static view fields like this one survive the activity instance; releaseResources nulls them
     * only when the template view it finds in its own layout is the one stored in the static
     * field.
     */
    public static HorizontalListView blendListView;

    /**
     * Parsed from the "uris" string list extra; its size picks the decode side in setupViews and
     * whether a TemplateAdapter is built up front.
     */
    public ArrayList<Uri> imageUris;


    /**
     * Together with canvasHeight, the current pixel size of the template view; setupViews and
     * changeScale set both and pass them to applyTemplate.
     */
    public int imageWidth;
    public EditText textInput;
    public static LinearLayout bottomSubLayout;
    public static RelativeLayout subFunctionLayout;

    public ImageView effectButton;
    public ImageView rotateButton;
    public ImageView mirrorButton;
    public ImageView dismissButton;
    public ImageView contrastButton;
    public ImageView blendButton;
    public ImageView resetButton;
    public ImageView blurButton;
    public ImageView sharpenButton;

    public static ImageView okBlurButton;
    public static ImageView okContrastButton;
    public static ImageView cancelBlurButton;
    public static ImageView cancelContrastButton;
    public static ImageView okSharpnessButton;
    public static ImageView cancelSharpnessButton;
    public static ImageView okBlendButton;
    public static ImageView closeBlendButton;

    public ImageView effectIcon;

    public LinearLayout swipeArea;
    public LinearLayout changePhotoLayout;

    public static RelativeLayout swipeLayout;
    public TemplateTopBar topBar;

    public TemplateAdapter templateAdapter;
    public static ViewTemplateBottomBar bottomBar;
    public static PopupView textBar;
    public FrameLayout mainLayout;
    public static FrameLayout seekBarContainer;
    public static TextEditor textEditor;
    public static OverlayView stickerPanel;
    public static TemplatePanel templatePanel;
    public static EffectPanel effectPanel;
    public int useTemplateID = 0;
    public static AdjustPanel backgroundPanel;
    public static TemplateViewFrame templateView;
    public final String[] fontFiles = new String[]{"3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf", "12.ttf", "13.ttf", "14.ttf", "15.ttf", "16.ttf", "17.ttf", "18.otf", "19.ttf", "20.ttf", "21.ttf", "22.ttf", "23.ttf", "24.otf", "25.ttf", "26.ttf", "27.ttf", "28.ttf", "29.ttf"};
    /**
     * True while a panel opened by a show method fills the sub-function area; the back key then
     * closes the panel instead of opening the exit dialog, and clearSubFunctions sets it back to
     * false.
     */
    public static boolean subFunctionOpen;
    public Bitmap cachedBitmap = null;
    public View backContainer;
    /**
     * Kept index-parallel with templateBitmaps: a gallery replacement in handleResult writes the
     * new bitmap into the same slot of both lists.
     */
    public static ArrayList<Bitmap> bitmapList;
    /**
     * When non-null, resumeWork applies it to the template view again on every resume; the
     * constructor resets it to null for each new instance.
     */
    public static FilterData filterData;
    public static RelativeLayout contrastSeekbarLayout;
    public static SeekBar contrastSeekBar;
    public static RelativeLayout sharpnessSeekbarLayout;
    public static SeekBar sharpnessSeekBar;
    public static RelativeLayout blurSeekbarLayout;
    public static SeekBar blurSeekBar;
    public static RelativeLayout blendListLayout;
    public static GradientView gradientView;
    public InstaTextView instaTextView;
    public int canvasHeight = 0;
    /**
     * Height-to-width ratio of the canvas. setupViews starts it at 1.0, and onCommonClicked code 1
     * cycles it through 1.0, 4/3 and 0.75.
     */
    public float scale = 1.0f;


    /**
     * Decoded source images. loadTemplates hands this same list object to the template view as
     * both sourceBitmaps and bitmaps, so a change through any one of the three references is seen
     * through the others.
     */
    public static List<Bitmap> templateBitmaps;
    public static View imageContainer;
    public ImageView filterIcon;
    public ImageView blurIcon;
    public GridView stickerGrid;
    public GridView colorGrid;
    /**
     * Set from result codes 256 and 257 in handleResult and consumed once in resumeWork.
     * returnToTemplate reopens the sticker panel and returnToBackground reopens the background
     * panel.
     */
    public boolean returnToTemplate;
    public boolean returnToBackground;
    public int screenWidth;
    /**
     * Largest canvas height in pixels: the screen height in dp minus a fixed chrome offset,
     * converted to pixels in setupViews.
     */
    public int maxCanvasHeight;

    public final int animDuration = 300;
    /**
     * In dp. Panel methods convert it to pixels for the sub-function area's bottom margin;
     * setupViews raises it to 80 on screens at least 800 dp tall.
     */
    public int bottomMargin = 50;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity; changeScale posts its deferred task here.
     */
    public final Handler handler = new Handler();

    /**
     * Starting progress for the text-size seek bar built in onCommonClicked, whose maximum is 25.
     */
    public  int defaultTextSize = 10;
    public  SeekBar textSizeSeekBar;
    public  ImageView extraButton;
    public  ImageView extraIcon;
    public  AlertDialog alertDialog;
    public TextView messageText2X2;
    public TextView messageText;
    /**
     * Request code checked in handleResult for the sticker picker result.
     */
    public final int stickerRequest = 291;
    public final int[] backgroundResIds = new int[]{R.drawable.bggg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg, R.drawable.txtbg};

    /**
     * Tracks whether the text-size seek bar is meant to be visible; it is passed to
     * setOverlayEnabled both here and after a template change.
     */
    public boolean seekBarShown = false;
    /** Shown while the collage is being saved. */
    public ProgressDialog progressDialog;
    /**
     * Serves as both the adapter and the item click listener of blendListView, as set in
     * setupViews.
     */
    public final BlendMaskAdapter blendMaskAdapter = new BlendMaskAdapter(this, 0);

    public CollageFrameActivity() {
        // shared panel state is reset for every new instance
        subFunctionOpen = false;
        filterData = null;
    }

    /**
     * Shared handler for numbered commands. Code 0 turns the overlay off and paints the template
     * white, 1 cycles the aspect ratio, 3 opens the gradient panel and 4 shows the text-size bar.
     * Any other code only removes an existing text-size bar.
     */
    @Override
    public final void onCommonClicked(int v){

                        try {
                            // Any text-size bar is removed and dropped first, whatever the code.
                            // As a result, code 4 always builds a new SeekBar, and every other
                            // code leaves none on screen.
                            if (textSizeSeekBar != null) {
                                textSizeSeekBar.destroyDrawingCache();
                                seekBarContainer.removeView(textSizeSeekBar);
                                textSizeSeekBar = null;
                            }

                            // A separate if, not part of the chain below, so code 0 runs only this
                            // block, and the chain then finds no match.
                            if (v == 0) {
                                seekBarShown = false;
                                templateView.setOverlayEnabled(false);
                                templateView.setBackgroundColor(Color.WHITE);
                            }
                            if (v == 1) {

                                // Exact float comparison works because scale only ever receives
                                // these three literals or the 1.0f from setupViews. Cycle example:
                                // 1.0 goes to 4/3, 4/3 goes to 0.75, and 0.75 (or any other value)
                                // goes back to 1.0.
                                if (scale == 1.0f) {
                                    changeScale(1.3333334f);
                                } else if (scale == 1.3333334f) {
                                    changeScale(0.75f);
                                } else {
                                    changeScale(1.0f);
                                }
                            } else if (v == 3) {
                                showGradientPanel();
                            } else if (v == 4) {
                                seekBarShown = true;
                                if (textSizeSeekBar == null) {

                                    // Progress listener code 3 follows the 0 to 2 codes given to
                                    // the contrast, blur and sharpness bars in setupViews.
                                    textSizeSeekBar = new SeekBar(CollageFrameActivity.this);
                                    textSizeSeekBar.setMax(25);
                                    textSizeSeekBar.setProgress(defaultTextSize);
                                    textSizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(CollageFrameActivity.this, 3));
                                }

                                // A freshly built SeekBar has no layout params yet, so on this
                                // path the bar gets new params that fill the width and wrap the
                                // height.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textSizeSeekBar.getLayoutParams();
                                if (layoutParams == null) {
                                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                }

                                // Guards against adding the same view twice, which would throw
                                // because a view can have only one parent.
                                if (seekBarContainer.indexOfChild(textSizeSeekBar) < 0) {
                                    seekBarContainer.addView(textSizeSeekBar, layoutParams);
                                }

                                templateView.setOverlayEnabled(seekBarShown);
                            }

                        } catch (Exception e) {
                            Log.e("CommonClicked", e.toString());
                        }

    }

    /**
     * Replaces any open panel with the given bar. Default height is 60 dp.
     */
    public final void addFilterBar(RelativeLayout editBar) {
        try {
            // Existing params must be FrameLayout.LayoutParams; a different type throws
            // ClassCastException, which the catch below logs, leaving the bar unadded.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editBar.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(this, 60.0f));
            }

            layoutParams.gravity = Gravity.CENTER;
            editBar.setLayoutParams(layoutParams);

            // Clears the area before adding, so the bar ends up as its only child.
            // clearSubFunctions also sets subFunctionOpen to false and this method never sets it
            // true, so back then opens the exit dialog instead of closing this bar.
            clearSubFunctions();
            subFunctionLayout.addView(editBar);
            RelativeLayout.LayoutParams bottomPanelLayoutParams = (RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams();

            // Changes the area's existing params object in place; the margin is bottomMargin dp
            // converted to pixels, 50 dp by default or 80 on tall screens.
            bottomPanelLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, bottomMargin);
        } catch (Exception e) {
            Log.e("addFilterBar", e.toString());
        }
    }

    /**
     * Fits the canvas for the given ratio. If the width-limited height fits under maxCanvasHeight,
     * the width stays the full screen width; otherwise the height is capped and the width is
     * derived from it. Example: width 1080, max 1300, scale 4/3 gives 1440, which does not fit, so
     * the height is 1300 and the width is 1300/1.3333334 + 0.5, which truncates to 975.
     */
    public final void changeScale(float newScale) {
        try {
            scale = newScale;
            // Strict comparison: when the rounded height exactly equals maxCanvasHeight, the else
            // branch runs and gives the same height with a width recomputed from it.
            if (this.maxCanvasHeight > (int) ((((float) this.screenWidth) * newScale) + 0.5f)) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
                layoutParams.width = this.screenWidth;
                layoutParams.height = (int) ((((float) this.screenWidth) * scale) + 0.5f);
                imageWidth = this.screenWidth;
                canvasHeight = layoutParams.height;

            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
                layoutParams.width = (int) ((((float) this.maxCanvasHeight) / scale) + 0.5f);
                layoutParams.height = this.maxCanvasHeight;
                imageWidth = layoutParams.width;
                canvasHeight = maxCanvasHeight;
            }
            // imageWidth and canvasHeight must be updated before this call, since they are the
            // size passed to the template view.
            templateView.applyTemplate(null, canvasHeight, imageWidth);
            templateView.setFrameWidth(templateView.frameWidth);

            // DelayedTask code 1 is posted to run after at least 10 ms instead of inline, so it
            // runs after this method has returned.
            handler.postDelayed(new DelayedTask(this,1), 10);

        } catch (Exception e) {
            Log.e("changeScale", e.toString());
        }
    }






    /**
     * Runs for every activity result. 291 is the sticker picker request. When resultCode is
     * RESULT_OK, data must be non-null for both request codes handled here.
     */
    public final void handleResult(int requestCode, int resultCode, Intent data) {
        // Sticker picker result. The panels are cleared first, so a sticker is added with no panel
        // open.
        if (resultCode == RESULT_OK && requestCode == this.stickerRequest) {
            clearSubFunctions();
            String stickerResName = data.getStringExtra("stickerResName");
            String type = data.getStringExtra("stickerType");
            // Both extras must be non-empty strings; otherwise the sticker branch does nothing and
            // shows no message.
            if (stickerResName != null && stickerResName.length() > 0 && type != null && type.length() > 0) {
                StickerLoader loader;
                try {
                    // A type that is not a number throws NumberFormatException here; the catch
                    // below logs it and shows the failure toast.
                    int i = Integer.valueOf(type);
                    int sourceType = 0;
                    // Types 1 and 2 select loader modes 1 and 2, while types 3 and 4 both select
                    // mode 0. Type 0 leaves sourceType 0 and so no loader; any other number shows
                    // the failure toast and also ends with no loader.
                    if (i == 0) {
                        sourceType = 0;
                    } else if (i == 1) {
                        sourceType = 1;
                    } else if (i == 2) {
                        sourceType = 2;
                    } else if (i == 3) {
                        sourceType = 3;
                    } else if (i == 4) {
                        sourceType =  4;
                    } else {
                        Toast.makeText(this, getString(R.string.sticker_add_fail), Toast.LENGTH_LONG).show();

                    }
                    if (sourceType == 1) {
                        loader = new StickerLoader(1);
                    } else if (sourceType == 2) {
                        loader = new StickerLoader(2);

                    } else if (sourceType == 3) {
                        loader = new StickerLoader(0);

                    }else if(sourceType == 4){
                        loader = new StickerLoader(0);

                    }else {
                        loader = null;

                    }

                    if (loader != null) {
                        // The callback is set and prepare is called before the name is set and
                        // start runs, so the loader reports back to this activity through
                        // StickerLoadCallback.
                        loader.callback = this;
                        loader.prepare();
                        loader.setName(stickerResName).start(this,new FrameCollageListener(this));
                    }

                } catch (Exception e) {
                    Log.e("Erorrr..", e.toString());
                    Toast.makeText(this, getString(R.string.sticker_add_fail), Toast.LENGTH_LONG).show();
                }

            }
        }

        // Both flags are reset on every result, so a flag left over from an earlier result cannot
        // reopen a panel on the next resume.
        this.returnToBackground = false;
        this.returnToTemplate = false;
        // These codes are checked whatever the request code is.
        if (resultCode == 256) {
            this.returnToTemplate = true;
        }
        if (resultCode == 257) {
            this.returnToBackground = true;
        }
        // Gallery replacement for the selected cell, with request code 12345; data must carry the
        // picked image's Uri.
        if (resultCode == RESULT_OK && requestCode == 12345) {
            try {
                // MediaStore decodes the whole image without the per-count side limit used at load
                // time, so large photos can run out of memory; that error is caught below.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                Log.e("Ga;lery Bitmap:", bitmap.toString());
                // Matches by reference, so every slot holding the selected bitmap is replaced.
                // bitmapList must be at least as long as templateBitmaps, since the same index is
                // written into both.
                for (int i = 0; i < templateBitmaps.size(); i++) {
                    if (templateBitmaps.get(i) == templateView.getSelectedBitmap()) {
                        templateBitmaps.set(i, bitmap);
                        bitmapList.set(i, bitmap);

                    }
                }
                // Needs a non-null static selectedItemView. The item is reset before it receives
                // the new bitmap, and it is invalidated so it redraws.
                TemplateViewFrame.selectedBitmap = templateView.getSelectedBitmap();
                TemplateViewFrame.selectedItemView.reset();

                TemplateViewFrame.selectedItemView.setBitmap(bitmap, false);
                TemplateViewFrame.selectedItemView.invalidate();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                Log.e("ReplacePhoto", e.toString());
            }

        }
    }

    /**
     * The dialog is shown first, and the banner is moved into it afterwards.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog_collage);
        dialog.setCancelable(true);
        dialog.show();

        RelativeLayout ad_LL_container_exit = (RelativeLayout) dialog.findViewById(R.id.ll_ads_container_exit);
        try {
            // A view can have only one parent. If the banner sits in another container, all of
            // that container's children are removed before it is added here. If it is already in
            // this dialog's container, nothing changes. With no banner at all, the container is
            // hidden.
            if (adView != null) {
                if (adView.getParent() != null) {
                    if (adView.getParent() != ad_LL_container_exit) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                        ad_LL_container_exit.setVisibility(View.VISIBLE);
                        ad_LL_container_exit.removeAllViews();
                        ad_LL_container_exit.addView(adView);
                    }
                } else {
                    ad_LL_container_exit.setVisibility(View.VISIBLE);
                    ad_LL_container_exit.removeAllViews();
                    ad_LL_container_exit.addView(adView);
                }
            } else {
                ad_LL_container_exit.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }


        ((LinearLayoutCompat) dialog.findViewById(R.id.dialog_cancel)).setOnClickListener(new ExitDialogClickListener(this, dialog, 0));
         ((LinearLayoutCompat) dialog.findViewById(R.id.dialog_exit)).setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
    }



    /**
     * Creates the gradient view only when none exists, so a repeat call while it is shown only
     * logs. It neither clears the area nor sets subFunctionOpen, so the view is added next to any
     * panel already in the area.
     */
    public final void showGradientPanel() {
        try {
            if (gradientView == null) {
                Log.e("Gradient emptyyyyyy", ",,,,,");
                gradientView = new GradientView(this);
                // Receives the gradient view's events through the shared FrameCollageListener,
                // like the other panels.
                gradientView.listener = new FrameCollageListener(this);


                int m120dp = ScreenUtils.dpToPx(this, 120.0f);
                subFunctionLayout.addView(gradientView);
                RelativeLayout.LayoutParams bottomPanelLayoutParams = (RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams();
                // The margin drops to 0 so the gradient view sits at the bottom edge, unlike the
                // bottomMargin used by the other bars.
                bottomPanelLayoutParams.bottomMargin = 0;

            } else {
                Log.e("Gradient not emptyyyyyy", ",,,,,");
            }
        } catch (Exception e) {
            Log.e("Errorfgfdgxvc", e.toString());
        }
    }

    /**
     * Runs as onCreate, calling super.onCreate itself. The window feature request must come before
     * setContentView, as Android requires.
     */
    public final void setupViews(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.collageframe_activity_template);
        // The banner is only created when the field is still null, and its load events go to
        // AdLoadListener with code 5.
        if (adView == null) {
                adView = AdFactory.createBanner(this, getString(R.string.ad_unit_id1), new AdLoadListener(this, 5));

        }




        PreferenceManager.getDefaultSharedPreferences(this);


        // The fullscreen flag is set after setContentView, and the screen sizes read below are
        // taken after it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The "uris" extra is required; without it uridata is null and the size() call throws.
        ArrayList<String> uridata = getIntent().getStringArrayListExtra("uris");
        imageUris = new ArrayList<>();
        int i;
        for (i = 0; i < uridata.size(); i++) {
            imageUris.add(Uri.parse(uridata.get(i)));

        }

        LinkedList<Object> list = new LinkedList<>();
        ArrayList<Object> tmptags = new ArrayList<>();


        Log.e("Font List Size:", "" + list.size());
        int tmpIdx = InstaTextView.defaultSize;


        mainLayout = (FrameLayout) findViewById(R.id.main);
        subFunctionLayout = (RelativeLayout) findViewById(R.id.ly_sub_function);

        seekBarContainer = (FrameLayout) findViewById(R.id.seekbarlayout);
        // The adapter is only built here for two or more images; loadTemplates creates one when it
        // is still null.
        if (imageUris.size() > 1) {
            templateAdapter = new TemplateAdapter(this, imageUris.size());
        }
        ViewTemplateBottomBar templateBottomBar = (ViewTemplateBottomBar) findViewById(R.id.viewTemplateBottomBar1);
        bottomBar = templateBottomBar;
        bottomSubLayout = (LinearLayout) findViewById(R.id.bottomSubFunctions);
        swipeLayout = (RelativeLayout) findViewById(R.id.swiplayout);

        effectButton = (ImageView) findViewById(R.id.effect);

        rotateButton = (ImageView) findViewById(R.id.rorate);
        mirrorButton = (ImageView) findViewById(R.id.mirror);
        dismissButton = (ImageView) findViewById(R.id.dismis);
        contrastButton = (ImageView) findViewById(R.id.contrast);
        blendButton = (ImageView) findViewById(R.id.blend);
        resetButton = (ImageView) findViewById(R.id.reset);
        changePhotoLayout = (LinearLayout) findViewById(R.id.changePhoto);
        swipeArea = (LinearLayout) findViewById(R.id.swip);
        blurButton = (ImageView) findViewById(R.id.blur);
        sharpenButton = (ImageView) findViewById(R.id.sharpen);

        blendListLayout = (RelativeLayout) findViewById(R.id.blend_horizontalListView);
        blendListView = (HorizontalListView) findViewById(R.id.blend_scrollView);

        ImageView blendCloseButton = (ImageView) findViewById(R.id.ivCloseBlend);
        // The same adapter object fills the blend list and handles taps on it.
        blendListView.setAdapter(blendMaskAdapter);
        blendListView.setOnItemClickListener(blendMaskAdapter);

        contrastSeekbarLayout = (RelativeLayout) findViewById(R.id.contrast_seekbar);
        contrastSeekBar = (SeekBar) findViewById(R.id.contrast_seekbar1);
        blurSeekBar = (SeekBar) findViewById(R.id.blur_seekbar1);
        blurSeekBar.setMax(400);
        sharpnessSeekBar = (SeekBar) findViewById(R.id.Sharpness_seekbar1);
        sharpnessSeekbarLayout = (RelativeLayout) findViewById(R.id.Sharpness_seekbar);
        blurSeekbarLayout = (RelativeLayout) findViewById(R.id.blur_seekbar);
        okBlurButton = (ImageView) findViewById(R.id.ivOkBlur);
        okContrastButton = (ImageView) findViewById(R.id.ivOkcontrast);
        cancelBlurButton = (ImageView) findViewById(R.id.ivCancelBlur);
        cancelContrastButton = (ImageView) findViewById(R.id.ivCancelcontrast);
        okSharpnessButton = (ImageView) findViewById(R.id.ivOkSharpness);
        cancelSharpnessButton = (ImageView) findViewById(R.id.ivCancelSharpness);
        okBlendButton = (ImageView) findViewById(R.id.ivOkBlend);
        closeBlendButton = (ImageView) findViewById(R.id.ivCloseBlend);


        // Each view is bound with its own integer code. Codes 0 to 23 are shared between
        // FrameCellEditorListener and ToolbarBinder, and the handlers must use the same numbers.
        mainLayout.setOnClickListener(new FrameCellEditorListener(this, 12));
        swipeArea.setOnClickListener(new FrameCellEditorListener(this, 16));
        changePhotoLayout.setOnClickListener(new FrameCellEditorListener(this, 17));

        ToolbarBinder.bind(this, 18, resetButton);
        ToolbarBinder.bind(this, 19, rotateButton);
       ToolbarBinder.bind(this, 20, effectButton);
        ToolbarBinder.bind(this, 21, dismissButton);
       ToolbarBinder.bind(this, 22, mirrorButton);
        // Codes 0 to 3 open the contrast, blur, blend and sharpen tools, and codes 4 to 11 are
        // their OK and cancel buttons, in the order shown.
        ToolbarBinder.bind(this, 0, contrastButton);
        ToolbarBinder.bind(this, 1, blurButton);
        ToolbarBinder.bind(this, 2, blendButton);
        ToolbarBinder.bind(this, 3, sharpenButton);


        // Codes 0 to 2 belong to the contrast, blur and sharpness bars; code 3 is taken by the
        // text-size bar in onCommonClicked. The blur bar's range is raised to 400 above.
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        sharpnessSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        ToolbarBinder.bind(this, 4, okBlurButton);
        ToolbarBinder.bind(this, 5, cancelBlurButton);
        ToolbarBinder.bind(this, 6, okContrastButton);
        ToolbarBinder.bind(this, 7, cancelContrastButton);
        ToolbarBinder.bind(this, 8, okSharpnessButton);
        ToolbarBinder.bind(this, 9, cancelSharpnessButton);
        ToolbarBinder.bind(this, 10, okBlendButton);
       ToolbarBinder.bind(this, 11, closeBlendButton);
        bottomBar.listener = new FrameCollageListener(this);
        TemplateTopBar templateTopBar = (TemplateTopBar) findViewById(R.id.templateTopBar);
        topBar = templateTopBar;
        templateTopBar.listener = new FrameCollageListener(this);
        backContainer = findViewById(R.id.ly_back_container);
        backContainer.setOnClickListener(new FrameCellEditorListener(this, 23));
        templateView = (TemplateViewFrame) findViewById(R.id.templateView);
        templateView.setDrawingCacheEnabled(true);
        // Template events come back to this activity through TemplateViewCallback.
        templateView.templateListener = this;

        messageText = (TextView) findViewById(R.id.txtmessage);

        // With a single image the message is hidden but still takes up its space, since it uses
        // INVISIBLE rather than GONE.
        if (imageUris != null && imageUris.size() == 1) {
            messageText.setVisibility(View.INVISIBLE);
        }
        templateView.itemClickListener = new FrameCollageListener(this);
        templateView.itemChangeListener = new FrameCollageListener(this);
        imageContainer = findViewById(R.id.collage_image_container);
        int offsetHeight = 0;
        // Chrome offset in dp: 335 on screens at least 800 dp tall, 225 otherwise. Example: a 732
        // dp screen at density 3 leaves 507 dp, about 1521 px.
        int screenHeight = ScreenUtils.getScreenHeightDp(this);
        if (screenHeight >= 800) {
            offsetHeight = 335;
        } else {
            offsetHeight = 225;
        }
        maxCanvasHeight = ScreenUtils.dpToPx(this, (float) (ScreenUtils.getScreenHeightDp(this) - offsetHeight));
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The first canvas is square. Example: width 1080 against a max of 1521 gives 1080 by
        // 1080; if the max is smaller, the side equals the max height.
        if (maxCanvasHeight > ((int) (((float) screenWidth) + 0.5f))) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (((float) screenWidth) + 0.5f);
            imageWidth = layoutParams.width;
            canvasHeight = layoutParams.height;
            scale = 1.0f;
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
            layoutParams.width = (int) (((float) maxCanvasHeight) + 0.5f);
            layoutParams.height = maxCanvasHeight;
            imageWidth = layoutParams.width;
            canvasHeight = maxCanvasHeight;
            scale = 1.0f;
        }


        ((LinearLayout) findViewById(R.id.ad_banner)).removeAllViews();


        int side;

        // Decode side per image shrinks as more images share the canvas: 960 for one image down to
        // 400 for nine. Zero or more than nine images fall to 612.
        switch (imageUris.size()) {
            case 1:
                side = 960; // single image
                break;
            case 2:
                side = 800;
                break;
            case 3:
                side = 700;
                break;
            case 4:
                side = 600;
                break;
            case 5:
                side = 520;
                break;
            case 6:
                side = 460;
                break;
            case 7:
                side = 450;
                break;
            case 8:
                side = 430;
                break;
            case 9:
                side = 400;
                break;
            default:
                side = 612;
                break;
        }



        // Passes all URIs and the chosen side to the loader, and its results are delivered to
        // FrameCollageListener.
        ImageLoader.loadBitmaps(this,imageUris, side,new FrameCollageListener(this));





        instaTextView = (InstaTextView) findViewById(R.id.instaTextView);
        // When the template view has a sticker canvas, the text sticker view's content is cleared
        // and it is pointed at that canvas, so text stickers land on the same canvas as image
        // stickers.
        ShowTextStickerView showTextStickerView = instaTextView.textStickerView;
        StickerCanvasView stickerCanvasView=templateView.stickerCanvasView;
        if (stickerCanvasView != null) {

            showTextStickerView.contentLayout.removeAllViews();

            showTextStickerView.canvasView = stickerCanvasView;


        }


        // Registering the text view in stickerViews lets releaseResources clear it together with
        // the others.
        if (templateView.stickerViews != null) {
            templateView.stickerViews.add(showTextStickerView);
        }



        // Margins are changed in place on existing params objects; each change is skipped when the
        // view has no params.
        FrameLayout.LayoutParams imageContainerLayoutParams = (FrameLayout.LayoutParams) imageContainer.getLayoutParams();
        if (imageContainerLayoutParams != null) {
            imageContainerLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, 120.0f);
            imageContainerLayoutParams.topMargin = ScreenUtils.dpToPx(this, 110.0f);


        }

        RelativeLayout.LayoutParams bottomPanelLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.ly_sub_function).getLayoutParams();
        if (bottomPanelLayoutParams != null) {
            bottomPanelLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, (float) bottomMargin);
        }

        View seekbarLayout = findViewById(R.id.seekbarlayout);
        RelativeLayout.LayoutParams seekbarLayoutParams = (RelativeLayout.LayoutParams) seekbarLayout.getLayoutParams();
        if (seekbarLayoutParams != null) {

            seekbarLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, 110.0f);
        }
        seekbarLayout.setLayoutParams(seekbarLayoutParams);
        RelativeLayout.LayoutParams templateBottomBarLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.viewTemplateBottomBar1).getLayoutParams();
        if (templateBottomBarLayoutParams != null) {
            templateBottomBarLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, 0.0f);
        }
        View adBanner = findViewById(R.id.ad_banner);
        ViewGroup.MarginLayoutParams adParams = (ViewGroup.MarginLayoutParams) adBanner.getLayoutParams();
        if (adParams != null) {
            adParams.topMargin = ScreenUtils.dpToPx(this, 50.0f);
        }
        adBanner.setVisibility(View.VISIBLE);
        try {
            // Tall-screen layout: both bars grow to 80 dp, and the seek bar and banner margins are
            // enlarged. bottomMargin becomes 80, but the sub-function margin set above keeps the
            // old value until a panel method applies it again.
            if (ScreenUtils.getScreenHeightDp(this) >= 800) {

                ((RelativeLayout.LayoutParams) topBar.getLayoutParams()).height = ScreenUtils.dpToPx(this, 80.0f);
                topBar.updateLayout();

                ((RelativeLayout.LayoutParams) bottomBar.getLayoutParams()).height = ScreenUtils.dpToPx(this, 80.0f);
                bottomBar.findViewById(R.id.bottom_container).getLayoutParams().height = ScreenUtils.dpToPx(bottomBar.getContext(), 79.0f);
                RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) seekBarContainer.getLayoutParams();

                l.bottomMargin = ScreenUtils.dpToPx(this, 135.0f);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) findViewById(R.id.ad_banner).getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(this, 80.0f);
                layoutParams.height = ScreenUtils.dpToPx(this, 100.0f);

                this.bottomMargin = 80;


            }
        } catch (Exception e) {
            Log.e("Erorrrrr:fitforPad()", "" + e.toString());
        }
    }

    /**
     * Runs as onDestroy and calls super.onDestroy last. Bitmaps are recycled only after their
     * views stop showing them, and every recycle checks isRecycled first, because several fields
     * can point to the same bitmap.
     */
    public final void releaseResources() {
        int i;
        if (templateView != null) {
            if (templateView.stickerViews != null) {
                templateView.stickerViews.clear();
            }
            for (i = 0; i < templateView.itemCount; i++) {
                TemplateItemView item = templateView.itemViews[i];
                if (item != null) {
                    // The item stops showing its bitmap before its cached copy is recycled, so it
                    // never draws a recycled bitmap.
                    item.setBitmap(null, true);
                    if (item.cachedBitmap != null && !item.cachedBitmap.isRecycled()) {
                        item.cachedBitmap.recycle();
                    }
                    item.cachedBitmap = null;
                }
            }
            List<Bitmap> list = templateView.bitmaps;
            if (list != null) {
                for (Bitmap b : list) {
                    if (b != null && !b.isRecycled()) {
                        b.recycle();
                    }
                }
                // When loadTemplates made bitmaps, sourceBitmaps and templateBitmaps one list,
                // this clear empties all three. The later loops then find no entries.
                templateView.bitmaps.clear();
            }
            if (templateView.backgroundView != null) {
                templateView.backgroundView.setImageBitmap(null);
            }
            if (templateView.backgroundBitmap != null && !templateView.backgroundBitmap.isRecycled()) {
                templateView.backgroundBitmap.recycle();
            }
            templateView.backgroundBitmap = null;
            if (templateView.backgroundDrawable instanceof BitmapDrawable) {
                templateView.backgroundView.setBackground(null);
                TemplateViewFrame.recycleDrawable(templateView.backgroundDrawable);
            }
            if (templateView.overlayBitmap != null) {
                if (!templateView.overlayBitmap.isRecycled()) {
                    templateView.overlayBitmap.recycle();
                }
                templateView.overlayBitmap = null;
            }
            if (templateView.stickerCanvasView != null) {
                templateView.stickerCanvasView.reset();
            }
            // bitmapCache is static, so recycling and clearing it here also affects any other live
            // instance that uses the cache.
            for (Map.Entry entry : (Set<Map.Entry>) TemplateViewFrame.bitmapCache.entrySet()) {
                Bitmap bmp = (Bitmap) entry.getValue();
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
            TemplateViewFrame.bitmapCache.clear();
            templateView.layerManager.clear();
            templateView.setBackgroundColor(Color.WHITE);
            if (templateView.sourceBitmaps != null) {
                for (i = 0; i < templateView.sourceBitmaps.size(); i++) {
                    Bitmap bitmap = (Bitmap) templateView.sourceBitmaps.get(i);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
        if (cachedBitmap != null) {
            if (!cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        }
        if (templateBitmaps != null) {
            for (i = 0; i < templateBitmaps.size(); i++) {
                if (!(templateBitmaps.get(i) == null || ((Bitmap) templateBitmaps.get(i)).isRecycled())) {
                    ((Bitmap) templateBitmaps.get(i)).recycle();
                }
            }
            templateBitmaps.clear();
            templateBitmaps = null;
        }


        // Must run before the static views are nulled below, because it uses subFunctionLayout,
        // seekBarContainer and bottomBar.
        clearSubFunctions();
        // Static views are only cleared when they still belong to this instance, so a newer
        // screen that already overwrote them keeps its own.
        if (templateView == findViewById(R.id.templateView)) {
            templateView = null;
            bottomBar = null;
            textBar = null;
            seekBarContainer = null;
            blendListView = null;
            bottomSubLayout = null;
            subFunctionLayout = swipeLayout = null;
            okBlendButton = closeBlendButton = null;
            okBlurButton = okContrastButton = okSharpnessButton = null;
            cancelBlurButton = cancelContrastButton = cancelSharpnessButton = null;
            contrastSeekBar = blurSeekBar = sharpnessSeekBar = null;
            blendListLayout = contrastSeekbarLayout = sharpnessSeekbarLayout = blurSeekbarLayout = null;
            gradientView = null;
        }
        // The banner is destroyed before super.onDestroy.
        if (adView != null) {

                 adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only the back key is handled, and false is returned for every key. The text view gets the
     * first chance to consume back, then an open panel is closed, and only otherwise the exit
     * dialog opens.
     */
    public final boolean handleBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (instaTextView == null || !instaTextView.handleBackPressed()) {
                if (subFunctionOpen) {
                    clearSubFunctions();
                } else {
                    showExitDialog();
                }
            }
        }

        return false;
    }

    /**
     * The banner pauses before the activity's own onPause.
     */
    public final void pauseWork() {
        if (adView != null) {
                    adView.pause();
        }
        super.onPause();
    }

    /**
     * super.onResume runs first. The filter, background and frame width are then reapplied, and a
     * panel is reopened if a result asked for one.
     */
    public final void resumeWork() {
        super.onResume();

        try {
            if (filterData != null) {
                templateView.applyFilter(filterData);
            }
            // A background drawable takes precedence: it is stretched to the view size, the mode
            // is set to 0, and any background bitmap is removed from the image view and released.
            if (templateView.backgroundDrawable != null) {

                templateView.backgroundDrawable.setBounds(0, 0, templateView.getWidth(), templateView.getHeight());
                templateView.backgroundMode = 0;
                if (templateView.backgroundBitmap != null) {

                    templateView.backgroundView.setImageBitmap(null);
                    ScreenUtils.recycleBitmap(templateView.backgroundBitmap);
                    templateView.backgroundBitmap = null;
                }

                templateView.backgroundView.setBackground(templateView.backgroundDrawable);

            }

            // The frame width is only reapplied once template bitmaps, an adapter and the template
            // view all exist.
            if (!(templateBitmaps == null || templateAdapter == null || templateView == null)) {

                templateView.setFrameWidth(templateView.frameWidth);
            }

            // Each flag is cleared after use, so a panel is reopened once per result.
            if (returnToTemplate) {
                clearSubFunctions();
                showStickerPanel();
                returnToTemplate = false;
            }
            if (returnToBackground) {
                clearSubFunctions();
                showBackgroundPanel();
                returnToBackground = false;
            }

        } catch (Exception e) {
            Log.e("..................", "...................");
        }

        // Outside the try block, so the banner resumes even when the restore steps above throw.
        if (adView != null) {
                adView.resume();
        }
    }


    /**
     * Always builds a new panel; it does not toggle like the background and template panels. Its
     * height is the full screen height in pixels, and the area's bottom margin is 0.
     */
    public final void showStickerPanel() {
        try {
            clearSubFunctions();
            bottomBar.setTabSelected(BottomBarTab.Sticker, true);
            subFunctionOpen = true;
            stickerPanel = new OverlayView(this);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) stickerPanel.getLayoutParams();
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight);
            }
            stickerPanel.setLayoutParams(layoutParams);
            Animation animation = new TranslateAnimation(0.0f, 0.0f, (float) screenHeight, 0.0f);
            animation.setDuration((long) animDuration);
            subFunctionLayout.addView(stickerPanel);
            RelativeLayout.LayoutParams bottomPanelLayoutParams = (RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams();
            bottomPanelLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, 0.0f);
            stickerPanel.listener = new FrameCollageListener(this);
        } catch (Exception e) {
            Log.e("Errorfgfdgxvc", e.toString());
        }
    }

    /**
     * Acts as a toggle: when the panel is already open, a tap closes it and deselects the tab.
     */
    public final void showBackgroundPanel() {
        if (backgroundPanel != null) {
            clearSubFunctions();
            Log.e("bg null", "...");

            bottomBar.setTabSelected(BottomBarTab.Background, false);
            return;
        }
        try {
            clearSubFunctions();

            bottomBar.setTabSelected(BottomBarTab.Background, true);

            subFunctionOpen = true;
            backgroundPanel = new AdjustPanel(this);
            // Slides the panel up from 120 dp below its final spot over animDuration milliseconds.
            Animation animation = new TranslateAnimation(0.0f, 0.0f, (float) ScreenUtils.dpToPx(this, 120.0f), 0.0f);
            animation.setDuration((long) animDuration);
            RelativeLayout.LayoutParams adjustPanelLayoutParams = (RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams();
            adjustPanelLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, (float) bottomMargin);
            subFunctionLayout.addView(backgroundPanel);
            backgroundPanel.listener = new FrameCollageListener(this);
            backgroundPanel.startAnimation(animation);

        } catch (Exception e) {
            Log.e("erororxcvzxcvc", "" + e.toString());
        }
    }

    /**
     * Toggle like showBackgroundPanel. A new panel is 70 dp tall, slides up by that same height,
     * and reports choices to onTemplateSelected through listener.
     */
    public final void showTemplatePanel() {
        if (templatePanel != null) {
            clearSubFunctions();
            bottomBar.setTabSelected(BottomBarTab.Template, false);
            return;
        }
        clearSubFunctions();
        subFunctionOpen = true;
        bottomBar.setTabSelected(BottomBarTab.Template, true);
        templatePanel = new TemplatePanel(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) templatePanel.getLayoutParams();
        int p = ScreenUtils.dpToPx(this, 70.0f);
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, p);
        }
        templatePanel.setLayoutParams(layoutParams);
        Animation animation = new TranslateAnimation(0.0f, 0.0f, (float) p, 0.0f);
        animation.setDuration((long) animDuration);
        subFunctionLayout.addView(templatePanel);
        try {
            RelativeLayout.LayoutParams bottomPanelLayoutParams = (RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams();
            bottomPanelLayoutParams.bottomMargin = ScreenUtils.dpToPx(this, (float) bottomMargin);

            // The adapter may be null when only one image was given and loadTemplates has not run
            // yet.
            templatePanel.setAdapter(templateAdapter);
            templatePanel.listener = this;
            templatePanel.startAnimation(animation);
        } catch (Exception e) {
            Log.e("Erorrr..66666666666666", e.toString());
        }

    }


    /**
     * Removes only that view. Panel references and subFunctionOpen are left unchanged, so
     * clearSubFunctions still sees the panel as open.
     */
    public final void removeSubView(SubView parent) {
        subFunctionLayout.removeView(parent);
    }

    /**
     * Central reset used before every panel is shown. Views are removed first, then the template,
     * text, sticker and background panels are released and dropped, while effectPanel, textEditor
     * and gradientView are only dropped. Requires subFunctionLayout, seekBarContainer and
     * bottomBar to be non-null.
     */
    public final void clearSubFunctions() {

        subFunctionLayout.removeAllViews();
        seekBarContainer.removeAllViews();
        if (effectPanel != null) {
            effectPanel = null;
        }

        if (templatePanel != null) {
            try{
            templatePanel.release();
            templatePanel = null;

            } catch (Exception e) {
            Log.e("Erorrr..", e.toString());
        } catch (Throwable e) {
                Log.e("Erorrrrr:fitforPad()", "" + e.toString());
            }
        }
        if (textBar != null) {
            textBar.release();
            textBar = null;
        }
        if (stickerPanel != null) {
            stickerPanel.release();
            stickerPanel = null;
        }

        if (backgroundPanel != null) {
            backgroundPanel.release();
            backgroundPanel = null;
        }

        if (textEditor != null) {

            textEditor = null;
        }

        if (gradientView != null) {

            gradientView = null;
        }
        bottomBar.resetTabs();
        subFunctionOpen = false;
    }

    /**
     * Applies the adapter's first template to the loaded images. templateBitmaps must be non-null,
     * and nothing is applied when the adapter has no template 0 or the list is empty.
     */
    public final void loadTemplates() {
        int pos = 0;
        if (templateAdapter == null) {
            templateAdapter = new TemplateAdapter(this,templateBitmaps.size());
        }
       TemplateResource tempRes = templateAdapter.getTemplate(pos);
        if (tempRes == null) {
            Map<String, String> map = new HashMap<>();
            map.put("TemplateResIsNull", "TemplateResIsNull_" + templateBitmaps.size());
         }
        if (tempRes != null && templateBitmaps.size() > 0 ) {

             int itemCount = templateBitmaps.size();
              templateView.imageCount = itemCount;
              templateView.applyTemplate(tempRes,canvasHeight,imageWidth);
              List<Bitmap> list = templateBitmaps;
               templateView.sourceBitmaps = list;
              templateView.bitmaps = list;
               // Swapping on the first cell is only enabled when there is more than one image.
               if (templateView.imageCount == 1) {
                  templateView.itemViews[0].swapEnabled = false;
              } else {
                   templateView.itemViews[0].swapEnabled = true;
              }
               // Cells beyond the image count are hidden and their image slot is nulled. Example:
               // 3 images in a 4-cell template leave cells 0 to 2 visible and loaded, and cell 3
               // invisible. Only visible cells read list.get(j), so the index stays within the
               // list.
               for (int j = 0; j < templateView.itemCount; j++) {
                 templateView.itemViews[j].setVisibility(templateView.imageCount > j ? View.VISIBLE : View.INVISIBLE);
                  templateView.itemViews[j].setTag(Integer.valueOf(j));
                 // Tag and index both hold the cell's position, so handlers can map a tapped view
                 // back to its slot.
                 templateView.itemViews[j].index = j;
                  if (templateView.itemViews[j].getVisibility() == View.VISIBLE) {
                      templateView.itemViews[j].loadBitmap((Bitmap) list.get(j), true, 4.0f);
                  } else {
                      templateView.itemImages[j] = null;
                  }
              }
           }
    }
    /**
     * Called by the template panel when a template is picked. The layout is rebuilt at the current
     * canvas size, the frame width is reset to 0, and the text-size overlay state is applied
     * again.
     */
    @Override
    public final void onTemplateSelected(TemplateResource template) {
        Log.e("this.useTemplateString:","template_"+template.name);
        templateView.applyTemplate(template,canvasHeight,imageWidth);

        templateView.setFrameWidth(0);
        templateView.setOverlayEnabled(seekBarShown);

        Log.e("Width:",""+templateView.templateWidth);
        Log.e("height",""+templateView.templateHeight);

    }

    /**
     * Hands every result to handleResult without calling super.onActivityResult.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.handleResult(requestCode, resultCode, data);
    }

    /**
     * All setup, including super.onCreate, happens in setupViews.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
       this.setupViews(savedInstanceState);
    }

    /**
     * releaseResources also calls super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        this.releaseResources();
    }

    /**
     * The result of handleBackKey is always false.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
         return this.handleBackKey(keyCode,event);
    }

    /**
     * pauseWork calls super.onPause after pausing the banner.
     */
    @Override
    public final void onPause() { this.pauseWork();
    }

    /**
     * resumeWork calls super.onResume before restoring state.
     */
    @Override
    public final void onResume() {
        this.resumeWork();
    }

    /** The save cannot be cancelled; onSaveFinished closes the dialog. */
    @Override
    public final void onSaveStarted() {
        // A new dialog is created for each save and replaces the field, so onSaveFinished only
        // dismisses the latest one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.save_image_lib_saving_message));
        progressDialog.show();
    }

    /** The saved collage opens on the share screen ("flower_frame_path"). */
    @Override
    public final void onSaveFinished(String path) {
        // The null check lets a finish arrive without a dialog. The share screen opens either way.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("flower_frame_path", path);
        startActivity(intent);
    }
}
