/*
 * Runs the collage editing screen for one to five photos. onCreate reads the photo Uris from the
 * key_list_path extra and picks the layout, thumbnail and image tables for that count. It then
 * hands the Uris to ImageLoader and inflates the first template. showLayoutVariant later swaps in
 * another template and fills its slots from the static sourceBitmaps list, so that list must hold
 * the loaded photos before a template is chosen. Tab and tool clicks arrive in onClick, which
 * first calls hideToolbars and then opens one panel, starts the gallery or the one-photo editor,
 * or swaps two slots. onActivityResult writes each returned bitmap into sourceBitmaps at
 * replaceIndex and into the slot view, and sticker canvas events update pendingEffect and are
 * relayed to every entry of listeners.
 */
package com.frame.photo.flower.collage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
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
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.adapter.MultiTypeAdapter;
import com.google.android.gms.ads.AdView;
import com.photoflower.photo.frame.collage.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdFactory;
import unnamed.AdLoadListener;
import unnamed.BaseActivity2;
import unnamed.BaseLayoutHelper;
import unnamed.ExitDialogClickListener;
import unnamed.EditorConstants;
import unnamed.EditorHelper;
import unnamed.CanvasSticker;
import unnamed.TextStyleAdapter;
import unnamed.FontPanelClickListener;
import unnamed.FullScreenPanel;
import unnamed.ImageClickListener;
import unnamed.DragHelper;
import unnamed.ImageDragListener;
import unnamed.ImageLoader;
import unnamed.VersionDragStarter;
import unnamed.ImageTouchClickListener;
import unnamed.ImageViewHelper;
import unnamed.TemplateListener;
import unnamed.LoadCallback;
import unnamed.SaveCallback;
import unnamed.ScreenUtils;
import unnamed.SingleImageClickListener;
import unnamed.SingleSwapClickListener;
import unnamed.TouchDragListener;
import unnamed.TemplateFactory;
import unnamed.TextInputWatcher;
import unnamed.TextPanelClickListener;
import unnamed.LenceEditorClickListener;
import unnamed.StickerCanvasListener;

/**
 * Collage editor for one to five photos. The photo count fixes which template arrays are used.
 * Clicks on tabs and tools arrive through onClick, touch and effect events are passed on to the
 * entries in listeners, the end of a save arrives through SaveCallback, and a chosen template
 * position arrives through showLayoutVariant.
 */
