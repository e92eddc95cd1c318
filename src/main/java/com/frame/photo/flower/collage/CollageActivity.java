/*
 * Runs a photo collage editor screen. It reads the picked image Uris from the launching intent and
 * sizes a TemplateView canvas to the free screen height. It decodes the photos with a size cap
 * that shrinks as more are picked, and lays them into the first template that matches the photo
 * count. Most views and panels live in static fields, so they outlive a single instance. Shared
 * listener classes are built with this activity plus an int code that picks their action. Activity
 * results add stickers or replace the selected photo, and onDestroy recycles every bitmap the
 * canvas and the static lists hold.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.adapter.FilterListAdapter;
import com.google.android.gms.ads.AdView;
import com.photoflower.photo.frame.collage.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdFactory;
import unnamed.AdLoadListener;
import unnamed.AdjustPanel;
import unnamed.BaseActivity2;
import unnamed.BottomBarTab;
import unnamed.BackgroundOptionListener;
import unnamed.EffectPanel;
import unnamed.FilterData;
import unnamed.FullScreenPanel;
import unnamed.GradientView;
import unnamed.ImageLoader;
import unnamed.PhotoEditCallback;
import unnamed.PopupView;
import unnamed.SaveProgressListener;
import unnamed.ScreenUtils;
import unnamed.StickerLoadCallback;
import unnamed.StickerLoader;
import unnamed.SubView;
import unnamed.TemplateAdapter;
import unnamed.TemplateItemView;
import unnamed.TemplatePanel;
import unnamed.TemplateResource;
import unnamed.TemplateViewCallback;
import unnamed.TextEditor;
import unnamed.GridCellEditorListener;
import unnamed.GridSeekBarListener;
import unnamed.CellRedrawRunnable;
import unnamed.GridCollageListener;
import unnamed.ExitDialogClickListener;

public class CollageActivity extends BaseActivity2 implements BackgroundOptionListener, StickerLoadCallback, PhotoEditCallback, SaveProgressListener, TemplateViewCallback {

	/**
	 * Static view references start here. releaseResources nulls them only when templateView still
	 * belongs to this instance's layout.
	 */
	public static View imageContainer;
	
	/**
	 * The collage canvas, shared through a static field. Templates, filters, overlays and
	 * backgrounds are all applied to it, and applyScale and loadTemplates size it from canvasWidth
	 * and canvasHeight.
	 */
	public static TemplateView templateView;
	public TemplateTopBar templateTopBar;
	public static ViewTemplateBottomBar bottomBar;
	
	public static FrameLayout seekbarContainer; 
	public FrameLayout mainLayout;
	public View backContainer;
	
	public ImageView bottomImage, previewImage, extraImage, arrowImage, overlayImage;

	public int fontIndex = 0;
	public GridView fontGrid;
	public AlertDialog alertDialog;
	public TextView titleText, messageText;
	public ProgressDialog progressDialog;

	/**
	 * One-shot flags. processActivityResult sets them from result codes 256 (sticker) and 257
	 * (background), and resumeScreen reopens the matching panel and clears the flag again.
	 */
	public boolean showStickerOnResume, showBackgroundOnResume;
	/**
	 * Request code that processActivityResult checks before reading the sticker extras from a
	 * returned intent.
	 */
	public final int STICKER_REQUEST_CODE = 291;

	public EditText editText;
	public InstaTextView instaTextView;
	public static TextEditor textEditor;
	public GridView stickerGrid;

	/**
	 * Drawable ids in a fixed order: one leading entry, then the bokeh, artistic and lights groups
	 * marked inline. Gaps in the lights numbering are part of the list as written.
	 */
	public static final Integer[] maskResIds = {
        R.drawable.gradient1,
            //BOKEH
            R.drawable.i_mask_bokeh_1,
            R.drawable.i_mask_bokeh_2,
            R.drawable.i_mask_bokeh_3,
            R.drawable.i_mask_bokeh_4,
            R.drawable.i_mask_bokeh_5,
            R.drawable.i_mask_bokeh_6,
            R.drawable.i_mask_bokeh_7,
            R.drawable.i_mask_bokeh_8,
            R.drawable.i_mask_bokeh_9,
            R.drawable.i_mask_bokeh_10,
            R.drawable.i_mask_bokeh_11,
            R.drawable.i_mask_bokeh_12,
            R.drawable.i_mask_bokeh_13,
            R.drawable.i_mask_bokeh_14,
            R.drawable.i_mask_bokeh_15,
            R.drawable.i_mask_bokeh_16,
            R.drawable.i_mask_bokeh_17,
            R.drawable.i_mask_bokeh_18,
            R.drawable.i_mask_bokeh_19,
            R.drawable.i_mask_bokeh_20,
            R.drawable.i_mask_bokeh_21,
            R.drawable.i_mask_bokeh_22,
            R.drawable.i_mask_bokeh_23,
            R.drawable.i_mask_bokeh_24,
            R.drawable.i_mask_bokeh_25,
            R.drawable.i_mask_bokeh_26,
            R.drawable.i_mask_bokeh_27,
            R.drawable.i_mask_bokeh_28,
            R.drawable.i_mask_bokeh_29,
            R.drawable.i_mask_bokeh_30,
            R.drawable.i_mask_bokeh_31,
            //ARTISTIC
            R.drawable.i_mask_artistic_1,
            R.drawable.i_mask_artistic_2,
            R.drawable.i_mask_artistic_3,
            R.drawable.i_mask_artistic_4,
            R.drawable.i_mask_artistic_5,
            R.drawable.i_mask_artistic_6,
            R.drawable.i_mask_artistic_7,
            R.drawable.i_mask_artistic_8,
            R.drawable.i_mask_artistic_9,
            R.drawable.i_mask_artistic_10,
            R.drawable.i_mask_artistic_11,
            R.drawable.i_mask_artistic_12,
            R.drawable.i_mask_artistic_13,
            R.drawable.i_mask_artistic_14,
            R.drawable.i_mask_artistic_15,
            R.drawable.i_mask_artistic_16,
            R.drawable.i_mask_artistic_17,
            //LIGHTS
            R.drawable.i_mask_lights_1,
            R.drawable.i_mask_lights_3,
            R.drawable.i_mask_lights_4,
            R.drawable.i_mask_lights_5,
            R.drawable.i_mask_lights_6,
            R.drawable.i_mask_lights_7,
            R.drawable.i_mask_lights_8,
            R.drawable.i_mask_lights_9,
            R.drawable.i_mask_lights_10,
            R.drawable.i_mask_lights_11,
            R.drawable.i_mask_lights_12,
            R.drawable.i_mask_lights_13,
            R.drawable.i_mask_lights_14,
            R.drawable.i_mask_lights_15,
            R.drawable.i_mask_lights_16,
            R.drawable.i_mask_lights_17,
            R.drawable.i_mask_lights_18,
            R.drawable.i_mask_lights_20,
            R.drawable.i_mask_lights_21,
            R.drawable.i_mask_lights_22,
            R.drawable.i_mask_lights_23,
            R.drawable.i_mask_lights_24,
            R.drawable.i_mask_lights_25,
            R.drawable.i_mask_lights_27,
            R.drawable.i_mask_lights_28,
            R.drawable.i_mask_lights_29,
            R.drawable.i_mask_lights_30,
            R.drawable.i_mask_lights_31,
            R.drawable.i_mask_lights_32,
            R.drawable.i_mask_lights_33,
            R.drawable.i_mask_lights_34,
            R.drawable.i_mask_lights_35,
            R.drawable.i_mask_lights_36,
            R.drawable.i_mask_lights_37,
            R.drawable.i_mask_lights_38,
            
        };
	
	public final int[] backgroundIds = {
		R.drawable.bggg,
            R.drawable.ground_0,
            R.drawable.ground_1,
            R.drawable.ground_2,
            R.drawable.ground_3,
            R.drawable.ground_4,
            R.drawable.ground_5,
            R.drawable.ground_6,
            R.drawable.ground_7,
            R.drawable.ground_8,
            R.drawable.ground_9,
            R.drawable.ground_10,
            R.drawable.ground_11,
            R.drawable.ground_12,
            R.drawable.ground_13,
            R.drawable.ground_14,
            R.drawable.ground_15,
            R.drawable.ground_16,
            R.drawable.ground_17,
            R.drawable.ground_18,
            R.drawable.ground_19,
            R.drawable.ground_20,
            
	};

	/**
	 * Pixel width of the canvas. setupActivity and applyScale set it, and it is passed to every
	 * applyTemplate call together with canvasHeight.
	 */
	public int canvasWidth;

	/**
	 * Raw list of Uris parsed from the "key_list_path" extra. Its size decides whether a
	 * TemplateAdapter is built up front and which decode cap is used.
	 */
	public ArrayList selectedPaths;

	public static FullScreenPanel fullScreenPanel;
	public static TemplatePanel templatePanel;
	public static EffectPanel effectPanel;
	public static PopupView popupView;
	public static AdjustPanel adjustPanel;

	public static boolean isOnlyBackground;

	/**
	 * True while a panel opened by a show method is up. handleKeyDown reads it to choose between
	 * closing panels and the exit dialog. hideAllPanels and the constructor reset it, because a
	 * static keeps its value across instances.
	 */
	public static boolean panelOpen;

	public final String[] fontFiles = new String[] { "3.ttf", "4.ttf",
			"5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf",
			"12.ttf", "13.ttf", "14.ttf", "15.ttf", "16.ttf", "17.ttf",
			"18.otf", "19.ttf", "20.ttf", "21.ttf", "22.ttf", "23.ttf",
			"24.otf", "25.ttf", "26.ttf", "27.ttf", "28.ttf", "29.ttf" };

	/**
	 * Filter that resumeScreen reapplies to the canvas on every resume when it is non-null. The
	 * constructor clears it so a new screen does not inherit the previous one's filter.
	 */
	public static FilterData currentFilter;

	/**
	 * Self reference, assigned in setupActivity.
	 */
	public CollageActivity collageActivity;

	public static RecyclerView blendRecycler;
	public static ImageView okBlendButton, closeBlendButton;
	public static SeekBar contrastSeekBar, blurSeekBar, sharpnessSeekBar;
	public static ImageView okBlurButton, okContrastButton, okSharpnessButton,
			cancelBlurButton, cancelContrastButton, cancelSharpnessButton;
	public static RelativeLayout blendLayout, contrastSeekbarLayout,
			sharpnessSeekbarLayout, blurSeekbarLayout, subFunctionLayout;
	public static LinearLayout bottomSubFunctions;
	public LinearLayout effectButton, rotateButton,
			mirrorButton, dismissButton, contrastButton, blendButton,
			resetButton, blurButton, sharpenButton, changePhotoButton,
			swipButton;

	/**
	 * Created lazily by showGradientPanel. hideAllPanels drops the reference without releasing
	 * anything, so the next showGradientPanel builds a fresh one.
	 */
	public static GradientView gradientView;
	/**
	 * Seek bar that onCommonClicked adds for option 4. It is removed and nulled at the start of
	 * every onCommonClicked call.
	 */
	public SeekBar extraSeekBar;

	/**
	 * Pixel height of the canvas, kept in step with canvasWidth.
	 */
	public int canvasHeight = 0;

	/**
	 * Pixel height left for the canvas once the bars are reserved. It is the screen height in dp
	 * minus 335 on screens of 800dp or more, or minus 225 otherwise, converted to pixels.
	 */
	public int fitHeight;
	public int screenWidth;
	/**
	 * Height-to-width ratio of the canvas. onCommonClicked cycles it through 1, 4/3 and 0.75.
	 */
	public float scale = 1.0f;
	public final int animDuration = 300;

	/**
	 * Bottom margin in dp under the sub-function area for the background and template panels. It
	 * is 50 by default and 80 on screens of 800dp or taller.
	 */
	public int bottomOffset = 50;

	/**
	 * Static list of decoded photos. loadTemplates lays it into the template,
	 * processActivityResult swaps entries in it, and releaseResources recycles and nulls it.
	 */
	public static List bitmapList;

	/**
	 * Kept index-aligned with bitmapList: a replaced photo is written to both lists at the same
	 * position.
	 */
	public static ArrayList bitmapCopyList;

	/**
	 * Created while the activity is constructed, so it is bound to the main thread's looper.
	 * Posted runnables therefore run on the UI thread.
	 */
	public final Handler handler = new Handler();

	/**
	 * Remembered overlay state, reapplied to the canvas after a template is chosen.
	 */
	public boolean overlayEnabled = false;

	public TemplateAdapter templateAdapter;

	public AdView adView;

	/**
	 * Starting progress for the option-4 seek bar, whose range is 0 to 25.
	 */
	public int progressValue = 10;

	/**
	 * Static state survives between instances, so the panel flag and the filter are reset here
	 * before a new screen starts.
	 */
	public CollageActivity() {
		panelOpen = false;
		currentFilter = null;
	}

	/**
	 * Handles a background option by position. 0 turns the overlay off and paints the canvas
	 * white. 1 steps the aspect ratio. 3 opens the gradient panel. 4 turns the overlay on and
	 * shows a 0–25 seek bar. Any other value, such as 2, only removes an existing extra seek bar.
	 * Exceptions are logged and swallowed.
	 */
	@Override
	public final void onCommonClicked(int position) {
		try {
			// The old seek bar is torn down first so each option starts from an empty seek bar
			// area. Because the field is nulled here, option 4 always builds a new bar.
			if (extraSeekBar != null) {
				extraSeekBar.destroyDrawingCache();
				seekbarContainer.removeView(extraSeekBar);
				extraSeekBar = null;
			}

			if (position == 0) {
				overlayEnabled = false;

				templateView.setOverlayEnabled(false);
				templateView.setBackgroundColor(Color.WHITE);
			}

			if (position == 1) {
				// Exact float comparison works because the value is only ever set to 1.0f, 4.0f /
				// 3 or 0.75f. So 1 goes to 4/3, 4/3 goes to 0.75, and 0.75 falls through to 1.
				if (scale == 1.0f) {
					applyScale(4.0f / 3);
				} else if (scale == 4.0f / 3) {
					applyScale(0.75f);
				} else {
					applyScale(1.0f);
				}
			} else if (position == 3) {
				showGradientPanel();
			} else if (position == 4) {
				overlayEnabled = true;
				if (extraSeekBar == null) {
					extraSeekBar = new SeekBar(this);
					extraSeekBar.setMax(25);
					extraSeekBar.setProgress(progressValue);
					extraSeekBar
							.setOnSeekBarChangeListener(new GridSeekBarListener(
									this,3));
				}
				// Reuses the bar's existing layout params when it has them. Otherwise it gets
				// full-width, wrap-height params.
				RelativeLayout.LayoutParams seekLp = (RelativeLayout.LayoutParams) extraSeekBar
						.getLayoutParams();
				if (seekLp == null) {
					seekLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
				}

				// Adding a view that already has this parent would throw, so the bar is only added
				// when it is not yet a child.
				if (seekbarContainer.indexOfChild(extraSeekBar) < 0) {
					seekbarContainer.addView(extraSeekBar, seekLp);
				}

				templateView.setOverlayEnabled(overlayEnabled);
			}
		} catch (Exception e) {
			Log.e("CommonClicked", e.toString());
		}
	}

	/**
	 * Resizes the canvas to the given ratio. It fits by width when the scaled height stays under
	 * fitHeight, and by height otherwise. Example with screenWidth 1080 and scale 4/3: the target
	 * height is 1440, so fitHeight 1500 gives a 1080×1440 canvas. With fitHeight 1200 the width
	 * becomes round(1200 / 1.333) = 900, giving 900×1200.
	 */
	public final void applyScale(float paramFloat) {
		try {
			this.scale = paramFloat;
			FrameLayout.LayoutParams localLayoutParams = null;
			if (this.fitHeight > (int) (0.5f + this.screenWidth * this.scale)) {
				localLayoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
				localLayoutParams.width = this.screenWidth;
				this.canvasWidth = this.screenWidth;
				localLayoutParams.height = ((int) (0.5f + this.screenWidth
						* this.scale));
				this.canvasHeight = localLayoutParams.height;
			} else {
				localLayoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
				this.canvasWidth = ((int) (0.5f + this.fitHeight / this.scale));
				localLayoutParams.width = this.canvasWidth;
				localLayoutParams.height = this.fitHeight;
				this.canvasHeight = fitHeight;
			}

			// Passes null instead of a template resource together with the new size, then updates
			// the selected item. The cell redraw is posted 10 ms later so it runs after this call
			// returns, on the main loop.
			templateView.applyTemplate(null, this.canvasHeight, this.canvasWidth);
			templateView.updateItem(templateView.selectedIndex);
			this.handler.postDelayed(new CellRedrawRunnable(
					this,1), 10L);
		} catch (Exception exception) {
			Log.e("changeScale", exception.toString());
		}
	}

	/**
	 * Delegates to processActivityResult.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		processActivityResult(requestCode, resultCode, data);
	}

	/**
	 * A sticker needs both extras to be non-empty. A type that does
	 * not parse as an int lands in the catch and shows the failure toast. Type 0 is ignored with
	 * no message. Types 1 to 4 map to loader modes 1, 2, 0 and 0, and any other non-zero type
	 * toasts and loads nothing.
	 */
	public final void processActivityResult(int requestCode, int resultCode, Intent data) {
		// The base class sees every result first, before either of the branches below.
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK && requestCode == STICKER_REQUEST_CODE) {
			// Open panels are closed before a sticker is loaded onto the canvas.
			hideAllPanels();

			String stickerName = data.getStringExtra("stickerResName");
			String stickerType = data.getStringExtra("stickerType");

			if ((stickerName != null)
					&& (stickerName.length() > 0)
					&& (stickerType != null && stickerType.length() > 0)) {
				try {
					// A non-numeric type throws NumberFormatException here, which the catch below
					// turns into the failure toast.
					int nStickerType = Integer.valueOf(stickerType);
					if (nStickerType != 0) {
						StickerLoader stickerImageLoader = null;
						if (nStickerType == 1) {
							nStickerType = 1;
						} else if (nStickerType == 2) {
							nStickerType = 2;
						} else if (nStickerType == 3) {
							nStickerType = 3;
						} else if (nStickerType == 4) {
							nStickerType = 4;
						} else {
							Toast toast = Toast.makeText(this,
									getString(R.string.sticker_add_fail),
									Toast.LENGTH_LONG);
							toast.show();
						}

						if (nStickerType == 1) {
							stickerImageLoader = new StickerLoader(1);
						} else if (nStickerType == 2) {
							stickerImageLoader = new StickerLoader(2);
						} else if (nStickerType == 3) {
							stickerImageLoader = new StickerLoader(0);
						} else if (nStickerType == 4) {
							stickerImageLoader = new StickerLoader(0);
						}
						// The callback is assigned before prepare and start, so the loader already
						// has this activity as its StickerLoadCallback when loading begins.
						if (stickerImageLoader != null) {
							stickerImageLoader.callback = this;
							stickerImageLoader.prepare();

							stickerImageLoader.setName(stickerName).start(this,
									new GridCollageListener(
											this));
						}
					}
				} catch (Exception e) {
					Log.e("Erorrr..", e.toString());

					Toast toast = Toast.makeText(this,
							getString(R.string.sticker_add_fail), Toast.LENGTH_LONG);
					toast.show();
				}
			}
		}

		// Both flags are cleared on every result. Only result codes 256 and 257 turn one back on.
		// Android delivers results before onResume, so resumeScreen sees the new values.
		showBackgroundOnResume = false;
		showStickerOnResume = false;

		if (resultCode == 256) {
			showStickerOnResume = true;
		}

		if (resultCode == 257)
			showBackgroundOnResume = true;
		if (resultCode == RESULT_OK && requestCode == GridCellEditorListener.CHANGE_PHOTO_REQUEST && data != null) {
			Bitmap bm;
			try {
				// Decodes the picked image through MediaStore without the per-count size cap that
				// setupActivity applies.
				bm = MediaStore.Images.Media.getBitmap(
						getContentResolver(), data.getData());
				if (bm != null) {
					// Swap the picked image in for the currently selected one
					for (int i = 0; i < bitmapList.size(); i++) {

						// Identity comparison matches the exact Bitmap object. Every slot holding
						// it is replaced, and bitmapCopyList is written at the same index, so it
						// must be at least as long as bitmapList.
						if (bitmapList.get(i) == templateView
								.getSelectedBitmap()) {
							bitmapList.set(i, bm);
							bitmapCopyList.set(i, bm);
						}
					}
					// The static selected bitmap is refreshed from the view. The selected item
					// view is then reset before it receives the new bitmap and redraws.
					TemplateView.selectedBitmap = templateView
							.getSelectedBitmap();
					TemplateView.selectedItemView.reset();
					TemplateView.selectedItemView.setBitmap(bm, false);
					TemplateView.selectedItemView.invalidate();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				Log.e("ReplacePhoto", e.toString());
			}
		}

	}

	/**
	 * Delegates to setupActivity.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		setupActivity(savedInstanceState);
	}

	/**
	 * Builds the screen in this order: window and ad, the Uri list, view lookups and listener
	 * wiring, canvas sizing, the decode request, text sticker hookup, then margins. Canvas sizing
	 * must come before the load, because loadTemplates uses canvasWidth and canvasHeight.
	 */
	public final void setupActivity(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.collage_activity_template);
		collageActivity = this;

		// The banner is created only once and is reused later by showExitDialog.
		if (adView == null) {
			adView = AdFactory.createBannerAd(this, getString(R.string.ad_unit_id1), new AdLoadListener(this,4));
		}

		PreferenceManager.getDefaultSharedPreferences(this);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Intent intent = getIntent();

		// The launching intent must carry this extra. A missing list throws at the size call
		// below.
		ArrayList<String> stringArrayListExtra = intent
				.getStringArrayListExtra("key_list_path");
		selectedPaths = new ArrayList<Uri>();
		for (int i = 0; i < stringArrayListExtra.size(); i++) {
			selectedPaths.add(Uri.parse(stringArrayListExtra.get(i)));
		}

		List arrayList = new LinkedList();
		ArrayList fontList = new ArrayList();
		Log.e("Font List Size:", arrayList.size() + "");
		int defaultSize = InstaTextView.defaultSize;

		mainLayout = ((FrameLayout) findViewById(R.id.main));
		subFunctionLayout = ((RelativeLayout) findViewById(R.id.ly_sub_function));
		seekbarContainer = ((FrameLayout) findViewById(R.id.seekbarlayout));

		// With a single photo no adapter is built here. loadTemplates creates one later from the
		// size of bitmapList.
		if (selectedPaths.size() > 1) {
			templateAdapter = new TemplateAdapter(this,selectedPaths.size());
		}

		bottomBar = (ViewTemplateBottomBar) findViewById(R.id.viewTemplateBottomBar1);
		bottomSubFunctions = ((LinearLayout) findViewById(R.id.bottomSubFunctions));

		effectButton = (LinearLayout) findViewById(R.id.effect);
		rotateButton = (LinearLayout) findViewById(R.id.rorate);
		mirrorButton = (LinearLayout) findViewById(R.id.mirror);
		dismissButton = (LinearLayout) findViewById(R.id.dismis);
		contrastButton = (LinearLayout) findViewById(R.id.contrast);
		blendButton = (LinearLayout) findViewById(R.id.blend);
		resetButton = (LinearLayout) findViewById(R.id.reset);
		blurButton = (LinearLayout) findViewById(R.id.blur);
		sharpenButton = (LinearLayout) findViewById(R.id.sharpen);
		changePhotoButton = (LinearLayout) findViewById(R.id.changePhoto);
		swipButton = (LinearLayout) findViewById(R.id.swip);

		blendLayout = ((RelativeLayout) findViewById(R.id.blend_horizontalListView));

		ImageView ivCloseButton = (ImageView) findViewById(R.id.ivCloseBlend);

		blendRecycler = (RecyclerView) findViewById(R.id.rv_blend);
		// The blend strip scrolls horizontally and slides in from 50px below over 300 ms.
		blendRecycler.setVisibility(View.VISIBLE);
		blendRecycler.setHasFixedSize(true);
		blendRecycler.setLayoutManager(new LinearLayoutManager(
				this, LinearLayoutManager.HORIZONTAL, false));
		FilterListAdapter localFilterListAdapter = new FilterListAdapter(
				this,0);
		blendRecycler.setAdapter(localFilterListAdapter);

		localFilterListAdapter.notifyDataSetChanged();
		localFilterListAdapter.cache = new GridCellEditorListener(this, 2);

		Animation animation = new TranslateAnimation(0, 0, 50, 0);
		animation.setDuration(300);
		blendRecycler.startAnimation(animation);

		contrastSeekbarLayout = ((RelativeLayout) findViewById(R.id.contrast_seekbar));
		contrastSeekBar = (SeekBar) findViewById(R.id.contrast_seekbar1);

		blurSeekBar = (SeekBar) findViewById(R.id.blur_seekbar1);
		// The blur seek bar runs from 0 to 400. The contrast and sharpness bars keep the limits
		// set in the layout.
		blurSeekBar.setMax(400);
		sharpnessSeekBar = (SeekBar) findViewById(R.id.Sharpness_seekbar1);
		sharpnessSeekbarLayout = ((RelativeLayout) findViewById(R.id.Sharpness_seekbar));
		blurSeekbarLayout = ((RelativeLayout) findViewById(R.id.blur_seekbar));
		okBlurButton = (ImageView) findViewById(R.id.ivOkBlur);
		okContrastButton = (ImageView) findViewById(R.id.ivOkcontrast);
		cancelBlurButton = (ImageView) findViewById(R.id.ivCancelBlur);
		cancelContrastButton = (ImageView) findViewById(R.id.ivCancelcontrast);
		okSharpnessButton = (ImageView) findViewById(R.id.ivOkSharpness);
		cancelSharpnessButton = (ImageView) findViewById(R.id.ivCancelSharpness);
		okBlendButton = (ImageView) findViewById(R.id.ivOkBlend);
		closeBlendButton = (ImageView) findViewById(R.id.ivCloseBlend);

		// One listener class serves every button, and its int code picks the action. 0–3 are
		// contrast, blur, blend and sharpen. 4–11 are the OK/cancel pairs for blur, contrast,
		// sharpness and blend. 12 is the main layout. 16–22 are swap, change photo, reset, rotate,
		// effect, dismiss and mirror.
		mainLayout.setOnClickListener(new GridCellEditorListener(this, 12));

		swipButton.setOnClickListener(new GridCellEditorListener(this, 16));

		changePhotoButton.setOnClickListener(new GridCellEditorListener(this, 17));

		resetButton.setOnClickListener(new GridCellEditorListener(this, 18));

		rotateButton.setOnClickListener(new GridCellEditorListener(this, 19));

		effectButton.setOnClickListener(new GridCellEditorListener(this, 20));

		dismissButton.setOnClickListener(new GridCellEditorListener(this, 21));

		mirrorButton.setOnClickListener(new GridCellEditorListener(this, 22));

		contrastButton.setOnClickListener(new GridCellEditorListener(this, 0));

		blurButton.setOnClickListener(new GridCellEditorListener(this, 1));

		blendButton.setOnClickListener(new GridCellEditorListener(this, 2));

		sharpenButton.setOnClickListener(new GridCellEditorListener(this, 3));

		// Seek bar codes 0, 1 and 2 are contrast, blur and sharpness. Code 3 is used by the seek
		// bar that onCommonClicked builds.
		contrastSeekBar.setOnSeekBarChangeListener(new GridSeekBarListener(
				this,0));

		blurSeekBar.setOnSeekBarChangeListener(new GridSeekBarListener(
				this,1));

		sharpnessSeekBar
				.setOnSeekBarChangeListener(new GridSeekBarListener(
						this,2));

		okBlurButton.setOnClickListener(new GridCellEditorListener(this, 4));

		cancelBlurButton.setOnClickListener(new GridCellEditorListener(this, 5));

		okContrastButton.setOnClickListener(new GridCellEditorListener(this, 6));

		cancelContrastButton.setOnClickListener(new GridCellEditorListener(this, 7));

		okSharpnessButton.setOnClickListener(new GridCellEditorListener(this, 8));

		cancelSharpnessButton.setOnClickListener(new GridCellEditorListener(this, 9));

		okBlendButton.setOnClickListener(new GridCellEditorListener(this, 10));

		closeBlendButton.setOnClickListener(new GridCellEditorListener(this, 11));

		// The bottom and top bars each get their own listener instance, as do the canvas's item
		// click and item change hooks below.
		bottomBar.listener = new GridCollageListener(this);
		templateTopBar = (TemplateTopBar) findViewById(R.id.templateTopBar);
		templateTopBar.listener = new GridCollageListener(this);

		backContainer = findViewById(R.id.ly_back_container);

		// Code 23 serves the back container.
		backContainer.setOnClickListener(new GridCellEditorListener(this, 23));

		templateView = (TemplateView) findViewById(R.id.templateView);
		templateView.setDrawingCacheEnabled(true);
		// Canvas callbacks declared by TemplateViewCallback arrive at this activity.
		templateView.templateListener = this;
		messageText = (TextView) findViewById(R.id.txtmessage);
		// The hint text is hidden when only one photo was picked.
		if (selectedPaths != null && selectedPaths.size() == 1) {
			messageText.setVisibility(View.INVISIBLE);
		}
		templateView.itemClickListener = new GridCollageListener(
				this);
		templateView.itemChangeListener = new GridCollageListener(
				this);
		imageContainer = findViewById(R.id.collage_image_container);
		// Bars are reserved first. Example: a 850dp screen leaves 850 − 335 = 515dp for the
		// canvas, and a 700dp screen leaves 700 − 225 = 475dp. Both are converted to pixels.
		int i = ScreenUtils.getScreenHeightDp(this);
		if (i >= 800) {
			i = 335;
		} else {
			i = 225;
		}
		fitHeight = ScreenUtils.dpToPx(this,
				ScreenUtils.getScreenHeightDp(this) - i);
		this.screenWidth = getResources().getDisplayMetrics().widthPixels;
		// The first canvas is always square, with scale 1. Example with width 1080: fitHeight 1500
		// gives 1080×1080, and fitHeight 900 gives 900×900.
		if (fitHeight > (int) (0.5f + this.screenWidth)) {
			FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) templateView
					.getLayoutParams();
			localLayoutParams.width = this.screenWidth;

			localLayoutParams.height = (int) (0.5f + this.screenWidth);
			this.scale = 1.0f;
			this.canvasWidth = this.screenWidth;
			this.canvasHeight = localLayoutParams.height;
		} else {
			FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) templateView
					.getLayoutParams();
			localLayoutParams.width = (int) (0.5f + fitHeight);
			localLayoutParams.height = fitHeight;
			this.scale = 1.0f;
			this.canvasWidth = localLayoutParams.width;
			this.canvasHeight = fitHeight;
		}

		((LinearLayout) findViewById(R.id.ad_banner)).removeAllViews();

		// Decode size shrinks as more photos are picked
		int maxRes = 612;
		// Photo counts above 9, or 0, keep the default cap of 612. For example, 3 photos decode at
		// up to 700 and 9 photos at up to 400.
		switch (selectedPaths.size()) {
		case 9:
			maxRes = 400;
			break;
		case 8:
			maxRes = 430;
			break;
		case 7:
			maxRes = 450;
			break;
		case 6:
			maxRes = 460;
			break;
		case 5:
			maxRes = 520;
			break;
		case 4:
			maxRes = 600;
			break;
		case 3:
			maxRes = 700;
			break;
		case 2:
			maxRes = 800;
			break;
		case 1:
			maxRes = 960;
			break;
		default:
			break;
		}

		ImageLoader.loadBitmaps(this, selectedPaths, maxRes,
				new GridCollageListener(this));

		instaTextView = (InstaTextView) findViewById(R.id.instaTextView);
		// When the canvas has a sticker canvas, the text sticker view drops its own content and
		// draws into that shared canvas. It is also added to stickerViews so releaseResources
		// clears it with the others.
		ShowTextStickerView localShowTextStickerView = instaTextView.textStickerView;
		StickerCanvasView localStickerCanvasView = templateView.stickerCanvasView;
		if (localStickerCanvasView != null) {
			localShowTextStickerView.contentLayout.removeAllViews();
			localShowTextStickerView.canvasView = localStickerCanvasView;
		}
		localShowTextStickerView = instaTextView.textStickerView;
		if (templateView.stickerViews != null) {
			templateView.stickerViews.add(localShowTextStickerView);
		}

		// Top and bottom margins are given in dp and converted to pixels for the screen's density.
		FrameLayout.LayoutParams template_lp = (FrameLayout.LayoutParams) imageContainer
				.getLayoutParams();
		if (template_lp != null) {
			template_lp.bottomMargin = ScreenUtils.dpToPx(this, 120);
			template_lp.topMargin = ScreenUtils.dpToPx(this, 110);
		}

		RelativeLayout.LayoutParams subFuncLp = (RelativeLayout.LayoutParams) findViewById(
				R.id.ly_sub_function).getLayoutParams();
		if (subFuncLp != null) {
			subFuncLp.bottomMargin = ScreenUtils.dpToPx(this, 50);
		}

		View seekbarContainerView = findViewById(R.id.seekbarlayout);

		RelativeLayout.LayoutParams seekParams = (RelativeLayout.LayoutParams) seekbarContainerView
				.getLayoutParams();
		if (seekParams != null) {
			seekParams.bottomMargin = ScreenUtils.dpToPx(this, 110);
		}

		// These params are set back on the view explicitly. The other params in this method are
		// changed in place.
		seekbarContainerView.setLayoutParams(seekParams);

		// bottomBar 的定位
		RelativeLayout.LayoutParams bottomParam = (RelativeLayout.LayoutParams) findViewById(
				R.id.viewTemplateBottomBar1).getLayoutParams();
		if (bottomParam != null) {
			bottomParam.bottomMargin = ScreenUtils.dpToPx(this, 0);
		}

		View adBanner = findViewById(R.id.ad_banner);
		FrameLayout.LayoutParams adBannerParam = (FrameLayout.LayoutParams) adBanner
				.getLayoutParams();
		if (adBannerParam != null) {
			adBannerParam.topMargin = ScreenUtils.dpToPx(this, 50);
		}
		adBanner.setVisibility(View.VISIBLE);
		// Tall screens get 80dp top and bottom bars, a 79dp bar container, a seek bar area raised
		// to 135dp, and a bottomOffset of 80. Any exception here is swallowed and the default
		// sizes stay.
		try {
			if (ScreenUtils.getScreenHeightDp(this) >= 800) {
				RelativeLayout.LayoutParams templateTopParams = (RelativeLayout.LayoutParams) templateTopBar
						.getLayoutParams();
				templateTopParams.height = ScreenUtils.dpToPx(this, 80);
				templateTopBar.updateLayout();

				int bottomBarHeight = ScreenUtils.dpToPx(this, 80);
				bottomParam = (RelativeLayout.LayoutParams) bottomBar
						.getLayoutParams();
				bottomParam.height = bottomBarHeight;
				View bottomContainer = bottomBar
						.findViewById(R.id.bottom_container);
				int height = ScreenUtils.dpToPx(bottomBar.getContext(), 79);
				bottomContainer.getLayoutParams().height = height;

				RelativeLayout.LayoutParams seekLp = (RelativeLayout.LayoutParams) seekbarContainer
						.getLayoutParams();
				seekLp.bottomMargin = ScreenUtils.dpToPx(this, 135);

				bottomOffset = 80;

			}
		} catch (Exception ex) {

		}
	}

	/**
	 * Delegates to releaseResources.
	 */
	@Override
	public final void onDestroy() {
		releaseResources();
	}

	/**
	 * Recycles every bitmap the canvas and the static lists hold: item and cached bitmaps, source
	 * bitmaps, background, overlay, the shared bitmapCache and the photo list. It then hides
	 * panels, clears static views, destroys the ad, and finally calls super.onDestroy. Each
	 * recycle is guarded by isRecycled, so visiting one bitmap through several fields is harmless.
	 */
	public final void releaseResources() {
		if (templateView != null) {
			if (templateView.stickerViews != null)
				templateView.stickerViews.clear();
			for (int i = 0; i < templateView.itemCount; i++) {
				if (templateView.itemViews[i] != null) {

					// The item view's bitmap is detached before its cached copy is recycled.
					templateView.itemViews[i].setBitmap(null, true);

					if (templateView.itemViews[i].cachedBitmap != null) {
						if (!templateView.itemViews[i].cachedBitmap.isRecycled())
							templateView.itemViews[i].cachedBitmap.recycle();
					}
					templateView.itemViews[i].cachedBitmap = null;

				}
			}
			if (templateView.sourceBitmaps != null) {
				for (Bitmap b : (List<Bitmap>) templateView.sourceBitmaps) {
					if (b != null && !b.isRecycled()) {
						b.recycle();
					}
				}
				// After loadTemplates, sourceBitmaps, bitmaps and bitmapList are one list object.
				// This clear therefore also empties the other two, and the later loops find
				// nothing to recycle.
				templateView.sourceBitmaps.clear();
			}
			if (templateView.backgroundView != null) {
				templateView.backgroundView.setImageBitmap(null);
			}
			if (templateView.backgroundBitmap != null) {
				if (!templateView.backgroundBitmap.isRecycled()) {
					templateView.backgroundBitmap.recycle();
				}
			}
			templateView.backgroundBitmap = null;

			// Only a BitmapDrawable background is recycled, and only after it has been detached
			// from the background view.
			if (templateView.backgroundDrawable instanceof BitmapDrawable) {
				templateView.backgroundView.setBackground(null);
				TemplateView.recycleDrawable(templateView.backgroundDrawable);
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

			// The cache is static and shared by every TemplateView, so emptying it here affects
			// all of them.
			Set<Map.Entry> set = TemplateView.bitmapCache.entrySet();
			for (Map.Entry entry : set) {
				Bitmap b = (Bitmap) entry.getValue();

				if (b != null) {
					if (!b.isRecycled()) {
						b.recycle();
					}
				}
			}
			TemplateView.bitmapCache.clear();

			templateView.layerManager.clear();
			templateView.setBackgroundColor(Color.WHITE);

			if (CollageActivity.templateView.bitmaps != null) {
				for (int i1 = 0; i1 < CollageActivity.templateView.bitmaps
						.size(); i1++) {
					Bitmap b = (Bitmap) CollageActivity.templateView.bitmaps
							.get(i1);

					if (b != null) {
						if (!b.isRecycled()) {
							b.recycle();
						}

					}
				}
			}
		}
		if (bitmapList != null) {
			for (int i = 0; i < bitmapList.size(); i++) {
				if (bitmapList.get(i) != null) {
					if (!((Bitmap) bitmapList.get(i)).isRecycled())
						((Bitmap) bitmapList.get(i)).recycle();
				}
			}
			bitmapList.clear();
			bitmapList = null;
		}

		// Must run before the statics below are nulled, because it uses subFunctionLayout,
		// seekbarContainer and bottomBar.
		hideAllPanels();

		// Static views are only cleared when they still belong to this instance, so a newer
		// screen that already overwrote them keeps its own.
		if (templateView == findViewById(R.id.templateView)) {
			imageContainer = null;
			templateView = null;
			bottomBar = null;
			seekbarContainer = null;
			blendRecycler = null;
			okBlendButton = closeBlendButton = null;
			contrastSeekBar = blurSeekBar = sharpnessSeekBar = null;
			okBlurButton = okContrastButton = okSharpnessButton = null;
			cancelBlurButton = cancelContrastButton = cancelSharpnessButton = null;
			blendLayout = contrastSeekbarLayout = sharpnessSeekbarLayout = null;
			blurSeekbarLayout = subFunctionLayout = null;
			bottomSubFunctions = null;
		}

		AdView adManager = adView;
		if (adManager != null)
			adManager.destroy();
		super.onDestroy();
	}

	/**
	 * Opens the full-height sticker panel. It clears other panels, marks the sticker tab and
	 * panelOpen, slides the panel up from a screen height away over 300 ms, and drops the area's
	 * bottom margin to 0. Exceptions are logged.
	 */
	public final void showStickerPanel() {
		try {
			hideAllPanels();
			bottomBar.setTabSelected(BottomBarTab.Sticker, true);
			panelOpen = true;

			fullScreenPanel = new FullScreenPanel(this);
			RelativeLayout.LayoutParams fullscreenLp = (RelativeLayout.LayoutParams) fullScreenPanel
					.getLayoutParams();
			int height = getResources().getDisplayMetrics().heightPixels;
			if (fullscreenLp == null) {
				fullscreenLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height
						);
			}

			fullScreenPanel.setLayoutParams(fullscreenLp);

			RelativeLayout.LayoutParams lp = null;

			Animation animation = new TranslateAnimation(0, 0, height, 0);
			animation.setDuration(animDuration);
			subFunctionLayout.addView(fullScreenPanel);
			fullScreenPanel.startAnimation(animation);
			lp = (RelativeLayout.LayoutParams) subFunctionLayout
					.getLayoutParams();
			lp.bottomMargin = ScreenUtils.dpToPx(this, 0);

			fullScreenPanel.listener = new GridCollageListener(
					this);
		} catch (Exception e) {
			Log.e("Errorfgfdgxvc", e.toString());

		}
	}

	public final void removeSubView(SubView paramSubView) {
		subFunctionLayout.removeView(paramSubView);
	}

	/**
	 * Empties both panel containers. It releases the template, popup, full-screen and adjust
	 * panels, and drops the effect, text editor and gradient references without releasing them. It
	 * then resets the bottom tabs and clears panelOpen.
	 */
	public final void hideAllPanels() {
		subFunctionLayout.removeAllViews();
		seekbarContainer.removeAllViews();
		if (effectPanel != null) {

			effectPanel = null;
		}

		// If release throws, the catch leaves templatePanel set, and showTemplatePanel will then
		// treat it as open.
		if (templatePanel != null) {
			try {
				templatePanel.release();
				templatePanel = null;
			} catch (Exception e) {
				Log.e("Erorrr..", e.toString());
			} catch (Throwable t) {
				Log.e("Erorrrrr:fitforPad()", "" + t.toString());

			}
		}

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
		if (textEditor != null) {
			textEditor = null;
		}
		if (gradientView != null) {
			gradientView = null;
		}
		bottomBar.resetTabs();
		panelOpen = false;
	}

	/**
	 * Lays the decoded photos into the first template for their count. bitmapList must be
	 * non-null. If the adapter returns no template, the canvas is left unchanged.
	 */
	public final void loadTemplates() {
		
		if(templateAdapter==null) {
			 templateAdapter = new TemplateAdapter(this,bitmapList.size());
		}
		TemplateResource localTemplateRes = templateAdapter.getTemplate(0);

		if (localTemplateRes == null) {

			HashMap<String, String> localHashMap = new HashMap<String, String>();
			localHashMap.put("TemplateResIsNull", "TemplateResIsNull_"
					+ bitmapList.size());
		}

		if (localTemplateRes != null) {
			// Swapping is enabled on the first item only when there is more than one image.
			if (bitmapList.size() > 0) {
				templateView.imageCount = bitmapList.size();
				templateView.applyTemplate(localTemplateRes,
						canvasHeight, canvasWidth);
				TemplateView localTemplateView = templateView;
				localTemplateView.bitmaps = bitmapList;
				localTemplateView.sourceBitmaps = bitmapList;
				if (templateView.imageCount == 1)
					templateView.itemViews[0].swapEnabled = false;
				else {
					templateView.itemViews[0].swapEnabled = true;
				}

				// Cells past imageCount are hidden and their image slot cleared. Example: 3 photos
				// in a 4-cell template show cells 0–2 and hide cell 3. Each cell's tag and index
				// record its slot.
				for (int i = 0; i < templateView.itemCount; i++) {

					localTemplateView.itemViews[i]
							.setVisibility(localTemplateView.imageCount > i ? View.VISIBLE
									: View.GONE);
					localTemplateView.itemViews[i].setTag(Integer.valueOf(i));
					TemplateItemView localTemplateItemRes = localTemplateView.itemViews[i];
					localTemplateItemRes.index = i;
					if (localTemplateItemRes.getVisibility() == View.VISIBLE)
						localTemplateView.itemViews[i].loadBitmap(
								(Bitmap) bitmapList.get(i), true, 4.0f);
					else {
						localTemplateView.itemImages[i] = null;
					}

				}
			}

		}

	}

	/**
	 * Re-lays the canvas with the chosen template at the current size. It selects the first item
	 * and restores the remembered overlay state.
	 */
	@Override
	public final void onTemplateSelected(TemplateResource templateRes) {

		Log.e("this.useTemplateString:", "template_" + templateRes.name);

		templateView.applyTemplate(templateRes, canvasHeight, canvasWidth);
		templateView.updateItem(0);
		templateView.setOverlayEnabled(overlayEnabled);

	}

	/**
	 * Delegates to pauseAds.
	 */
	@Override
    public final void onPause() {
        pauseAds();
    }

    /**
     * Delegates to resumeScreen.
     */
    @Override
    public final void onResume() {
        resumeScreen();
    }

    /**
     * The banner is paused before the base class pauses.
     */
    public final void pauseAds() {
        AdView adview = adView;
        if (adview != null) {
            adview.pause();
        }
        super.onPause();
    }

    /**
     * Calls super.onResume first, then reapplies the filter and background. It refreshes the
     * selected item once both the photos and an adapter exist, and consumes the one-shot panel
     * flags. Any exception is logged. The banner is resumed even when an exception was caught.
     */
    public final void resumeScreen() {
        super.onResume();
        try {
            if (currentFilter != null) {
                templateView.applyFilter(currentFilter);
            }

            // A background drawable takes priority. Any background bitmap is freed and the mode is
            // set to 0 before the drawable fills the canvas bounds.
            if (templateView.backgroundDrawable != null) {
                templateView.backgroundDrawable.setBounds(0, 0,
                        templateView.getWidth(), templateView.getHeight());
                templateView.backgroundMode = 0;
                if (templateView.backgroundBitmap != null) {
                    templateView.backgroundView.setImageBitmap(null);
                    ScreenUtils.recycleBitmap(templateView.backgroundBitmap);
                    templateView.backgroundBitmap = null;
                }
                templateView.backgroundView.setBackground(templateView.backgroundDrawable);
            }

            if (bitmapList != null && templateAdapter != null) {

                if (templateView != null) {
                    templateView.updateItem(templateView.selectedIndex);
                }
            }

            if (showStickerOnResume) {
                hideAllPanels();
                showStickerPanel();
                showStickerOnResume = false;
            }
            if (showBackgroundOnResume) {
                hideAllPanels();
                showBackgroundPanel();
                showBackgroundOnResume = false;
            }

        } catch (Exception e) {
            Log.e("..................", "...................");
        }
        AdView ad = adView;
        if (ad != null) {
            ad.resume();
        }
    }

	/**
	 * Acts as a toggle. If the adjust panel is already open it is closed and the tab unselected.
	 * Otherwise a new one slides up from 120dp below, with the area's bottom margin set from
	 * bottomOffset.
	 */
	public final void showBackgroundPanel() {
		if (adjustPanel != null) {
			hideAllPanels();
			Log.e("bg null", "...");
			bottomBar.setTabSelected(BottomBarTab.Background, false);
		} else {
			try {
				hideAllPanels();
				bottomBar.setTabSelected(BottomBarTab.Background, true);
				panelOpen = true;

				adjustPanel = new AdjustPanel(
						this);
				Animation animation = new TranslateAnimation(0, 0, ScreenUtils
						.dpToPx(this, 120), 0);
				animation.setDuration(animDuration);
				RelativeLayout.LayoutParams lp = null;
				lp = (RelativeLayout.LayoutParams) subFunctionLayout
						.getLayoutParams();
				lp.bottomMargin = ScreenUtils.dpToPx(this, bottomOffset);

				subFunctionLayout.addView(adjustPanel);
				adjustPanel.listener = new GridCollageListener(
						this);
				adjustPanel.startAnimation(animation);

			} catch (Exception e) {
				Log.e("erororxcvzxcvc", "" + e.toString());

			}
		}
	}

	/**
	 * Acts as a toggle like the background panel. It opens a 70dp template strip backed by
	 * templateAdapter, which slides up from its own height, and reports choices to
	 * onTemplateSelected through this activity.
	 */
	public final void showTemplatePanel() {

		if (templatePanel != null) {
			hideAllPanels();
			bottomBar.setTabSelected(BottomBarTab.Template ,false);
		} else {
			hideAllPanels();
			panelOpen = true;
			bottomBar.setTabSelected(BottomBarTab.Template, true);
			templatePanel = new TemplatePanel(this);
			RelativeLayout.LayoutParams templateLp = (RelativeLayout.LayoutParams) templatePanel
					.getLayoutParams();
			int height = ScreenUtils.dpToPx(this, 70);
			if (templateLp == null) {
				templateLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height
						);
			}

			templatePanel.setLayoutParams(templateLp);

			Animation animation2 = new TranslateAnimation(0, 0, height, 0);
			animation2.setDuration(animDuration);
			subFunctionLayout.addView(templatePanel);
			try {
				RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) subFunctionLayout
						.getLayoutParams();
				lp2.bottomMargin = ScreenUtils.dpToPx(this, bottomOffset);
				templatePanel.setAdapter(templateAdapter);

				templatePanel.listener = this;
				templatePanel.startAnimation(animation2);
			} catch (Exception e) {
				Log.e("Erorrr..66666666666666", e.toString());

			}
		}

	}

	/**
	 * A non-cancelable progress dialog stays up until onSaveFinished dismisses it.
	 */
	@Override
	public final void onSaveStarted() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.save_image_lib_saving_message));
		progressDialog.show();
	}

	/**
	 * Dismisses the dialog if one is shown, then opens ShareActivity with the saved path under
	 * "flower_frame_path".
	 */
	@Override
	public final void onSaveFinished(String path) {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
		Intent intent = new Intent(this, ShareActivity.class);

		intent.putExtra("flower_frame_path", path);
		startActivity(intent);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		return handleKeyDown(keyCode, event);
	}

	/**
	 * On back, the text view gets the first chance to consume the key. If it does not, an open
	 * panel is closed, or else the exit dialog is shown. The method returns false for every key,
	 * back included.
	 */
	public final boolean handleKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (instaTextView == null
					|| !instaTextView.handleBackPressed()) {
				if (panelOpen) {
					hideAllPanels();
				} else {
					showExitDialog();
				}
			}
		}
		return false;
	}

	public final void showExitDialog() {

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exit_dialog_collage);
		dialog.setCancelable(true);

		dialog.show();

		final RelativeLayout adMobLayout = (RelativeLayout) dialog
				.findViewById(R.id.ll_ads_container_exit);

		// A view can have only one parent, so the shared banner is detached from its current
		// parent before it moves into the dialog. If it is already there it is left alone, and
		// with no ad the container is hidden. Exceptions are ignored.
		View nativeAd = adView;

		try {
			if (nativeAd != null) {
				if (nativeAd.getParent() != null) {
					if (!(nativeAd.getParent() == adMobLayout)) {
						((ViewGroup) nativeAd.getParent()).removeAllViews();
						adMobLayout.setVisibility(View.VISIBLE);
						adMobLayout.removeAllViews();
						adMobLayout.addView(nativeAd);
					}
				} else {
					adMobLayout.setVisibility(View.VISIBLE);
					adMobLayout.removeAllViews();
					adMobLayout.addView(nativeAd);
				}
			} else {
				adMobLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		((LinearLayoutCompat) dialog.findViewById(R.id.dialog_cancel))
				.setOnClickListener(new ExitDialogClickListener(this, dialog, 0));

		((LinearLayoutCompat) dialog.findViewById(R.id.dialog_exit))
				.setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
	}

	/**
	 * Adds the gradient view only while none exists; a second call just logs. It does not clear
	 * the panel area first, so the gradient view is added beside whatever the area already holds,
	 * with the bottom margin set to 0.
	 */
	public final void showGradientPanel() {

		try {
			if (gradientView == null) {
				Log.e("Gradient emptyyyyyy", ",,,,,");

				gradientView = new GradientView(this);
				gradientView.listener = new GridCollageListener(
						this);
				ScreenUtils.dpToPx(this, 120.0f);

				subFunctionLayout.addView(gradientView);
				RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) subFunctionLayout
						.getLayoutParams();

				mlp.bottomMargin = 0;
			} else {
				Log.e("Gradient not emptyyyyyy", ",,,,,");

			}

		} catch (Exception e) {
			Log.e("Errorfgfdgxvc", e.toString());
		}
	}

}