public class N_LenceEditor extends BaseActivity2 implements View.OnClickListener, StickerCanvasListener, SaveCallback,
    TemplateListener {



	public int currentTab = 0;


    /**
     * onCreate assigns the three arrays below together from one family of tables, so index i means
     * the same template in each. thumbnailIds feeds the template strip built in onClick, and
     * layoutIds[i] is the layout that showLayoutVariant(i) inflates. For two photos all three
     * arrays are 10 entries long.
     */
    public int[] imageIds;
    public int[] thumbnailIds;
    public int[] layoutIds;
    /**
     * These two view ids name the two slots a swap acts on. They are static, so every instance of
     * the editor shares them. The swip case in onClick does nothing while either one is still 0.
     */
    public static int firstSwapViewId;
    public static int secondSwapViewId;
    /**
     * Holds the id of the view that receives a photo picked from the gallery (request 12345).
     * onActivityResult resolves it with findViewById, so the id must belong to a view of the
     * template that is currently inflated.
     */
    public static int pickTargetViewId;
    /**
     * These two flags say whether the first and second swap slot is a PorterShapeImageView, as
     * opposed to a TouchImageView_3. The swip case uses them to choose which class it casts each
     * view to, so a flag that disagrees with the real view makes that cast throw
     * ClassCastException.
     */
    public static boolean firstIsPorterShape;
    public static boolean secondIsPorterShape;
    /**
     * This flag picks which view family the tool buttons and activity results use. When true they
     * use porterImageSixth and porterImageFirst. When false they use extraTouchImageTenth and
     * touchImageFirst.
     */
    public static boolean usingPorterShapeImages;


	/**
	 * These fields hold the slot views of templates built from TouchImageView_3.
	 * setupTwoImageLayout, the one-photo branch of showLayoutVariant, the swap and the gallery
	 * result all reassign touchImageFirst and touchImageSecond, so the fields point at whatever
	 * views were looked up last.
	 */
	public TouchImageView_3 touchImageFirst, touchImageSecond, touchImageThird, touchImageFourth, touchImageFifth, touchImageSixth;
	public TouchImageView_3 touchImageSeventh,touchImageEighth;
    public TouchImageView_3 extraTouchImageNinth;
    /**
     * Used when usingPorterShapeImages is false. The tool buttons read its bitmap into
     * pendingBitmap, and request 56 writes the edited bitmap back into it. It must be assigned
     * before either step runs, or the call on it throws NullPointerException.
     */
    public TouchImageView_3 extraTouchImageTenth;
	/**
	 * These fields hold the slot views of templates built from PorterShapeImageView. Each setup
	 * method rebinds the first two to five of them to iv_Image1 through iv_Image5 of the template
	 * it has just inflated. porterImageSixth plays the role of extraTouchImageTenth when
	 * usingPorterShapeImages is true.
	 */
	public PorterShapeImageView porterImageFirst, porterImageSecond, porterImageThird, porterImageFourth, porterImageFifth,
			porterImageSixth;

	/**
	 * This container hosts the current template. onCreate adds layoutIds[0] to it.
	 * showLayoutVariant removes all of its views before adding the next template, so only one
	 * template is attached at a time.
	 */
	public FrameLayout imageContainer;
	/**
	 * onCreate sets up this canvas with initialize, then reset, then setStickerListener(this).
	 * From then on the canvas reports sticker selection, update and release events back to the
	 * StickerCanvasListener methods at the end of this class.
	 */
	public StickerCanvasView stickerCanvas;
	/**
	 * The sticker callbacks are relayed to each entry of this list, in list order. Each of the
	 * four relay methods skips the loop when the list is null.
	 */
	public ArrayList listeners;
	/**
	 * Set by setCurrent and onSelectionChanged, and reset to null by releaseCurrent and clearSelection.
	 */
	public CanvasSticker pendingEffect;
	/**
	 * This is the horizontal strip of template thumbnails. The template tab shows it, and
	 * hideToolbars hides it again at the start of every onClick.
	 */
	public RecyclerView templateRecycler;
    public LinearLayout templateTab;
    public LinearLayout textTab;
    public LinearLayout stickerTab;
    public ImageView textImageView;
    /**
     * This row holds the eight per-photo tools. hideToolbars sets it to GONE on every click, so
     * the tools close as soon as any tab or tool is tapped.
     */
    public LinearLayout bottomSubLayout;
    /**
     * The sticker panel is added to this container. hideToolbars removes all of its children on
     * every click, so each tap on the sticker tab builds a fresh panel.
     */
    public RelativeLayout subFunctionLayout;
    public FrameLayout totalLayout;
    /**
     * This row holds the change-photo and swap actions. hideToolbars hides it together with the
     * strip and the tool row.
     */
    public RelativeLayout swapContainer;
    public LinearLayout changePhotoLayout;
    public LinearLayout swapLayout;
    public LinearLayout dismissLayout;
    public EditorHelper editorHelper;
	/**
	 * This field is non-null only between showSavingDialog and onSaveComplete. onSaveComplete
	 * dismisses the dialog and sets the field back to null.
	 */
	public ProgressDialog savingDialog;
	/**
	 * onCreate builds this ad view once, when the field is still null. showExitDialog moves it
	 * into the exit dialog. onPause, onResume and onDestroy forward the activity lifecycle to it.
	 */
	public AdView adView;
	public N_LenceEditor selfActivity;



	/**
	 * Part of SaveCallback; it is called when a save starts. setCancelable(false) keeps the back
	 * key and outside taps from closing the dialog, so the progress message stays up until
	 * onSaveComplete dismisses it.
	 */
	@Override
	public final void showSavingDialog() {
		this.savingDialog = new ProgressDialog(this);
		this.savingDialog.setCancelable(false);
		this.savingDialog.setMessage(this.getString(R.string.save_image_lib_saving_message));
		this.savingDialog.show();
	}




	/**
	 * Ends the save flow. The null check lets this method run when no dialog is showing. Clearing
	 * the field means a second call skips the dismiss. The saved frame path then goes to
	 * ShareActivity under the extra key flower_frame_path, and that screen must read it with the
	 * same key.
	 */
	@Override
	public final void onSaveComplete(String framePath) {
		Dialog dialog = this.savingDialog;
		if (dialog != null) {
			dialog.dismiss();
			this.savingDialog = null;
		}


		Intent intent = new Intent(this, ShareActivity.class);
		intent.putExtra("flower_frame_path", framePath);
		this.startActivity(intent);

	}





	/**
	 * Handles every tab and tool view that onCreate registers with this activity. hideToolbars
	 * runs first for any view, so the strip, the swap row, the tool row and the sticker panel all
	 * close before the chosen one opens. A view whose id matches no case, such as dismis,
	 * therefore just closes them all.
	 */
	@Override
    public final void onClick(View view) {
		hideToolbars();
		switch (view.getId()) {

		case R.id.changePhoto:

			// Opens the system picker on external storage images. The chosen photo comes back to
			// onActivityResult as request 12345. There it replaces sourceBitmaps at replaceIndex
			// and is shown in the view with pickTargetViewId.
			Intent in = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

			startActivityForResult(in, 12345);
			break;

		// The eight tools of bottomSubFunctions all open the one-photo editor on the slot that the
		// last slot tap selected. The edited bitmap comes back as request 56.
		case R.id.effect: case R.id.rorate: case R.id.mirror: case R.id.contrast:
		case R.id.blend: case R.id.reset: case R.id.blur: case R.id.sharpen:
			// The bitmap is taken from porterImageSixth or from extraTouchImageTenth, according to
			// usingPorterShapeImages. It is not put in the Intent; it is kept in the static
			// pendingBitmap. The cast requires the view's drawable to be a BitmapDrawable, and any
			// other drawable type throws ClassCastException.
			pendingBitmap = ((BitmapDrawable) (usingPorterShapeImages ? porterImageSixth : extraTouchImageTenth).getDrawable()).getBitmap();
			startActivityForResult(new Intent(this, N_LenceImageEditor.class), 56);
			break;

		case R.id.swip:

			// An id of 0 means that side of the swap has not been chosen, so nothing happens until
			// both ids are set. The four branches below cover every combination of the two type
			// flags. Each branch reads both bitmaps before writing either one.
			if(firstSwapViewId!=0 && secondSwapViewId!=0)
			{
				// Both are Porter Images.....
				if(firstIsPorterShape && secondIsPorterShape)
				{
					// The views are looked up again by id instead of using the fields as they
					// stand, so the swap acts on the views of the current template. Afterwards the
					// fields are left pointing at these two views.
					porterImageFirst = (PorterShapeImageView) this.findViewById(firstSwapViewId);
					porterImageSecond = (PorterShapeImageView) this.findViewById(secondSwapViewId);

					Bitmap firstBitmap = ((BitmapDrawable) porterImageFirst
							.getDrawable()).getBitmap();
					Bitmap secondBitmap = ((BitmapDrawable) porterImageSecond
							.getDrawable()).getBitmap();

					// Both bitmaps were read above, so writing them back crosswise loses neither.
					// If the first view were set before the second bitmap was read, both views
					// would end up with the same image.
					porterImageFirst.setImageBitmap(secondBitmap);
					porterImageSecond.setImageBitmap(firstBitmap);
				}

				// Both are Touch Image Views.....
				else if(!firstIsPorterShape && !secondIsPorterShape)
				{
					touchImageFirst = (TouchImageView_3)this.findViewById(firstSwapViewId);
					touchImageSecond = (TouchImageView_3)this.findViewById(secondSwapViewId);

					Bitmap firstBitmap = ((BitmapDrawable) touchImageFirst
							.getDrawable()).getBitmap();
					Bitmap secondBitmap = ((BitmapDrawable) touchImageSecond
							.getDrawable()).getBitmap();

					touchImageFirst.setImageBitmap(secondBitmap);
					touchImageSecond.setImageBitmap(firstBitmap);
				}

				// One is Porter and one is Touch
				else if(firstIsPorterShape && !secondIsPorterShape)
				{

					// This is the mixed case, with the first flag true and the second false. The
					// first id is cast to PorterShapeImageView and the second to TouchImageView_3.
					// The branch below mirrors these casts for the opposite pair of flags.
					porterImageFirst = (PorterShapeImageView) this.findViewById(firstSwapViewId);
					touchImageSecond = (TouchImageView_3)this.findViewById(secondSwapViewId);

					Bitmap firstBitmap = ((BitmapDrawable) porterImageFirst
							.getDrawable()).getBitmap();
					Bitmap secondBitmap = ((BitmapDrawable) touchImageSecond
							.getDrawable()).getBitmap();

					porterImageFirst.setImageBitmap(secondBitmap);
					touchImageSecond.setImageBitmap(firstBitmap);
				}

				// One is Touch and one is Porter
				else if(!firstIsPorterShape && secondIsPorterShape)
				{

					touchImageFirst = (TouchImageView_3)this.findViewById(firstSwapViewId);
					porterImageSecond = (PorterShapeImageView) this.findViewById(secondSwapViewId);

					Bitmap firstBitmap = ((BitmapDrawable) touchImageFirst
							.getDrawable()).getBitmap();
					Bitmap secondBitmap = ((BitmapDrawable) porterImageSecond
							.getDrawable()).getBitmap();

					touchImageFirst.setImageBitmap(secondBitmap);
					porterImageSecond.setImageBitmap(firstBitmap);
				}
				// The stored photos trade places too, so a later edit of either slot and the next
				// template find each photo where its slot now shows it.
				DragHelper.swapStored(findViewById(firstSwapViewId), findViewById(secondSwapViewId));

			}

			break;
		// touchImageFirst must already point at a view; showLayoutVariant, a swap or a gallery pick
		// assigns it.
		case R.id.iv_Image1:

			touchImageFirst.setActivated(true);

			break;



		case R.id.ly_template:


			// Exactly one of the three tabs ends up selected. The text and sticker cases set the
			// same three flags, each marking its own tab.
			templateTab.setSelected(true);
            textTab.setSelected(false);
            stickerTab.setSelected(false);


			templateRecycler.setVisibility(View.VISIBLE);

			// Each tap on the template tab makes a new LinearLayoutManager and a new
			// MultiTypeAdapter. The strip is therefore rebuilt from thumbnailIds every time, which
			// is the thumbnail array of the current photo count.
			templateRecycler.setHasFixedSize(true);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
					LinearLayoutManager.HORIZONTAL, false);
			templateRecycler.setLayoutManager(linearLayoutManager);
			final MultiTypeAdapter adapter = new MultiTypeAdapter(this, thumbnailIds,
					4);

			templateRecycler.setAdapter(adapter);

			// The adapter's photos field is set to this activity. This activity is the
			// TemplateListener whose showLayoutVariant receives the position of a chosen template.
			adapter.photos = N_LenceEditor.this;

			// The animation slides the strip into place. It starts 50 pixels below its laid-out
			// position and moves to an offset of 0 over 300 ms.
			Animation animation = new TranslateAnimation(0, 0, 50, 0);
			animation.setDuration(300);
			templateRecycler.startAnimation(animation);
			break;

		case R.id.ly_text:
			// The text editor is a full-screen AlertDialog with frag_editor_text as its view. Each
			// tap on the text tab builds a new dialog and stores it in textDialog, replacing the
			// previous reference.
			textDialog = new AlertDialog.Builder(
					N_LenceEditor.this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
			textDialog.setView(getLayoutInflater().inflate(
					R.layout.frag_editor_text, null));

            // show() must run before the findViewById calls below. An AlertDialog built with
            // setView installs its content only when it is shown, so lookups made earlier would
            // return null.
            textDialog.show();
			RelativeLayout relativeLayout = (RelativeLayout) textDialog
					.findViewById(R.id.fg_editor_text_control_rl);
			WindowManager windowManager = (WindowManager) N_LenceEditor.this
					.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics metrics = new DisplayMetrics();
			windowManager.getDefaultDisplay().getMetrics(metrics);
			// The control area is sized to half the screen height and the full screen width. On a
			// 1080 x 2340 display, for example, it becomes 1080 pixels wide and 1170 pixels high.
			relativeLayout.getLayoutParams().height = metrics.heightPixels / 2;
			relativeLayout.getLayoutParams().width = metrics.widthPixels;

            textDialog.show();

			textPreviewView = (TextView) textDialog.findViewById(R.id.TextviewName);
			colorImageView = (ImageView) textDialog.findViewById(R.id.tvcolor);

			textImageView = (ImageView) textDialog.findViewById(R.id.ivtext);

			fontGrid = (GridView) textDialog.findViewById(R.id.gridViewFont);
			backgroundGrid = (GridView) textDialog.findViewById(R.id.gridViewBackground);
			final EditText edittext = (EditText) textDialog.findViewById(R.id.edittext);
			edittext.setHintTextColor(Color.WHITE);
			// The preview typeface is the asset FONTNAME[EditorConstants.fontIndex]. The index
			// must be below the 27 entries of FONTNAME, or the lookup throws
			// ArrayIndexOutOfBoundsException. Because the name has no folder, the font file must
			// sit at the root of the assets.
			textPreviewView.setTypeface(Typeface.createFromAsset(getAssets(),
					FONTNAME[EditorConstants.fontIndex]));




			final LinearLayout edittext_lay = (LinearLayout) textDialog
					.findViewById(R.id.edittextlayout);
			// The dialog opens with the text input row and the background grid visible and the
			// font grid hidden.
			edittext_lay.setVisibility(View.VISIBLE);

            fontGrid.setVisibility(View.GONE);

			textPreviewView = (TextView)  textDialog.findViewById(R.id.TextviewName);
            textPreviewView.setHintTextColor(Color.WHITE);

			ImageView actionDone = (ImageView)  textDialog.findViewById(R.id.action_done);
			ImageView actionCancel = (ImageView)  textDialog.findViewById(R.id.action_cancel);
			ImageView actionFont = (ImageView)  textDialog.findViewById(R.id.ivfont);

			fontGrid = (GridView)  textDialog.findViewById(R.id.gridViewFont);
			backgroundGrid = (GridView)  textDialog.findViewById(R.id.gridViewBackground);
            backgroundGrid.setVisibility(View.VISIBLE);


            // The preview colour comes from the static EditorConstants.textColor rather than a
            // value kept in this dialog. A colour set earlier therefore carries over into the next
            // text dialog.
            textPreviewView.setTextColor(EditorConstants.textColor);


			// Both grids use TextStyleAdapter. The second argument tells them apart: 0 goes to
			// fontGrid's adapter and 1 to backgroundGrid's.
			TextStyleAdapter fontAdapter = new TextStyleAdapter(N_LenceEditor.this, 0);
			TextStyleAdapter backAdapter = new TextStyleAdapter(N_LenceEditor.this,  1);

			fontGrid.setAdapter(fontAdapter);
			backgroundGrid.setAdapter(backAdapter);


			// Each button gets its own LenceEditorClickListener code: 16 for done, 17 for cancel
			// and 18 for the colour swatch. onCreate uses code 28 for the total layout. The font
			// button, the text watcher and the text image all receive the same trailing argument,
			// 1.
			actionFont.setOnClickListener(new FontPanelClickListener(N_LenceEditor.this, edittext, edittext_lay, 1));
			actionDone.setOnClickListener(new LenceEditorClickListener(N_LenceEditor.this,16));
			actionCancel.setOnClickListener(new LenceEditorClickListener(N_LenceEditor.this,17));
			colorImageView.setOnClickListener(new LenceEditorClickListener(N_LenceEditor.this,18));
			edittext.addTextChangedListener(new TextInputWatcher(N_LenceEditor.this, edittext, 1));
			textImageView.setOnClickListener(new TextPanelClickListener(N_LenceEditor.this, edittext_lay, 1));

            templateTab.setSelected(false);
            textTab.setSelected(true);
            stickerTab.setSelected(false);

			break;

		case R.id.ly_sticker:
			templateTab.setSelected(false);
            textTab.setSelected(false);
            stickerTab.setSelected(true);

			// the panel is handed to its listener through a one-element array
			FullScreenPanel[] stickerPanels = new FullScreenPanel[1];
			stickerPanels[0] = new FullScreenPanel(
					N_LenceEditor.this);
			FullScreenPanel stickerPanel = stickerPanels[0];

			// When the new panel has no layout params yet, the branch below gives it MATCH_PARENT
			// width and the full display height in pixels. On a 2340-pixel-tall display, for
			// example, that height is 2340.
			RelativeLayout.LayoutParams stickerParams = (RelativeLayout.LayoutParams) stickerPanel
					.getLayoutParams();
			DisplayMetrics displayMetrics = N_LenceEditor.this.getResources()
					.getDisplayMetrics();
			int displayHeight = displayMetrics.heightPixels;

			if (stickerParams == null) {

				stickerParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, displayHeight);
			}
			stickerPanel.setLayoutParams(stickerParams);
			// hideToolbars at the top of onClick already emptied subFunctionLayout, so after this
			// call the new panel is its only child.
			subFunctionLayout.addView(stickerPanel);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) subFunctionLayout
					.getLayoutParams();
			params.bottomMargin = ScreenUtils
					.dpToPx(N_LenceEditor.this, 0.0f);

			// The listener is assigned after the panel is already in the layout. It is built with
			// the same one-element array, so stickerPanels[0] is this panel.
			stickerPanel.listener = new TemplateFactory(N_LenceEditor.this, 4, stickerPanels);
			break;
		}
	}


	/**
	 * Called from onBackPressed. The dialog is cancelable, so the back key or an outside tap
	 * closes it and the activity stays. The two buttons wired at the end decide between cancel and
	 * exit.
	 */
	public final void showExitDialog() {

		Dialog dialog = new Dialog(N_LenceEditor.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exit_dialog_collage);
		dialog.setCancelable(true);

		dialog.show();

		RelativeLayout ll_ads_container_exit = dialog.findViewById(R.id.ll_ads_container_exit);
		// A view can have only one parent, so the ad is detached from any other container before
		// it is added here. If it already sits in this container, nothing changes. Any exception
		// thrown while moving it is swallowed, and the dialog is already showing either way.
		try {
			if (adView != null) {
				if (adView.getParent() == null) {
					ll_ads_container_exit.setVisibility(View.VISIBLE);
					ll_ads_container_exit.removeAllViews();
					ll_ads_container_exit.addView(adView);
				} else {
					if (adView.getParent() != ll_ads_container_exit) {
						((ViewGroup) adView.getParent()).removeAllViews();
						ll_ads_container_exit.setVisibility(View.VISIBLE);
						ll_ads_container_exit.removeAllViews();
						ll_ads_container_exit.addView(adView);

					}
				}
			} else {
				// With no ad, the container is set to GONE, so it takes no space in the dialog.
				ll_ads_container_exit.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		LinearLayoutCompat llExitDialogCancel = (LinearLayoutCompat) dialog.findViewById(R.id.dialog_cancel);
		// Cancel and exit both use ExitDialogClickListener; the third argument, 0 or 1, tells them
		// apart.
		llExitDialogCancel.setOnClickListener(new ExitDialogClickListener(this, dialog, 0));
		LinearLayoutCompat llExitDialogExit = (LinearLayoutCompat) dialog.findViewById(R.id.dialog_exit);

		llExitDialogExit.setOnClickListener(new ExitDialogClickListener(this, dialog, 1));

	}

	/**
	 * Closes every secondary panel. onClick calls it first, so only the panel the click asks for
	 * is open afterwards. Emptying subFunctionLayout discards the sticker panel, and the next tap
	 * on the sticker tab creates a new one.
	 */
	public final void hideToolbars() {
		templateRecycler.setVisibility(View.GONE);
		swapContainer.setVisibility(View.GONE);
		bottomSubLayout.setVisibility(View.GONE);
		subFunctionLayout.removeAllViews();

	}

	@Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request 56 brings back the bitmap edited in N_LenceImageEditor. Writing it into
		// sourceBitmaps at replaceIndex means a later showLayoutVariant call shows the edited bitmap,
		// not the original. replaceIndex must be inside the list, or set throws
		// IndexOutOfBoundsException.
		if (requestCode == 56 && resultCode == RESULT_OK) {

			Log.e("mSrcBitmaps", sourceBitmaps.toString() + ":");
			sourceBitmaps.set(replaceIndex, N_LenceImageEditor.resultBitmap);
			Log.e("mSrcBitmaps", sourceBitmaps.toString() + ":");

			// The edited bitmap goes back to the same view the tool button read it from. The same
			// usingPorterShapeImages flag as in onClick chooses between the two views.
			if(usingPorterShapeImages)
			{
				porterImageSixth.setImageBitmap(N_LenceImageEditor.resultBitmap);
			}
			else
			{
				extraTouchImageTenth.setImageBitmap(N_LenceImageEditor.resultBitmap);
			}
		}

		// This check is separate from the request-56 block above. A cancelled pick arrives with a
		// result code other than RESULT_OK, and it leaves both sourceBitmaps and the views
		// unchanged.
		if (resultCode == RESULT_OK) {

			if (requestCode == 12345) {
				Bitmap photo;
				try {
					// getBitmap throws IOException when the Uri cannot be read. The exception is
					// only printed, and the view keeps its old image. As with request 56, the
					// picked photo is stored in sourceBitmaps, so choosing another template
					// keeps it in that slot.
					photo = MediaStore.Images.Media.getBitmap(getContentResolver(),
							data.getData());
					sourceBitmaps.set(replaceIndex, photo);
					Log.e("Galery Bitmap:", photo.toString());

					if(usingPorterShapeImages)
					{
						// The picked photo always goes through porterImageFirst or
						// touchImageFirst. That field is re-pointed at the view with
						// pickTargetViewId, so afterwards it may refer to a slot other than the
						// template's first one.
						porterImageFirst = (PorterShapeImageView) this.findViewById(pickTargetViewId);
						porterImageFirst.setImageBitmap(photo);
					}
					else
					{
						touchImageFirst = (TouchImageView_3)this.findViewById(pickTargetViewId);
						touchImageFirst.setImageBitmap(photo);
					}
					

				} catch (IOException e) {
					e.printStackTrace();
				} catch (OutOfMemoryError e) {
					Log.e("ReplacePhoto", e.toString());
				}

			}
		}

	}

	/**
	 * The back key never finishes the activity directly. It opens the exit dialog, and leaving the
	 * screen goes through that dialog's exit button.
	 */
	@Override
    public final void onBackPressed() {
		showExitDialog();
	}

	/**
	 * Builds the screen in this order: ads, photo list, template tables, bitmap loading, first
	 * template, sticker canvas, then click handlers. The intent must carry key_list_path with one
	 * to five entries. A missing list throws NullPointerException at listPath.size(). A count
	 * outside 1 to 5 leaves thumbnailIds null, so logging its length throws.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main3dlayout);
		selfActivity = this;


		// A banner is placed in ll_ads through BaseLayoutHelper. Separately, adView is built for
		// the exit dialog, and the null check keeps a second AdView from being created when the
		// field is already set.
		BaseLayoutHelper.loadBanner(this, (FrameLayout) findViewById(R.id.ll_ads));

		if(adView == null)
		{
            adView = AdFactory.createAdView(this, this.getString(R.string.ad_unit_id1), new AdLoadListener(this, 2));
		}

		PreferenceManager.getDefaultSharedPreferences(this);



		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


		// The strings are parsed with Uri.parse in list order, so selectedUris keeps the order of
		// the extra.
		ArrayList<String> listPath =getIntent().getStringArrayListExtra("key_list_path");
		selectedUris = new ArrayList<Uri>();
		for(int i=0;i<listPath.size();i++){
			selectedUris.add(Uri.parse(listPath.get(i)));
		}


		Log.e("Uri",selectedUris.toString()+":");
		bitmapList = new ArrayList();

		// The photo count selects one family of tables. Within a family the three arrays have
		// matching lengths: 16 for one photo, 10 for two, three or five photos, and 8 for four.
		switch (selectedUris.size()) {
		case 1:
			thumbnailIds = singleThumbIds;
			imageIds = singleImageIds;
			layoutIds = singleLayoutIds;
			break;
		case 2:

			thumbnailIds = doubleThumbIds;
			imageIds = doubleImageIds;
			layoutIds = doubleLayoutIds;
			break;
		case 3:
			thumbnailIds = tripleThumbIds;
			imageIds = tripleImageIds;
			layoutIds = tripleLayoutIds;
			break;
		case 4:
			thumbnailIds = quadThumbIds;
			imageIds = quadImageIds;
			layoutIds = quadLayoutIds;
			break;
		case 5:
			thumbnailIds = quintThumbIds;
			imageIds = quintImageIds;
			layoutIds = quintLayoutIds;
			break;
		}

		Log.e("small", thumbnailIds.length+":");
		Log.e("big",imageIds.length+":");
		this.imageContainer = (FrameLayout) this.findViewById(R.id.image);

		// The width passed to ImageLoader.loadBitmaps falls as the photo count rises. It is 960,
		// 800, 700 and 600 for one to four photos, and 612 for five or any other count through the
		// default branch.
		int imgWidth;
		switch (selectedUris.size()) {
			case 1:
				imgWidth=960;
				break;
			case 2:
				imgWidth=800;
				break;
			case 3:
				imgWidth=700;
				break;
			case 4:
				imgWidth=600;
				break;
			default:
				imgWidth=612;
				break;

		}

		// Loading is handed to ImageLoader along with a LoadCallback bound to this activity. The
		// next statement inflates layoutIds[0] without waiting for that callback in this method.
		ImageLoader.loadBitmaps(this, selectedUris, imgWidth,new LoadCallback(this));


		// Shows the first template of the family. The cast to LinearLayout here, and again in
		// showLayoutVariant, requires the root of every template layout to be a LinearLayout.
		this.imageContainer.addView(((LinearLayout) ((LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						this.layoutIds[0], null)));

		// The canvas is initialized and reset before this activity registers as its listener.
		this.stickerCanvas = (StickerCanvasView) this
				.findViewById(R.id.img_facial);
		this.stickerCanvas.initialize();
		this.stickerCanvas.reset();
		this.stickerCanvas.setStickerListener(this);
		// listeners starts empty. The forwarding methods below cast every element to
		// StickerCanvasListener, so only StickerCanvasListener instances may be added.
		this.listeners = new ArrayList();

		// The top bar gets its own LoadCallback for this activity. It is a separate object from
		// the one given to loadBitmaps.
		TemplateTopBar topbar = (TemplateTopBar) findViewById(R.id.templateTopBar);
		topbar.listener =new LoadCallback(this);

		totalLayout = findViewById(R.id.total);
		subFunctionLayout = findViewById(R.id.ly_sub_function);

		templateTab = findViewById(R.id.ly_template);
        textTab = findViewById(R.id.ly_text);
        stickerTab = findViewById(R.id.ly_sticker);
        bottomSubLayout =  findViewById(R.id.bottomSubFunctions);
		swapContainer = findViewById(R.id.swiplayout);

		LinearLayout effect = findViewById(R.id.effect);
		LinearLayout rotation = findViewById(R.id.rorate);
		LinearLayout mirror = findViewById(R.id.mirror);
		dismissLayout = findViewById(R.id.dismis);
		LinearLayout contrast = findViewById(R.id.contrast);
		LinearLayout blend = findViewById(R.id.blend);
		LinearLayout reset = findViewById(R.id.reset);
		LinearLayout blur = findViewById(R.id.blur);
		LinearLayout sharp = findViewById(R.id.sharpen);
		changePhotoLayout = findViewById(R.id.changePhoto);
		swapLayout = findViewById(R.id.swip);

        changePhotoLayout.setOnClickListener(this);
        swapLayout.setOnClickListener(this);
        dismissLayout.setOnClickListener(this);
        // All eight tools share this activity as their click handler, so every one of them reaches
        // the single combined case in onClick that opens N_LenceImageEditor with request 56.
        for (View tool : new View[]{effect, rotation, mirror, contrast, blend, reset, blur, sharp}) {
            tool.setOnClickListener(this);
        }

        templateRecycler = findViewById(R.id.rv_template_unique);


		// Taps on the total layout go to LenceEditorClickListener with code 28 instead of onClick,
		// so they do not run hideToolbars.
		totalLayout.setOnClickListener(new LenceEditorClickListener(this, 28));

		templateTab.setOnClickListener(this);
        textTab.setOnClickListener(this);
        stickerTab.setOnClickListener(this);

	}










	/**
	 * The ad is destroyed before super.onDestroy runs. Likewise it is paused before super.onPause,
	 * and resumed only after super.onResume. Each null check covers the case where the ad view was
	 * never created.
	 */
	@Override
    public final void onDestroy() {
		if (this.adView != null) {
			this.adView.destroy();
		}

		super.onDestroy();

	}

	@Override
    public final void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}

		super.onPause();
	}

	@Override
    public final void onResume() {
		super.onResume();

		if (this.adView != null) {
			this.adView.resume();
		}

	}

	/**
	 * These fields hold views of the text dialog. Every tap on the text tab fetches them again, so
	 * they always refer to the most recent dialog.
	 */
	public TextView textPreviewView;
	public ImageView colorImageView;
	public GridView fontGrid;
	public GridView backgroundGrid;
	public AlertDialog textDialog;


	/**
	 * Holds 22 drawables: bggg, then ground_0 through ground_20.
	 */
	public final int[] BACKGROUNDFONTIDS = {
			R.drawable.bggg,

			R.drawable.ground_0, R.drawable.ground_1,
			R.drawable.ground_2, R.drawable.ground_3, R.drawable.ground_4,
			R.drawable.ground_5, R.drawable.ground_6, R.drawable.ground_7,
			R.drawable.ground_8, R.drawable.ground_9,R.drawable.ground_10,
			R.drawable.ground_11, R.drawable.ground_12,R.drawable.ground_13,
			R.drawable.ground_14,R.drawable.ground_15,R.drawable.ground_16,
			R.drawable.ground_17, R.drawable.ground_18,R.drawable.ground_19,
			R.drawable.ground_20};

	/**
	 * Holds 27 asset file names, from 3.ttf to 29.ttf. Entries 18 and 24 are .otf files. The text
	 * tab loads the entry at EditorConstants.fontIndex with Typeface.createFromAsset.
	 */
	public final String[] FONTNAME = { "3.ttf", "4.ttf", "5.ttf", "6.ttf",
            "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf", "12.ttf", "13.ttf",
            "14.ttf", "15.ttf", "16.ttf", "17.ttf", "18.otf", "19.ttf",
            "20.ttf", "21.ttf", "22.ttf", "23.ttf", "24.otf", "25.ttf", "26.ttf",
            "27.ttf", "28.ttf", "29.ttf"};


	/**
	 * The templates for one photo, 16 entries long. Index i lines up across this table and the
	 * thumbnail and image tables that follow, so an entry must be added to all three in the same
	 * position.
	 */
	public final int singleLayoutIds[] = new int[]{
			R.layout.n_collage_1_4, R.layout.n_collage_1_5,R.layout.n_collage_1_6,
			R.layout.n_collage_1_7,R.layout.n_collage_1_8,R.layout.n_collage_1_9,
			R.layout.n_collage_1_10,R.layout.n_collage_1_11,R.layout.n_collage_1_12,
			R.layout.n_collage_1_13,R.layout.n_collage_1_14,R.layout.n_collage_1_15,
			R.layout.n_collage_1_16,R.layout.n_collage_1_17,R.layout.n_collage_1_18,
			R.layout.n_collage_1_19
	};


	public final int singleThumbIds[] = new int[]{
			R.drawable.n_1_4_n, R.drawable.n_1_5_n, R.drawable.n_1_6_n,
			R.drawable.n_1_7_n, R.drawable.n_1_8_n, R.drawable.n_1_9_n,
			R.drawable.n_1_10_n, R.drawable.n_1_11_n, R.drawable.n_1_12_n,
			R.drawable.n_1_13_n, R.drawable.n_1_14_n, R.drawable.n_1_15_n,
			R.drawable.n_1_16_n, R.drawable.n_1_17_n, R.drawable.n_1_18_n,
			R.drawable.n_1_19_n
	};


	public final int singleImageIds[] = new int[]{
			R.drawable.n_1_4, R.drawable.n_1_5, R.drawable.n_1_6,
			R.drawable.n_1_7, R.drawable.n_1_8, R.drawable.n_1_9,
			R.drawable.n_1_10, R.drawable.n_1_11, R.drawable.n_1_12,
			R.drawable.n_1_13, R.drawable.n_1_14, R.drawable.n_1_15,
			R.drawable.n_1_16, R.drawable.n_1_17, R.drawable.n_1_18,
			R.drawable.n_1_19
	};


	/**
	 * The ten templates for two photos. showLayoutVariant(i) inflates entry i, and
	 * setupTwoImageLayout(i) wires that same layout, so the order of this array and the cases in
	 * that method must agree.
	 */
	public final int doubleLayoutIds[] = new int[]{
			R.layout.n_collage_2_4, R.layout.n_collage_2_5, R.layout.n_collage_2_6,
			R.layout.n_collage_2_7, R.layout.n_collage_2_8, R.layout.n_collage_2_9,
			R.layout.n_collage_2_10, R.layout.n_collage_2_11, R.layout.n_collage_2_12,
			R.layout.n_collage_2_13

	};

	public final int doubleThumbIds[] = new int[]{
			R.drawable.n_2_4_n, R.drawable.n_2_5_n, R.drawable.n_2_6_n,
			R.drawable.n_2_7_n, R.drawable.n_2_8_n, R.drawable.n_2_9_n,
			R.drawable.n_2_10_n, R.drawable.n_2_11_n, R.drawable.n_2_12_n,
			R.drawable.n_2_13_n

	};

	public final int doubleImageIds[] = new int[]{
			R.drawable.n_2_4, R.drawable.n_2_5, R.drawable.n_2_6,
			R.drawable.n_2_7, R.drawable.n_2_8, R.drawable.n_2_9,
			R.drawable.n_2_10, R.drawable.n_2_11, R.drawable.n_2_12,
			R.drawable.n_2_13

	};


	/**
	 * The ten templates for three photos, in the same order as the cases of setupThreeImageLayout,
	 * whose comments give each layout's name.
	 */
	public final int tripleLayoutIds[] = new int[]{
			R.layout.n_collage_3_17, R.layout.n_collage_3_18, R.layout.n_collage_3_19,
			R.layout.n_collage_3_20, R.layout.n_collage_3_21, R.layout.n_collage_3_22,
			R.layout.n_collage_3_23, R.layout.n_collage_3_24, R.layout.n_collage_3_25,
			R.layout.n_collage_3_26

	};

	public final int tripleThumbIds[] = new int[]{
			R.drawable.n_3_17_n, R.drawable.n_3_18_n, R.drawable.n_3_19_n,
			R.drawable.n_3_20_n, R.drawable.n_3_21_n, R.drawable.n_3_22_n,
			R.drawable.n_3_23_n, R.drawable.n_3_24_n, R.drawable.n_3_25_n,
			R.drawable.n_3_26_n

	};

	public final int tripleImageIds[] = new int[]{
			R.drawable.n_3_17, R.drawable.n_3_18, R.drawable.n_3_19,
			R.drawable.n_3_20, R.drawable.n_3_21, R.drawable.n_3_22,
			R.drawable.n_3_23, R.drawable.n_3_24, R.drawable.n_3_25,
			R.drawable.n_3_26

	};


	/**
	 * The eight templates for four photos, in the same order as the cases of setupFourImageLayout.
	 */
	public final int quadLayoutIds[] = new int[]{
			R.layout.n_collage_4_13, R.layout.n_collage_4_14, R.layout.n_collage_4_15,
			R.layout.n_collage_4_16, R.layout.n_collage_4_17, R.layout.n_collage_4_18,
			R.layout.n_collage_4_19, R.layout.n_collage_4_20

	};

	public final int quadThumbIds[] = new int[]{
			R.drawable.n_4_13_n, R.drawable.n_4_14_n, R.drawable.n_4_15_n,
			R.drawable.n_4_16_n, R.drawable.n_4_17_n, R.drawable.n_4_18_n,
			R.drawable.n_4_19_n, R.drawable.n_4_20_n

	};

	public final int quadImageIds[] = new int[]{
			R.drawable.n_4_13, R.drawable.n_4_14, R.drawable.n_4_15,
			R.drawable.n_4_16, R.drawable.n_4_17, R.drawable.n_4_18,
			R.drawable.n_4_19, R.drawable.n_4_20

	};

	/**
	 * The ten templates for five photos, in the same order as the five-photo cases inside
	 * showLayoutVariant.
	 */
	public final int quintLayoutIds[] = new int[]{
			R.layout.n_collage_5_21, R.layout.n_collage_5_22, R.layout.n_collage_5_23,
			R.layout.n_collage_5_24, R.layout.n_collage_5_25, R.layout.n_collage_5_26,
			R.layout.n_collage_5_27, R.layout.n_collage_5_28, R.layout.n_collage_5_29,
			R.layout.n_collage_5_30
	};

	public final int quintThumbIds[] = new int[]{
			R.drawable.n_5_21_n, R.drawable.n_5_22_n, R.drawable.n_5_23_n,
			R.drawable.n_5_24_n, R.drawable.n_5_25_n, R.drawable.n_5_26_n,
			R.drawable.n_5_27_n, R.drawable.n_5_28_n, R.drawable.n_5_29_n,
			R.drawable.n_5_30_n
	};

	public final int quintImageIds[] = new int[]{
			R.drawable.n_5_21, R.drawable.n_5_22, R.drawable.n_5_23,
			R.drawable.n_5_24, R.drawable.n_5_25, R.drawable.n_5_26,
			R.drawable.n_5_27, R.drawable.n_5_28, R.drawable.n_5_29,
			R.drawable.n_5_30
	};
	/**
	 * Static, so every instance shares it. showLayoutVariant reads entry i for image slot i, so it needs
	 * at least as many entries as the template has slots.
	 */
	public static List sourceBitmaps;
	/**
	 * Photo Uris in the order of the intent extra. Its size is the photo count, which picks the
	 * tables in onCreate and the branch in showLayoutVariant.
	 */
	public ArrayList selectedUris;
	/**
	 * Starts empty in onCreate. releaseCurrent recycles a sticker bitmap only if that same object,
	 * compared by reference, is in this list.
	 */
	public ArrayList bitmapList;
	public static ArrayList cachedList;
	/**
	 * Static, so the bitmap given to the tool editor can be reached from another class without
	 * being placed in an Intent.
	 */
	public static Bitmap pendingBitmap;
	/**
	 * The index in sourceBitmaps that the next gallery pick or edited bitmap overwrites. It is
	 * static and shared like the other swap and pick fields.
	 */
	public static int replaceIndex;

	/**
	 * Replaces the current template with layoutIds[buttonPos] and fills its slots from
	 * sourceBitmaps. buttonPos must be below layoutIds.length. A larger value throws
	 * ArrayIndexOutOfBoundsException after the old template has already been removed, which leaves
	 * the container empty.
	 */
	@Override
    public final void showLayoutVariant(int buttonPos) {
		this.imageContainer.removeAllViews();
		this.imageContainer.addView(((LinearLayout) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutIds[buttonPos], null)));
		
		// The photo count, not the template, decides which setup runs. The one-photo and
		// five-photo templates are handled inline here, and two to four photos go to their own
		// setup method.
		switch(selectedUris.size())
		{
			case 1:
				// Every one-photo template binds iv_Image to sourceBitmaps.get(0). The cases
				// differ only in the listener class and its code. For example, position 3 uses
				// ImageTouchClickListener with 6, and position 10 uses SingleImageClickListener
				// with 7.
				switch (buttonPos) {
					case 0:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageClickListener(this,5));
						break;
					case 1:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageClickListener(this,10));
						break;
					case 2:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,2));
						break;
					case 3:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,6));
						break;
					case 4:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,11));
						break;
					case 5:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,16));
						break;
					case 6:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,21));
						break;
					case 7:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,25));
						break;
					case 8:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,29));
						break;
					case 9:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleImageClickListener(this,3));
						break;
					case 10:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleImageClickListener(this,7));
						break;
					case 11:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleImageClickListener(this,11));
						break;
					case 12:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleImageClickListener(this,16));
						break;
					case 13:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleImageClickListener(this,21));
						break;
					case 14:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleImageClickListener(this,25));
						break;
					case 15:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleImageClickListener(this,28));
						break;
					case 16:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleSwapClickListener(this,2));
						break;
					case 17:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleSwapClickListener(this,7));
						break;
					case 18:
						touchImageFirst = (TouchImageView_3) findViewById(R.id.iv_Image);
						touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						touchImageFirst.setOnClickListener(new SingleSwapClickListener(this,12));
						break;
				}
				break;
			case 2:
				setupTwoImageLayout(buttonPos);
				break;
			
			case 3:
				setupThreeImageLayout(buttonPos);
				break;
			
			case 4:
				setupFourImageLayout(buttonPos);
				break;
			
			case 5:
				switch (buttonPos) {

					// Each five-photo template uses the ids iv_Image1 to iv_Image5, and slot k
					// shows sourceBitmaps.get(k - 1), so the list needs at least five entries.
					// Within this switch, no code is passed twice to the same ImageViewHelper
					// method.
					case 0://5_21
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setPrimaryTouch(this,5,porterImageFirst);
						ImageViewHelper.setPrimaryTouch(this,6,porterImageSecond);
						ImageViewHelper.setPrimaryTouch(this,7,porterImageThird);
						ImageViewHelper.setPrimaryTouch(this,8,porterImageFourth);
						ImageViewHelper.setPrimaryTouch(this,9,porterImageFifth);

						ImageViewHelper.setFrame(4,porterImageFirst);
						ImageViewHelper.setFrame(5,porterImageSecond);
						ImageViewHelper.setFrame(6,porterImageThird);
						ImageViewHelper.setFrame(7,porterImageFourth);
						ImageViewHelper.setFrame(9,porterImageFifth);

						ImageViewHelper.setOffset(this,21,porterImageFirst);
						ImageViewHelper.setOffset(this,22,porterImageSecond);
						ImageViewHelper.setOffset(this,23,porterImageThird);
						ImageViewHelper.setOffset(this,24,porterImageFourth);
						ImageViewHelper.setOffset(this,25,porterImageFifth);
						break;

					case 1://5_22
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setPrimaryTouch(this,10,porterImageFirst);
						ImageViewHelper.setPrimaryTouch(this,11,porterImageSecond);
						ImageViewHelper.setPrimaryTouch(this,12,porterImageThird);
						ImageViewHelper.setPrimaryTouch(this,13,porterImageFourth);
						ImageViewHelper.setPrimaryTouch(this,14,porterImageFifth);

						ImageViewHelper.setFrame(11,porterImageFirst);
						ImageViewHelper.setFrame(12,porterImageSecond);
						ImageViewHelper.setFrame(13,porterImageThird);
						ImageViewHelper.setFrame(14,porterImageFourth);
						ImageViewHelper.setFrame(15,porterImageFifth);

						ImageViewHelper.setOffset(this,26,porterImageFirst);
						ImageViewHelper.setOffset(this,27,porterImageSecond);
						ImageViewHelper.setOffset(this,28,porterImageThird);
						ImageViewHelper.setOffset(this,29,porterImageFourth);

						// In 5_22 the fifth slot gets setSecondaryTouch instead of setOffset,
						// while the first four slots keep setOffset.
						ImageViewHelper.setSecondaryTouch(this,1,porterImageFifth);
						break;

					case 2://5_23
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setPrimaryTouch(this,15,porterImageFirst);
						ImageViewHelper.setPrimaryTouch(this,16,porterImageSecond);
						ImageViewHelper.setPrimaryTouch(this,17,porterImageThird);
						ImageViewHelper.setPrimaryTouch(this,18,porterImageFourth);
						ImageViewHelper.setPrimaryTouch(this,19,porterImageFifth);

						ImageViewHelper.setFrame(16,porterImageFirst);
						ImageViewHelper.setFrame(17,porterImageSecond);
						ImageViewHelper.setFrame(18,porterImageThird);
						ImageViewHelper.setFrame(19,porterImageFourth);
						ImageViewHelper.setFrame(20,porterImageFifth);

						// 5_23 and 5_24 attach setSecondaryTouch to all five slots where 5_21 used
						// setOffset.
						ImageViewHelper.setSecondaryTouch(this,3,porterImageFirst);
						ImageViewHelper.setSecondaryTouch(this,4,porterImageSecond);
						ImageViewHelper.setSecondaryTouch(this,5,porterImageThird);
						ImageViewHelper.setSecondaryTouch(this,6,porterImageFourth);
						ImageViewHelper.setSecondaryTouch(this,7,porterImageFifth);
						break;

					case 3://5_24
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setPrimaryTouch(this,20,porterImageFirst);
						ImageViewHelper.setPrimaryTouch(this,21,porterImageSecond);
						ImageViewHelper.setPrimaryTouch(this,22,porterImageThird);
						ImageViewHelper.setPrimaryTouch(this,23,porterImageFourth);
						ImageViewHelper.setPrimaryTouch(this,25,porterImageFifth);

						ImageViewHelper.setFrame(21,porterImageFirst);
						ImageViewHelper.setFrame(22,porterImageSecond);
						ImageViewHelper.setFrame(23,porterImageThird);
						ImageViewHelper.setFrame(24,porterImageFourth);
						ImageViewHelper.setFrame(25,porterImageFifth);

						ImageViewHelper.setSecondaryTouch(this,8,porterImageFirst);
						ImageViewHelper.setSecondaryTouch(this,9,porterImageSecond);
						ImageViewHelper.setSecondaryTouch(this,10,porterImageThird);
						ImageViewHelper.setSecondaryTouch(this,11,porterImageFourth);
						ImageViewHelper.setSecondaryTouch(this,12,porterImageFifth);
						break;

					case 4://5_25
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setPrimaryTouch(this,27,porterImageFirst);
						ImageViewHelper.setPrimaryTouch(this,28,porterImageSecond);
						ImageViewHelper.setPrimaryTouch(this,29,porterImageThird);

						// 5_25 mixes the helpers. Slots four and five get setDragTarget instead of
						// setPrimaryTouch, and the fifth slot gets setTransform instead of
						// setFrame.
						ImageViewHelper.setDragTarget(this,0,porterImageFourth);
						ImageViewHelper.setDragTarget(this,1,porterImageFifth);

						ImageViewHelper.setFrame(26,porterImageFirst);
						ImageViewHelper.setFrame(27,porterImageSecond);
						ImageViewHelper.setFrame(28,porterImageThird);
						ImageViewHelper.setFrame(29,porterImageFourth);

						ImageViewHelper.setTransform(1,porterImageFifth);

						ImageViewHelper.setSecondaryTouch(this,13,porterImageFirst);
						ImageViewHelper.setSecondaryTouch(this,14,porterImageSecond);
						ImageViewHelper.setSecondaryTouch(this,15,porterImageThird);
						ImageViewHelper.setSecondaryTouch(this,16,porterImageFourth);
						ImageViewHelper.setSecondaryTouch(this,17,porterImageFifth);
						break;

					case 5://5_26
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						// From 5_26 on, every slot uses setDragTarget and setTransform. The third
						// helper is setSecondaryTouch in 5_26 and setClickAction in 5_27 to 5_30.
						ImageViewHelper.setDragTarget(this,2,porterImageFirst);
						ImageViewHelper.setDragTarget(this,3,porterImageSecond);
						ImageViewHelper.setDragTarget(this,4,porterImageThird);
						ImageViewHelper.setDragTarget(this,5,porterImageFourth);
						ImageViewHelper.setDragTarget(this,6,porterImageFifth);

						ImageViewHelper.setTransform(3,porterImageFirst);
						ImageViewHelper.setTransform(4,porterImageSecond);
						ImageViewHelper.setTransform(5,porterImageThird);
						ImageViewHelper.setTransform(6,porterImageFourth);
						ImageViewHelper.setTransform(7,porterImageFifth);

						ImageViewHelper.setSecondaryTouch(this,18,porterImageFirst);
						ImageViewHelper.setSecondaryTouch(this,19,porterImageSecond);
						ImageViewHelper.setSecondaryTouch(this,20,porterImageThird);
						ImageViewHelper.setSecondaryTouch(this,21,porterImageFourth);
						ImageViewHelper.setSecondaryTouch(this,23,porterImageFifth);
						break;

					case 6://5_27
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setDragTarget(this,7,porterImageFirst);
						ImageViewHelper.setDragTarget(this,8,porterImageSecond);
						ImageViewHelper.setDragTarget(this,9,porterImageThird);
						ImageViewHelper.setDragTarget(this,10,porterImageFourth);
						ImageViewHelper.setDragTarget(this,11,porterImageFifth);

						ImageViewHelper.setTransform(8,porterImageFirst);
						ImageViewHelper.setTransform(9,porterImageSecond);
						ImageViewHelper.setTransform(10,porterImageThird);
						ImageViewHelper.setTransform(11,porterImageFourth);
						ImageViewHelper.setTransform(12,porterImageFifth);

						ImageViewHelper.setSecondaryTouch(this,25,porterImageFirst);
						ImageViewHelper.setSecondaryTouch(this,26,porterImageSecond);
						ImageViewHelper.setSecondaryTouch(this,27,porterImageThird);
						ImageViewHelper.setSecondaryTouch(this,28,porterImageFourth);
						ImageViewHelper.setSecondaryTouch(this,29,porterImageFifth);
						break;

					case 7://5_28
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setDragTarget(this,12,porterImageFirst);
						ImageViewHelper.setDragTarget(this,13,porterImageSecond);
						ImageViewHelper.setDragTarget(this,14,porterImageThird);
						ImageViewHelper.setDragTarget(this,15,porterImageFourth);
						ImageViewHelper.setDragTarget(this,17,porterImageFifth);

						ImageViewHelper.setTransform(13,porterImageFirst);
						ImageViewHelper.setTransform(14,porterImageSecond);
						ImageViewHelper.setTransform(15,porterImageThird);
						ImageViewHelper.setTransform(16,porterImageFourth);
						ImageViewHelper.setTransform(17,porterImageFifth);

						ImageViewHelper.setClickAction(this,0,porterImageFirst);
						ImageViewHelper.setClickAction(this,1,porterImageSecond);
						ImageViewHelper.setClickAction(this,2,porterImageThird);
						ImageViewHelper.setClickAction(this,3,porterImageFourth);
						ImageViewHelper.setClickAction(this,4,porterImageFifth);
						break;

					case 8://5_29
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setDragTarget(this,19,porterImageFirst);
						ImageViewHelper.setDragTarget(this,20,porterImageSecond);
						ImageViewHelper.setDragTarget(this,21,porterImageThird);
						ImageViewHelper.setDragTarget(this,22,porterImageFourth);
						ImageViewHelper.setDragTarget(this,23,porterImageFifth);

						ImageViewHelper.setTransform(18,porterImageFirst);
						ImageViewHelper.setTransform(19,porterImageSecond);
						ImageViewHelper.setTransform(20,porterImageThird);
						ImageViewHelper.setTransform(21,porterImageFourth);
						ImageViewHelper.setTransform(23,porterImageFifth);

						ImageViewHelper.setClickAction(this,5,porterImageFirst);
						ImageViewHelper.setClickAction(this,6,porterImageSecond);
						ImageViewHelper.setClickAction(this,7,porterImageThird);
						ImageViewHelper.setClickAction(this,8,porterImageFourth);
						ImageViewHelper.setClickAction(this,9,porterImageFifth);
						break;

					case 9://5_30
						porterImageFirst = (PorterShapeImageView) this.findViewById(R.id.iv_Image1);
						porterImageSecond = (PorterShapeImageView) this.findViewById(R.id.iv_Image2);
						porterImageThird = (PorterShapeImageView) this.findViewById(R.id.iv_Image3);
						porterImageFourth = (PorterShapeImageView) this.findViewById(R.id.iv_Image4);
						porterImageFifth = (PorterShapeImageView) this.findViewById(R.id.iv_Image5);

						porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
						porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
						porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
						porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));
						porterImageFifth.setImageBitmap((Bitmap) sourceBitmaps.get(4));

						ImageViewHelper.setDragTarget(this,24,porterImageFirst);
						ImageViewHelper.setDragTarget(this,25,porterImageSecond);
						ImageViewHelper.setDragTarget(this,26,porterImageThird);
						ImageViewHelper.setDragTarget(this,27,porterImageFourth);
						ImageViewHelper.setDragTarget(this,28,porterImageFifth);

						ImageViewHelper.setTransform(25,porterImageFirst);
						ImageViewHelper.setTransform(26,porterImageSecond);
						ImageViewHelper.setTransform(27,porterImageThird);
						ImageViewHelper.setTransform(28,porterImageFourth);
						ImageViewHelper.setTransform(29,porterImageFifth);

						ImageViewHelper.setClickAction(this,10,porterImageFirst);
						ImageViewHelper.setClickAction(this,11,porterImageSecond);
						ImageViewHelper.setClickAction(this,12,porterImageThird);
						ImageViewHelper.setClickAction(this,13,porterImageFourth);
						ImageViewHelper.setClickAction(this,15,porterImageFifth);
						break;
				}
				break;
			
		}
	}
	
	/**
	 * Wires the two-photo template at position, which showLayoutVariant has just inflated. Slots
	 * iv_Image1 and iv_Image2 show sourceBitmaps.get(0) and get(1). Positions 0 to 9 use
	 * PorterShapeImageView, 10 to 12 use TouchImageView_3, and any other position does nothing.
	 */
	public final void setupTwoImageLayout(int position)
	{
		switch(position)
		{
			
			//2_4
			case 0:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				// 2_4 and 2_5 attach only ImageViewHelper handlers. 2_6 uses setDragTarget, and
				// from 2_7 on the drag setup is wired directly with VersionDragStarter and
				// ImageDragListener.
				ImageViewHelper.setPrimaryTouch(this,0,porterImageFirst);
				ImageViewHelper.setPrimaryTouch(this,4,porterImageSecond);

				ImageViewHelper.setFrame(8,porterImageFirst);
				ImageViewHelper.setFrame(10,porterImageSecond);

				ImageViewHelper.setSecondaryTouch(this,0,porterImageFirst);
				ImageViewHelper.setSecondaryTouch(this,2,porterImageSecond);

				break;
			
			//2_5
			case 1:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				ImageViewHelper.setPrimaryTouch(this,24,porterImageFirst);
				ImageViewHelper.setPrimaryTouch(this,26,porterImageSecond);

				ImageViewHelper.setTransform(0,porterImageFirst);
				ImageViewHelper.setTransform(2,porterImageSecond);

				ImageViewHelper.setSecondaryTouch(this,22,porterImageFirst);
				ImageViewHelper.setSecondaryTouch(this,24,porterImageSecond);

				break;
			
			//2_6
			case 2:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				ImageViewHelper.setDragTarget(this,16,porterImageFirst);
				ImageViewHelper.setDragTarget(this,18,porterImageSecond);

				ImageViewHelper.setTransform(22,porterImageFirst);
				ImageViewHelper.setTransform(24,porterImageSecond);

				ImageViewHelper.setClickAction(this,14,porterImageFirst);
				ImageViewHelper.setClickAction(this,19,porterImageSecond);

				break;
			
			//2_7
			case 3:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				// In 2_7 only the first slot uses setDragTarget, and the second gets a
				// VersionDragStarter on long click. Both slots still get their own
				// ImageDragListener, with codes 0 and 1.
				ImageViewHelper.setDragTarget(this,29,porterImageFirst);

				porterImageSecond.setOnLongClickListener(new VersionDragStarter(this,0));
				porterImageFirst.setOnDragListener(new ImageDragListener(0));
				porterImageSecond.setOnDragListener(new ImageDragListener(1));

				ImageViewHelper.setClickAction(this,20,porterImageFirst);
				ImageViewHelper.setClickAction(this,21,porterImageSecond);
				
				break;
			
			//2_8
			case 4:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				// Each slot is set up both to start a drag on long click and to receive drops. The
				// codes rise by one per slot from template to template: here 1 and 2 for the
				// starters and 2 and 3 for the drag listeners.
				porterImageFirst.setOnLongClickListener(new VersionDragStarter(this,1));
				porterImageSecond.setOnLongClickListener(new VersionDragStarter(this,2));

				porterImageFirst.setOnDragListener(new ImageDragListener(2));
				porterImageSecond.setOnDragListener(new ImageDragListener(3));

				ImageViewHelper.setClickAction(this,22,porterImageFirst);
				ImageViewHelper.setClickAction(this,23,porterImageSecond);

				break;
			
			//2_9
			case 5:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				porterImageFirst.setOnLongClickListener(new VersionDragStarter(this,3));
				porterImageSecond.setOnLongClickListener(new VersionDragStarter(this,4));

				porterImageFirst.setOnDragListener(new ImageDragListener(4));
				porterImageSecond.setOnDragListener(new ImageDragListener(5));

				ImageViewHelper.setClickAction(this,24,porterImageFirst);
				ImageViewHelper.setClickAction(this,25,porterImageSecond);

				break;
			
			//2_10
			case 6:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				porterImageFirst.setOnLongClickListener(new VersionDragStarter(this,5));
				porterImageSecond.setOnLongClickListener(new VersionDragStarter(this,6));

				porterImageFirst.setOnDragListener(new ImageDragListener(6));
				porterImageSecond.setOnDragListener(new ImageDragListener(7));

				ImageViewHelper.setClickAction(this,26,porterImageFirst);
				ImageViewHelper.setClickAction(this,27,porterImageSecond);
				
				break;

			//2_11
			case 7:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				porterImageFirst.setOnLongClickListener(new VersionDragStarter(this,7));
				porterImageSecond.setOnLongClickListener(new VersionDragStarter(this,8));

				porterImageFirst.setOnDragListener(new ImageDragListener(8));
				porterImageSecond.setOnDragListener(new ImageDragListener(9));

				ImageViewHelper.setClickAction(this,29,porterImageFirst);
				// The second slot takes ImageClickListener code 0 directly instead of going
				// through setClickAction. In 2_12 and 2_13 both slots use ImageClickListener.
				porterImageSecond.setOnClickListener(new ImageClickListener(this,0));

				break;
			
			//2_12
			case 8:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				porterImageFirst.setOnLongClickListener(new VersionDragStarter(this,9));
				porterImageSecond.setOnLongClickListener(new VersionDragStarter(this,10));

				porterImageFirst.setOnDragListener(new ImageDragListener(10));
				porterImageSecond.setOnDragListener(new ImageDragListener(11));

				porterImageFirst.setOnClickListener(new ImageClickListener(this,1));
				porterImageSecond.setOnClickListener(new ImageClickListener(this,2));
				
				break;
			
			//2_13
			case 9:
				
				// Initialize both Porter Images.....
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				porterImageFirst.setOnLongClickListener(new VersionDragStarter(this,11));
				porterImageSecond.setOnLongClickListener(new VersionDragStarter(this,12));

				porterImageFirst.setOnDragListener(new ImageDragListener(12));
				porterImageSecond.setOnDragListener(new ImageDragListener(13));

				porterImageFirst.setOnClickListener(new ImageClickListener(this,3));
				porterImageSecond.setOnClickListener(new ImageClickListener(this,4));
				
				break;
			
			case 10:
				
				// Initialize both Touch Image Views.....

				touchImageFirst = (TouchImageView_3) this.findViewById(R.id.iv_Image1);
				touchImageSecond = (TouchImageView_3) this.findViewById(R.id.iv_Image2);

				touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				touchImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				touchImageFirst.setOnLongClickListener(new VersionDragStarter(this,13));
				touchImageSecond.setOnLongClickListener(new VersionDragStarter(this,14));

				touchImageFirst.setOnDragListener(new ImageDragListener(14));
				touchImageSecond.setOnDragListener(new ImageDragListener(15));


				touchImageFirst.setOnClickListener(new ImageClickListener(this,6));
				touchImageSecond.setOnClickListener(new ImageClickListener(this,7));

				break;
			
			case 11:
				
				// Initialize both Touch Image Views.....

				touchImageFirst = (TouchImageView_3) this.findViewById(R.id.iv_Image1);
				touchImageSecond = (TouchImageView_3) this.findViewById(R.id.iv_Image2);

				touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				touchImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				touchImageFirst.setOnLongClickListener(new VersionDragStarter(this,15));
				touchImageSecond.setOnLongClickListener(new VersionDragStarter(this,16));

				touchImageFirst.setOnDragListener(new ImageDragListener(16));
				touchImageSecond.setOnDragListener(new ImageDragListener(17));

				touchImageFirst.setOnClickListener(new ImageClickListener(this,8));
				touchImageSecond.setOnClickListener(new ImageClickListener(this,9));


				break;
			
			case 12:
				
				// Initialize both Touch Image Views.....

				touchImageFirst = (TouchImageView_3) this.findViewById(R.id.iv_Image1);
				touchImageSecond = (TouchImageView_3) this.findViewById(R.id.iv_Image2);

				touchImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				touchImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));

				// The VersionDragStarter code reaches 17 on the first slot here, and the second
				// slot takes code 0 again, the same code 2_7 gives its second slot.
				touchImageFirst.setOnLongClickListener(new VersionDragStarter(this,17));
				// Both views here take TouchDragListener instead of ImageDragListener.
				touchImageSecond.setOnLongClickListener(new VersionDragStarter(this,0));

				touchImageFirst.setOnDragListener(new TouchDragListener(0));
				touchImageSecond.setOnDragListener(new TouchDragListener(1));

				
				touchImageFirst.setOnClickListener(new ImageTouchClickListener(this,0));
				touchImageSecond.setOnClickListener(new ImageTouchClickListener(this,1));

				
				break;
			
		}
	}
	
	/**
	 * Wires the three-photo template at position. All ten templates use PorterShapeImageView at
	 * iv_Image1 to iv_Image3, showing sourceBitmaps 0 to 2. 3_17 to 3_23 give every slot
	 * setTouchHandler and setBorder, and the positions fall through unhandled past 9.
	 */
	public final void setupThreeImageLayout(int position)
	{
		switch(position)
		{
			
			case 0://3_17
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,1,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,2,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,3,porterImageThird);

				ImageViewHelper.setBorder(2,porterImageFirst);
				ImageViewHelper.setBorder(3,porterImageSecond);
				ImageViewHelper.setBorder(4,porterImageThird);

				// 3_17 to 3_22 finish with setRotation. 3_23 to 3_26 use setColor in its place.
				ImageViewHelper.setRotation(this,3,porterImageFirst);
				ImageViewHelper.setRotation(this,4,porterImageSecond);
				ImageViewHelper.setRotation(this,5,porterImageThird);

				break;
				
			
			case 1://3_18
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,4,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,5,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,6,porterImageThird);

				ImageViewHelper.setBorder(5,porterImageFirst);
				ImageViewHelper.setBorder(6,porterImageSecond);
				ImageViewHelper.setBorder(7,porterImageThird);

				ImageViewHelper.setRotation(this,7,porterImageFirst);
				ImageViewHelper.setRotation(this,8,porterImageSecond);
				ImageViewHelper.setRotation(this,9,porterImageThird);

				break;
			
			case 2://3_19
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,7,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,8,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,9,porterImageThird);

				ImageViewHelper.setBorder(8,porterImageFirst);
				ImageViewHelper.setBorder(9,porterImageSecond);
				ImageViewHelper.setBorder(10,porterImageThird);

				ImageViewHelper.setRotation(this,10,porterImageFirst);
				ImageViewHelper.setRotation(this,12,porterImageSecond);
				ImageViewHelper.setRotation(this,13,porterImageThird);

				break;
			
			case 3://3_20
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,10,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,11,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,12,porterImageThird);

				ImageViewHelper.setBorder(11,porterImageFirst);
				ImageViewHelper.setBorder(12,porterImageSecond);
				ImageViewHelper.setBorder(13,porterImageThird);

				ImageViewHelper.setRotation(this,14,porterImageFirst);
				ImageViewHelper.setRotation(this,15,porterImageSecond);
				ImageViewHelper.setRotation(this,17,porterImageThird);

				break;
			
			case 4://3_21
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,13,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,14,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,15,porterImageThird);

				ImageViewHelper.setBorder(14,porterImageFirst);
				ImageViewHelper.setBorder(15,porterImageSecond);
				ImageViewHelper.setBorder(16,porterImageThird);

				ImageViewHelper.setRotation(this,18,porterImageFirst);
				ImageViewHelper.setRotation(this,19,porterImageSecond);
				ImageViewHelper.setRotation(this,20,porterImageThird);

				break;
			
			case 5://3_22
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,16,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,17,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,18,porterImageThird);

				ImageViewHelper.setBorder(17,porterImageFirst);
				ImageViewHelper.setBorder(18,porterImageSecond);
				ImageViewHelper.setBorder(19,porterImageThird);

				ImageViewHelper.setRotation(this,22,porterImageFirst);
				ImageViewHelper.setRotation(this,23,porterImageSecond);
				ImageViewHelper.setRotation(this,24,porterImageThird);

				break;
			
			case 6://3_23
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,19,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,20,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,21,porterImageThird);

				ImageViewHelper.setBorder(20,porterImageFirst);
				ImageViewHelper.setBorder(21,porterImageSecond);
				ImageViewHelper.setBorder(22,porterImageThird);

				ImageViewHelper.setRotation(this,26,porterImageFirst);
				ImageViewHelper.setRotation(this,27,porterImageSecond);
				ImageViewHelper.setRotation(this,28,porterImageThird);

				break;
			
			case 7://3_24
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,22,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,23,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,24,porterImageThird);

				ImageViewHelper.setBorder(23,porterImageFirst);
				ImageViewHelper.setBorder(24,porterImageSecond);
				ImageViewHelper.setBorder(25,porterImageThird);

				ImageViewHelper.setColor(this,0,porterImageFirst);
				ImageViewHelper.setColor(this,1,porterImageSecond);
				ImageViewHelper.setColor(this,2,porterImageThird);

				break;
			
			case 8://3_25
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				ImageViewHelper.setTouchHandler(this,25,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,26,porterImageSecond);
				ImageViewHelper.setTouchHandler(this,27,porterImageThird);

				ImageViewHelper.setBorder(26,porterImageFirst);
				ImageViewHelper.setBorder(27,porterImageSecond);
				ImageViewHelper.setBorder(28,porterImageThird);

				ImageViewHelper.setColor(this,4,porterImageFirst);
				ImageViewHelper.setColor(this,5,porterImageSecond);
				ImageViewHelper.setColor(this,6,porterImageThird);

				break;
			
			case 9://3_26
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				
				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));

				// 3_26 departs from the pattern. The third slot gets setFilter in place of
				// setTouchHandler, and slots two and three get setScale in place of setBorder.
				ImageViewHelper.setTouchHandler(this,28,porterImageFirst);
				ImageViewHelper.setTouchHandler(this,29,porterImageSecond);
				ImageViewHelper.setFilter(this,0,porterImageThird);

				ImageViewHelper.setBorder(29,porterImageFirst);
				ImageViewHelper.setScale(0,porterImageSecond);
				ImageViewHelper.setScale(1,porterImageThird);

				ImageViewHelper.setColor(this,8,porterImageFirst);
				ImageViewHelper.setColor(this,9,porterImageSecond);
				ImageViewHelper.setColor(this,10,porterImageThird);

				break;
			
			
		}
	}
	
	/**
	 * Wires the four-photo template at position, using PorterShapeImageView at iv_Image1 to
	 * iv_Image4 with sourceBitmaps 0 to 3, so the list must hold at least four bitmaps. 4_13 to
	 * 4_19 apply setFilter and setScale to every slot, followed by setColor or setOffset.
	 */
	public final void setupFourImageLayout(int position)
	{
		switch(position)
		{
			
			//4_13
			case 0:
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				ImageViewHelper.setFilter(this,1,porterImageFirst);
				ImageViewHelper.setFilter(this,2,porterImageSecond);
				ImageViewHelper.setFilter(this,3,porterImageThird);
				ImageViewHelper.setFilter(this,4,porterImageFourth);

				ImageViewHelper.setScale(2,porterImageFirst);
				ImageViewHelper.setScale(3,porterImageSecond);
				ImageViewHelper.setScale(4,porterImageThird);
				ImageViewHelper.setScale(5,porterImageFourth);

				ImageViewHelper.setColor(this,12,porterImageFirst);
				ImageViewHelper.setColor(this,13,porterImageSecond);
				ImageViewHelper.setColor(this,14,porterImageThird);
				ImageViewHelper.setColor(this,15,porterImageFourth);

				break;
			
			//4_14
			case 1:
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				ImageViewHelper.setFilter(this,5,porterImageFirst);
				ImageViewHelper.setFilter(this,6,porterImageSecond);
				ImageViewHelper.setFilter(this,7,porterImageThird);
				ImageViewHelper.setFilter(this,8,porterImageFourth);

				ImageViewHelper.setScale(6,porterImageFirst);
				ImageViewHelper.setScale(7,porterImageSecond);
				ImageViewHelper.setScale(8,porterImageThird);
				ImageViewHelper.setScale(9,porterImageFourth);

				ImageViewHelper.setColor(this,17,porterImageFirst);
				ImageViewHelper.setColor(this,18,porterImageSecond);
				ImageViewHelper.setColor(this,19,porterImageThird);
				ImageViewHelper.setColor(this,20,porterImageFourth);

				break;
			
			case 2://4_15
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				ImageViewHelper.setFilter(this,9,porterImageFirst);
				ImageViewHelper.setFilter(this,10,porterImageSecond);
				ImageViewHelper.setFilter(this,11,porterImageThird);
				ImageViewHelper.setFilter(this,12,porterImageFourth);

				ImageViewHelper.setScale(10,porterImageFirst);
				ImageViewHelper.setScale(11,porterImageSecond);
				ImageViewHelper.setScale(12,porterImageThird);
				ImageViewHelper.setScale(13,porterImageFourth);

				ImageViewHelper.setColor(this,22,porterImageFirst);
				ImageViewHelper.setColor(this,23,porterImageSecond);
				ImageViewHelper.setColor(this,24,porterImageThird);
				ImageViewHelper.setColor(this,26,porterImageFourth);

				break;
			
			case 3://4_16
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				ImageViewHelper.setFilter(this,13,porterImageFirst);
				ImageViewHelper.setFilter(this,14,porterImageSecond);
				ImageViewHelper.setFilter(this,15,porterImageThird);
				ImageViewHelper.setFilter(this,16,porterImageFourth);

				ImageViewHelper.setScale(14,porterImageFirst);
				ImageViewHelper.setScale(15,porterImageSecond);
				ImageViewHelper.setScale(16,porterImageThird);
				ImageViewHelper.setScale(17,porterImageFourth);

				// 4_16 changes helper partway through the slots. The first two slots get setColor
				// and the last two get setOffset.
				ImageViewHelper.setColor(this,27,porterImageFirst);
				ImageViewHelper.setColor(this,29,porterImageSecond);
				ImageViewHelper.setOffset(this,0,porterImageThird);
				ImageViewHelper.setOffset(this,1,porterImageFourth);

				break;
			
			case 4://4_17
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				ImageViewHelper.setFilter(this,17,porterImageFirst);
				ImageViewHelper.setFilter(this,18,porterImageSecond);
				ImageViewHelper.setFilter(this,19,porterImageThird);
				ImageViewHelper.setFilter(this,20,porterImageFourth);

				ImageViewHelper.setScale(18,porterImageFirst);
				ImageViewHelper.setScale(19,porterImageSecond);
				ImageViewHelper.setScale(20,porterImageThird);
				ImageViewHelper.setScale(21,porterImageFourth);

				ImageViewHelper.setOffset(this,3,porterImageFirst);
				ImageViewHelper.setOffset(this,4,porterImageSecond);
				ImageViewHelper.setOffset(this,5,porterImageThird);
				ImageViewHelper.setOffset(this,6,porterImageFourth);

				break;
			
			case 5://4_18
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				ImageViewHelper.setFilter(this,21,porterImageFirst);
				ImageViewHelper.setFilter(this,22,porterImageSecond);
				ImageViewHelper.setFilter(this,23,porterImageThird);
				ImageViewHelper.setFilter(this,24,porterImageFourth);

				ImageViewHelper.setScale(22,porterImageFirst);
				ImageViewHelper.setScale(23,porterImageSecond);
				ImageViewHelper.setScale(24,porterImageThird);
				ImageViewHelper.setScale(25,porterImageFourth);

				ImageViewHelper.setOffset(this,8,porterImageFirst);
				ImageViewHelper.setOffset(this,9,porterImageSecond);
				ImageViewHelper.setOffset(this,10,porterImageThird);
				ImageViewHelper.setOffset(this,11,porterImageFourth);

				break;
			
			case 6://4_19
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				ImageViewHelper.setFilter(this,25,porterImageFirst);
				ImageViewHelper.setFilter(this,26,porterImageSecond);
				ImageViewHelper.setFilter(this,27,porterImageThird);
				ImageViewHelper.setFilter(this,28,porterImageFourth);

				ImageViewHelper.setScale(26,porterImageFirst);
				ImageViewHelper.setScale(27,porterImageSecond);
				ImageViewHelper.setScale(28,porterImageThird);
				ImageViewHelper.setScale(29,porterImageFourth);

				ImageViewHelper.setOffset(this,13,porterImageFirst);
				ImageViewHelper.setOffset(this,14,porterImageSecond);
				ImageViewHelper.setOffset(this,15,porterImageThird);
				ImageViewHelper.setOffset(this,16,porterImageFourth);

				break;
			
			case 7://4_20
				
				porterImageFirst = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image1);
				porterImageSecond = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image2);
				porterImageThird = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image3);
				porterImageFourth = (PorterShapeImageView) this
						.findViewById(R.id.iv_Image4);

				porterImageFirst.setImageBitmap((Bitmap) sourceBitmaps.get(0));
				porterImageSecond.setImageBitmap((Bitmap) sourceBitmaps.get(1));
				porterImageThird.setImageBitmap((Bitmap) sourceBitmaps.get(2));
				porterImageFourth.setImageBitmap((Bitmap) sourceBitmaps.get(3));

				// 4_20 follows the five-photo style. Slot one gets setFilter and slots two to four
				// get setPrimaryTouch, and all four slots get setFrame and setOffset.
				ImageViewHelper.setFilter(this,29,porterImageFirst);
				ImageViewHelper.setPrimaryTouch(this,1,porterImageSecond);
				ImageViewHelper.setPrimaryTouch(this,2,porterImageThird);
				ImageViewHelper.setPrimaryTouch(this,3,porterImageFourth);

				ImageViewHelper.setFrame(0,porterImageFirst);
				ImageViewHelper.setFrame(1,porterImageSecond);
				ImageViewHelper.setFrame(2,porterImageThird);
				ImageViewHelper.setFrame(3,porterImageFourth);

				ImageViewHelper.setOffset(this,17,porterImageFirst);
				ImageViewHelper.setOffset(this,18,porterImageSecond);
				ImageViewHelper.setOffset(this,19,porterImageThird);
				ImageViewHelper.setOffset(this,20,porterImageFourth);

				break;
			
		}
	}

    /**
     * Only stores the effect; unlike onSelectionChanged, it does not notify the listeners.
     */
    @Override
	public final void setCurrent(CanvasSticker effect) {
		this.pendingEffect = effect;
	}

	/**
	 * Part of StickerCanvasListener. This activity keeps no state for an update; it only passes
	 * the update on.
	 */
	@Override
	public final void onUpdate() {
		// Each element is cast to StickerCanvasListener. A null list is skipped.
		if (listeners != null) {
			for (Object listener : listeners) {
				((StickerCanvasListener) listener).onUpdate();
			}
		}

	}

	/**
	 * Removes the selected sticker from the canvas and recycles its bitmap when this activity
	 * holds that bitmap in bitmapList. Then every listener is told. With no selection, only the
	 * relay to the listeners runs.
	 */
	@Override
	public final void releaseCurrent() {
		if (this.pendingEffect != null) {

			this.stickerCanvas.removeCurrentSticker();
			Bitmap effectBitmap = this.pendingEffect.bitmap;

			// Matching is by reference, not equals. After a match the bitmap is removed and
			// recycled and effectBitmap is set to null, so the same bitmap is recycled at most
			// once even though the loop keeps going.
			for(int i = 0; i < this.bitmapList.size(); ++i) {
				if (effectBitmap == this.bitmapList.get(i)) {
					this.bitmapList.remove(effectBitmap);
					effectBitmap.recycle();
					effectBitmap = null;
				}
			}

			// Clearing the selection means a second call skips the canvas removal and goes
			// straight to the relay.
			this.pendingEffect = null;
		}

		if (listeners != null) {
			for (Object listener : listeners) {
				((StickerCanvasListener) listener).releaseCurrent();
			}
		}

	}

	/**
	 * Drops the selection without touching the canvas or any bitmap, unlike releaseCurrent, and
	 * then relays the call to every listener.
	 */
	@Override
	public final void clearSelection() {
		this.pendingEffect = null;
		if (listeners != null) {
			for (Object listener : listeners) {
				((StickerCanvasListener) listener).clearSelection();
			}
		}

	}

	/**
	 * Stores the new selection, which releaseCurrent later acts on, and relays it to every
	 * listener. effect is stored and passed on exactly as given, including when it is null.
	 */
	@Override
	public final void onSelectionChanged(CanvasSticker effect) {
		this.pendingEffect = effect;
		if (listeners != null) {
			for (Object listener : listeners) {
				((StickerCanvasListener) listener).onSelectionChanged(effect);
			}
		}

	}
}
