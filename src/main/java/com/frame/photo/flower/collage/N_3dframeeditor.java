/*
 * Runs a collage editor screen. onCreate turns the photo paths from the launching intent into
 * Uris, uses the photo count (1 to 7) to pick a family of layouts and matching thumbnails, asks
 * ImageLoader to decode the photos, and inflates the first layout. switchLayout and its per-count
 * helpers replace that layout and bind each slot view to the bitmap at the same position in the
 * static collageBitmaps list, adding long-click, drag and click listeners. Static fields carry the
 * chosen slot between the listener classes and onClick or onActivityResult. Sticker canvas events
 * are stored and passed on to the listeners list, and a save shows a progress dialog, then opens
 * ShareActivity.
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
import android.view.Display;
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
import unnamed.EditorCallback;
import unnamed.EditorClickAction;
import unnamed.EditorState;
import unnamed.ExitDialogClickListener;
import unnamed.CanvasSticker;
import unnamed.FontPanelClickListener;
import unnamed.FullScreenPanel;
import unnamed.DragHelper;
import unnamed.ImageDragListener;
import unnamed.ImageLoader;
import unnamed.TextStyleAdapter;
import unnamed.ListenerBinder;
import unnamed.SaveCallback;
import unnamed.ScreenUtils;
import unnamed.SlotClickAction;
import unnamed.TemplateListener;
import unnamed.TemplateFactory;
import unnamed.TextInputWatcher;
import unnamed.TextPanelClickListener;
import unnamed.EditorConstants;
import unnamed.ToolbarBinder;
import unnamed.TouchDragListener;
import unnamed.StickerCanvasListener;
import unnamed.VersionDragStarter;
import unnamed.VersionDragStarterAlt;

/**
 * Acts as four things at once: the click listener for the toolbar and slot-menu buttons, the
 * sticker canvas listener, the save callback that shows and closes the progress dialog, and the
 * template listener whose showLayoutVariant switches layouts. Many fields are public and several
 * are static, so listener classes built with this activity can read and write them. The static
 * ones belong to the class rather than to one activity object, so every instance of this screen
 * shares them and they keep their values after an instance is destroyed.
 */
public class N_3dframeeditor extends BaseActivity2
        implements View.OnClickListener, StickerCanvasListener, SaveCallback, TemplateListener {

    /**
     * Position in collageBitmaps that onActivityResult overwrites with an edited or newly picked
     * photo. It must be a valid index of that list when a result comes back, because List.set with
     * an out-of-range index throws IndexOutOfBoundsException for the standard list types. With
     * three photos, for example, only 0, 1 and 2 are accepted.
     */
    public static int replaceIndex;
    /**
     * Raw list of StickerCanvasListener objects, created empty in onCreate. releaseCurrent,
     * clearSelection, onSelectionChanged and onUpdate each loop over it with a cast to
     * StickerCanvasListener, so any other kind of element fails with ClassCastException inside
     * that loop. Their null checks let those methods run while the field is still null, which it
     * is until onCreate assigns it after registering with the sticker canvas.
     */
    public ArrayList listeners;
    /**
     * Slot views of the PorterShapeImageView type in the current layout. switchLayout and its
     * helpers reassign them on every layout change, so after a switch they point at the new
     * layout's views and not the removed ones. The swap branch of onClick and onActivityResult
     * reuse shapeImage1 and shapeImage2 as working variables for whichever views they look up by
     * id.
     */
    public PorterShapeImageView shapeImage1;
    public PorterShapeImageView shapeImage2;
    public PorterShapeImageView shapeImage3;
    public PorterShapeImageView shapeImage4;
    public PorterShapeImageView shapeImage5;
    public PorterShapeImageView shapeImage6;
    public PorterShapeImageView shapeImage7;
    /**
     * Receives the edited bitmap from request 56 in onActivityResult when porterMode is true.
     */
    public PorterShapeImageView shapeImage8;
    /**
     * Slot views of the TouchImageView_3 type, reassigned per layout in the same way as the
     * shapeImage fields. touchImage1 and touchImage2 also serve as working variables in the swap
     * and photo-replace code, so their value after those paths is the last view looked up there,
     * not necessarily slot 1 or 2.
     */
    public TouchImageView_3 touchImage1;
    public TouchImageView_3 touchImage2;
    public TouchImageView_3 touchImage3;
    public TouchImageView_3 touchImage4;
    public TouchImageView_3 touchImage5;
    public TouchImageView_3 touchImage6;
    public TouchImageView_3 touchImage7;
    /**
     * Receives the edited bitmap from request 56 in onActivityResult when porterMode is false.
     */
    public TouchImageView_3 touchImageSingle;
    /**
     * Strings read from the intent extra key_list_path in onCreate, one per photo. Their order
     * becomes the slot order: the first path feeds slot 1, the second slot 2, and so on.
     */
    public ArrayList imagePaths;
    /**
     * Uris parsed from imagePaths, in the same order. The size of this list is the photo count.
     * onCreate uses it to choose the layout family, and switchLayout uses it again on every switch
     * to choose the slot setup. Changing the list after onCreate without also changing layoutIds
     * would make the two choices disagree.
     */
    public ArrayList imageUris;
    /**
     * Font grid of the text dialog. It is looked up after the dialog is shown, hidden at first,
     * and given a TextStyleAdapter built with 0.
     */
    public GridView fontGrid;
    /**
     * Background grid of the text dialog. It is made visible when the dialog opens and given a
     * TextStyleAdapter built with 1.
     */
    public GridView backgroundGrid;
    /**
     * Horizontal RecyclerView of template thumbnails. The template button shows it and
     * hideSubFunctions hides it.
     */
    public RecyclerView templateList;
    /**
     * Bottom toolbar tab. Whenever onClick opens the template, text or sticker panel, it marks
     * exactly one of these three tabs as selected and clears the other two.
     */
    public LinearLayout templateButton;
    public LinearLayout textButton;
    public LinearLayout stickerButton;
    /**
     * Slot-menu button that routes to onClick, where it starts the gallery picker with request
     * code 12345.
     */
    public LinearLayout changePhotoButton;
    /**
     * Slot-menu button that routes to onClick, where it trades the bitmaps of the two views named
     * by firstSwapId and secondSwapId.
     */
    public LinearLayout swapButton;
    /**
     * Has this activity as its click listener, but onClick has no case for its id. A click on it
     * therefore only runs hideSubFunctions, which closes any open panel.
     */
    public LinearLayout dismissLayout;
    /**
     * Hidden by hideSubFunctions, together with the template list and the swap layout.
     */
    public LinearLayout bottomSubLayout;
    /**
     * Host for the sticker panel. hideSubFunctions empties it, so a panel added on one click is
     * gone after the next click of any button routed to onClick.
     */
    public RelativeLayout subFunctionLayout;
    /**
     * Swap area, hidden by hideSubFunctions at the start of every onClick.
     */
    public RelativeLayout swapLayout;
    /**
     * The text dialog's R.id.TextviewName view. onClick gives it the typeface picked by
     * EditorConstants.fontIndex, a white hint color and the text color EditorConstants.textColor.
     */
    public TextView textLabel;
    /**
     * R.id.tvcolor inside the text dialog; its clicks go to EditorClickAction built with 7.
     */
    public ImageView colorPreview;
    public EditorState editorState;
    /**
     * R.id.ivtext inside the text dialog, wired to a TextPanelClickListener that is also given the
     * color layout.
     */
    public ImageView textIcon;
    /**
     * Root frame R.id.total. Its clicks go to EditorClickAction built with 8, not to onClick, so
     * they do not run hideSubFunctions here.
     */
    public FrameLayout totalLayout;
    /**
     * A new full-screen AlertDialog is built on every press of the text button; this field holds
     * the most recent one.
     */
    public AlertDialog textDialog;
    /**
     * The sticker currently selected on the sticker canvas. setCurrent and onSelectionChanged set
     * it, and clearSelection and releaseCurrent set it back to null. releaseCurrent acts only
     * while it is non-null.
     */
    public CanvasSticker bitmapHolder;
    /**
     * Progress dialog created by showSavingDialog. onSaveComplete dismisses it and sets the field
     * back to null.
     */
    public ProgressDialog savingDialog;
    public int selectedIndex = 0;
    /**
     * Set to this activity at the start of onCreate.
     */
    public N_3dframeeditor instance;
    /**
     * Thumbnail array for the current photo count, chosen in onCreate and given to
     * MultiTypeAdapter. Each thumbnail array has the same length as the layout array chosen with
     * it (15, 7, 13, 13, 6, 6 and 6 for one to seven photos), so a thumbnail position is always
     * within the bounds of layoutIds.
     */
    public int[] templateThumbs;
    /**
     * Layout resource ids for the current photo count, chosen in onCreate. switchLayout inflates
     * layoutIds[layoutIndex], so layoutIndex must lie between 0 and length minus 1; for two photos
     * that means 0 to 6.
     */
    public int[] layoutIds;
    /**
     * Banner ad created once in onCreate. showExitDialog moves it into the exit dialog, and
     * onPause, onResume and onDestroy pass the lifecycle on to it.
     */
    public AdView adView;
    /**
     * Empty list created in onCreate. releaseCurrent removes the released sticker's bitmap from it
     * and recycles that bitmap, but only when the very same Bitmap object is in the list.
     */
    public ArrayList bitmapList;
    /**
     * FrameLayout R.id.image that holds the inflated collage layout. switchLayout clears it before
     * inflating, so after a switch it holds exactly one layout.
     */
    public FrameLayout imageContainer;
    /**
     * Canvas R.id.img_facial that holds the stickers. onCreate initializes and resets it, then
     * registers this activity as its listener.
     */
    public StickerCanvasView stickerCanvas;
    /**
     * Static list of decoded photo bitmaps, in slot order. switchLayout reads entries 0 up to
     * photo count minus 1, so it must hold at least that many bitmaps before any layout is bound.
     * onActivityResult writes edits and picked photos back into it at replaceIndex.
     */
    public static List collageBitmaps;

    /**
     * Background drawables: R.drawable.bggg followed by ground_0 to ground_20, 22 entries in all.
     */
    public final int[] backgroundIds = new int[]{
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
            R.drawable.ground_20
    };

    /**
     * Layouts for one photo, 15 entries. switchLayout binds the single slot R.id.iv_Image in each
     * of them.
     */
    public final int[] oneImageLayouts = new int[]{
            R.layout.fragment_collage_1_1,
            R.layout.fragment_collage_1_2,
            R.layout.fragment_collage_1_3,
            R.layout.fragment_collage_1_4,
            R.layout.fragment_collage_1_5,
            R.layout.fragment_collage_1_6,
            R.layout.fragment_collage_1_7,
            R.layout.fragment_collage_1_8,
            R.layout.fragment_collage_1_9,
            R.layout.fragment_collage_1_10,
            R.layout.fragment_collage_1_11,
            R.layout.fragment_collage_1_12,
            R.layout.fragment_collage_1_13,
            R.layout.fragment_collage_1_14,
            R.layout.fragment_collage_1_15
    };

    /**
     * Layouts for two photos, 7 entries, each with slots R.id.iv_Image1 and R.id.iv_Image2.
     */
    public final int[] twoImageLayouts = new int[]{
            R.layout.fragment_collage_2_1,
            R.layout.fragment_collage_2_2,
            R.layout.fragment_collage_2_3,
            R.layout.fragment_collage_2_4,
            R.layout.fragment_collage_2_5,
            R.layout.fragment_collage_2_6,
            R.layout.fragment_collage_2_7
    };

    /**
     * Layouts for three photos, 13 entries, bound by setupThreeImageLayout with cases 0 to 12.
     */
    public final int[] threeImageLayouts = new int[]{
            R.layout.fragment_collage_3_1,
            R.layout.fragment_collage_3_2,
            R.layout.fragment_collage_3_3,
            R.layout.fragment_collage_3_4,
            R.layout.fragment_collage_3_5,
            R.layout.fragment_collage_3_6,
            R.layout.fragment_collage_3_7,
            R.layout.fragment_collage_3_8,
            R.layout.fragment_collage_3_9,
            R.layout.fragment_collage_3_10,
            R.layout.fragment_collage_3_11,
            R.layout.fragment_collage_3_12,
            R.layout.fragment_collage_3_13
    };

    /**
     * Layouts for four photos, 13 entries, bound by setupFourImageLayout with cases 0 to 12.
     */
    public final int[] fourImageLayouts = new int[]{
            R.layout.fragment_collage_4_1,
            R.layout.fragment_collage_4_2,
            R.layout.fragment_collage_4_3,
            R.layout.fragment_collage_4_4,
            R.layout.fragment_collage_4_5,
            R.layout.fragment_collage_4_6,
            R.layout.fragment_collage_4_7,
            R.layout.fragment_collage_4_8,
            R.layout.fragment_collage_4_9,
            R.layout.fragment_collage_4_10,
            R.layout.fragment_collage_4_11,
            R.layout.fragment_collage_4_12,
            R.layout.fragment_collage_4_13
    };

    /**
     * Layouts for five photos, 6 entries, bound by setupFiveImageLayout with cases 0 to 5.
     */
    public final int[] fiveImageLayouts = new int[]{
            R.layout.fragment_collage_5_1,
            R.layout.fragment_collage_5_2,
            R.layout.fragment_collage_5_3,
            R.layout.fragment_collage_5_4,
            R.layout.fragment_collage_5_5,
            R.layout.fragment_collage_5_6
    };

    /**
     * Layouts for six photos, 6 entries, bound by setupSixImageLayout with cases 0 to 5.
     */
    public final int[] sixImageLayouts = new int[]{
            R.layout.fragment_collage_6_1,
            R.layout.fragment_collage_6_2,
            R.layout.fragment_collage_6_3,
            R.layout.fragment_collage_6_4,
            R.layout.fragment_collage_6_5,
            R.layout.fragment_collage_6_6
    };

    /**
     * Layouts for seven photos, 6 entries, bound inline in switchLayout with cases 0 to 5.
     */
    public final int[] sevenImageLayouts = new int[]{
            R.layout.fragment_collage_7_1,
            R.layout.fragment_collage_7_2,
            R.layout.fragment_collage_7_3,
            R.layout.fragment_collage_7_4,
            R.layout.fragment_collage_7_5,
            R.layout.fragment_collage_7_6
    };

    /**
     * View ids of the two slots to trade. The swap branch of onClick acts only when both are
     * non-zero, and zero is the default value of a static int. It does not reset them afterwards,
     * so a second press of swap trades the same two bitmaps back.
     */
    public static int firstSwapId;
    public static int secondSwapId;
    /**
     * Tell the swap branch whether each chosen view is a PorterShapeImageView (true) or a
     * TouchImageView_3 (false). The branch looks the views up through fields of those types, so a
     * flag that does not match the view's class makes the implicit cast throw ClassCastException.
     */
    public static boolean firstIsPorter;
    public static boolean secondIsPorter;
    public static ArrayList savedItems;
    /**
     * View id of the slot whose photo the gallery pick replaces. onActivityResult looks this id up
     * in the current layout.
     */
    public static int selectedImageId;

    /**
     * Asset file names indexed by EditorConstants.fontIndex. There are 27 entries, so valid indexes
     * are 0..26, and two of them are .otf files.
     */
    public final String[] fontFiles = new String[]{
            "3.ttf",
            "4.ttf",
            "5.ttf",
            "6.ttf",
            "7.ttf",
            "8.ttf",
            "9.ttf",
            "10.ttf",
            "11.ttf",
            "12.ttf",
            "13.ttf",
            "14.ttf",
            "15.ttf",
            "16.ttf",
            "17.ttf",
            "18.otf",
            "19.ttf",
            "20.ttf",
            "21.ttf",
            "22.ttf",
            "23.ttf",
            "24.otf",
            "25.ttf",
            "26.ttf",
            "27.ttf",
            "28.ttf",
            "29.ttf"
    };

    /**
     * Thumbnails for the one-photo layouts, 15 entries, the same count as oneImageLayouts.
     */
    public final int[] toneDrawables = new int[]{
            R.drawable.tone1, R.drawable.tone2, R.drawable.tone3, R.drawable.tone4, R.drawable.tone5,
            R.drawable.tone6, R.drawable.tone7, R.drawable.tone8, R.drawable.tone9, R.drawable.tone10,
            R.drawable.tone11, R.drawable.tone12, R.drawable.tone13, R.drawable.tone14, R.drawable.tone15
    };

    /**
     * Thumbnails for the two-photo layouts, 7 entries, matching twoImageLayouts.
     */
    public final int[] twoToneDrawables = new int[]{
            R.drawable.ttwo1, R.drawable.ttwo2, R.drawable.ttwo3, R.drawable.ttwo4, R.drawable.ttwo5,
            R.drawable.ttwo6, R.drawable.ttwo7
    };

    /**
     * Thumbnails for the three-photo layouts, 13 entries, matching threeImageLayouts.
     */
    public final int[] threeToneDrawables = new int[]{
            R.drawable.tthree1, R.drawable.tthree2, R.drawable.tthree3, R.drawable.tthree4, R.drawable.tthree5,
            R.drawable.tthree6, R.drawable.tthree7, R.drawable.tthree8, R.drawable.tthree9, R.drawable.tthree10,
            R.drawable.tthree11, R.drawable.tthree12, R.drawable.tthree13
    };

    /**
     * Thumbnails for the four-photo layouts, 13 entries, matching fourImageLayouts.
     */
    public final int[] fourToneDrawables = new int[]{
            R.drawable.tfour1, R.drawable.tfour2, R.drawable.tfour3, R.drawable.tfour4, R.drawable.tfour5,
            R.drawable.tfour6, R.drawable.tfour7, R.drawable.tfour8, R.drawable.tfour9, R.drawable.tfour10,
            R.drawable.tfour11, R.drawable.tfour12, R.drawable.tfour13
    };

    /**
     * Thumbnails for the five-photo layouts, 6 entries, matching fiveImageLayouts.
     */
    public final int[] fiveToneDrawables = new int[]{
            R.drawable.tfive1, R.drawable.tfive2, R.drawable.tfive3, R.drawable.tfive4, R.drawable.tfive5,
            R.drawable.tfive6
    };

    /**
     * Thumbnails for the six-photo layouts, 6 entries, matching sixImageLayouts.
     */
    public final int[] sixToneDrawables = new int[]{
            R.drawable.tsix1, R.drawable.tsix2, R.drawable.tsix3, R.drawable.tsix4, R.drawable.tsix5,
            R.drawable.tsix6
    };

    /**
     * Thumbnails for the seven-photo layouts, 6 entries, matching sevenImageLayouts.
     */
    public final int[] sevenToneDrawables = new int[]{
            R.drawable.tseven1, R.drawable.tseven2, R.drawable.tseven3, R.drawable.tseven4, R.drawable.tseven5,
            R.drawable.tseven6
    };

    /**
     * Chooses the view class that onActivityResult writes a returned bitmap into:
     * PorterShapeImageView when true, TouchImageView_3 when false. It must match the class of the
     * view being updated, for the same casting reason as the swap flags.
     */
    public static boolean porterMode;
    public static Bitmap pendingBitmap;

    /**
     * Builds a cancelable, title-less dialog from exit_dialog_collage, shows it, and tries to show
     * the shared banner inside it. The exit and cancel buttons get their listeners only after the
     * ad step; since any exception in that step is caught, they are wired whether or not the ad
     * could be moved.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog_collage);
        dialog.setCancelable(true);
        dialog.show();
        RelativeLayout container = dialog.findViewById(R.id.ll_ads_container_exit);
        // Any exception while moving the ad is swallowed, so the dialog still shows with its
        // buttons even if the ad container cannot take the view.
        try {
            if (adView != null) {
                if (adView.getParent() != null) {
                    // When the banner's parent is already this dialog's container, nothing is
                    // done, and the ad stays where it is.
                    if (adView.getParent() != container) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                } else {
                    // A banner without a parent can be added straight away; the container is
                    // emptied first so it holds only the ad.
                    container.setVisibility(View.VISIBLE);
                    container.removeAllViews();
                    container.addView(adView);
                }
            } else {
                // Without a banner the container is hidden, so no empty space is reserved for it.
                container.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        // Cancel button, wired with 0; it receives the dialog so its listener can act on it.
        LinearLayoutCompat cancelBtn = dialog.findViewById(R.id.dialog_cancel);
        // Both buttons use ExitDialogClickListener with the same dialog; the last argument tells
        // the two apart.
        cancelBtn.setOnClickListener(new ExitDialogClickListener(this, dialog, 0));
        LinearLayoutCompat exitBtn = dialog.findViewById(R.id.dialog_exit);
        exitBtn.setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
    }

    /**
     * TemplateListener entry point; it switches straight to the layout at the given index of
     * layoutIds.
     */
    @Override
    public final void showLayoutVariant(int layoutIndex) {
        switchLayout(layoutIndex);
    }

    /**
     * Replaces the collage with layoutIds[layoutIndex] and binds its slots. Slot n always gets
     * collageBitmaps entry n minus 1, and then a long-click listener that starts a drag, a drag
     * listener and a click listener, either set directly or through the ListenerBinder and
     * ToolbarBinder helpers. For example, with three photos and index 4, setupThreeImageLayout
     * gives iv_Image1 to iv_Image3 bitmaps 0, 1 and 2.
     */
    public final void switchLayout(int layoutIndex) {
        // Removing the old layout first means the findViewById calls below can only find the new
        // layout's iv_Image ids, and imageContainer never holds two layouts at once.
        imageContainer.removeAllViews();
        // Inflating with a null root ignores the root's layout_width and layout_height;
        // FrameLayout then gives it default MATCH_PARENT params, so it fills imageContainer. The
        // root must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout inflatedLayout =
                (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(layoutIds[layoutIndex], null);
        imageContainer.addView(inflatedLayout);

        // The photo count, not the layout, decides which slot code runs. Counts 3 to 6 go to
        // helper methods, while counts 1, 2 and 7 are bound inline below. Any other count leaves
        // the inflated layout without bitmaps or listeners.
        switch (imageUris.size()) {
            case 1:
                // Every one-photo layout has the single slot R.id.iv_Image, so all fifteen cases
                // bind the same view to collageBitmaps entry 0. They differ only in the click
                // listener: EditorClickAction for cases 0 and 1, SlotClickAction for 2 to 8, and
                // ListenerBinder.bindImageClick for 9 to 14. A lone slot gets no long-click or
                // drag listener.
                switch (layoutIndex) {
                    case 0:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        // collageBitmaps is a raw List, so each entry is cast to Bitmap. An empty
                        // list throws IndexOutOfBoundsException here.
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new EditorClickAction(this, 16));
                        break;
                    case 1:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new EditorClickAction(this, 21));
                        break;
                    case 2:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 4));
                        break;
                    case 3:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 8));
                        break;
                    case 4:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 12));
                        break;
                    case 5:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 16));
                        break;
                    case 6:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 20));
                        break;
                    case 7:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 24));
                        break;
                    case 8:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 28));
                        break;
                    case 9:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        ListenerBinder.bindImageClick(this, 3, this.touchImage1);
                        break;
                    case 10:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        ListenerBinder.bindImageClick(this, 6, this.touchImage1);
                        break;
                    case 11:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        ListenerBinder.bindImageClick(this, 11, this.touchImage1);
                        break;
                    case 12:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        ListenerBinder.bindImageClick(this, 16, this.touchImage1);
                        break;
                    case 13:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        ListenerBinder.bindImageClick(this, 21, this.touchImage1);
                        break;
                    case 14:
                        this.touchImage1 = findViewById(R.id.iv_Image);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        ListenerBinder.bindImageClick(this, 26, this.touchImage1);
                        break;
                }
                break;

            case 2:
                // Two-photo layouts bind iv_Image1 to bitmap 0 and iv_Image2 to bitmap 1. Each
                // slot gets a drag-starting long-click, a drop listener and a click listener, so
                // either photo can be dragged onto the other.
                switch (layoutIndex) {
                    // Cases 0 to 2 use TouchImageView_3 slots with every listener set directly.
                    case 0:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 17));
                        this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 22));
                        this.touchImage1.setOnDragListener(new TouchDragListener(23));
                        this.touchImage2.setOnDragListener(new TouchDragListener(26));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 13));
                        this.touchImage2.setOnClickListener(new SlotClickAction(this, 18));
                        break;
                    case 1:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 9));
                        this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 14));
                        this.touchImage1.setOnDragListener(new TouchDragListener(15));
                        this.touchImage2.setOnDragListener(new TouchDragListener(18));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 5));
                        this.touchImage2.setOnClickListener(new SlotClickAction(this, 8));
                        break;
                    case 2:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 3));
                        this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 6));
                        this.touchImage1.setOnDragListener(new TouchDragListener(8));
                        this.touchImage2.setOnDragListener(new TouchDragListener(11));
                        this.touchImage1.setOnClickListener(new SlotClickAction(this, 27));
                        this.touchImage2.setOnClickListener(new SlotClickAction(this, 0));
                        break;
                    // This layout's slots are PorterShapeImageView views. findViewById is generic,
                    // so assigning the result to a shapeImage field inserts a cast; a layout whose
                    // slot has a different class fails here with ClassCastException.
                    case 3:
                        this.shapeImage1 = findViewById(R.id.iv_Image1);
                        this.shapeImage2 = findViewById(R.id.iv_Image2);
                        this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 25));
                        this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 28));
                        this.shapeImage1.setOnDragListener(new TouchDragListener(1));
                        this.shapeImage2.setOnDragListener(new TouchDragListener(2));
                        this.shapeImage1.setOnClickListener(new SlotClickAction(this, 17));
                        this.shapeImage2.setOnClickListener(new SlotClickAction(this, 22));
                        break;
                    // The same three kinds of listener are attached here through ToolbarBinder for
                    // long-click and drag, and ListenerBinder.bindCellClick for clicks. The
                    // helpers take the activity, the number and the view for clicks, and the
                    // number and the view for drags.
                    case 4:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        ToolbarBinder.attachLongClick(this, 15, this.touchImage1);
                        ToolbarBinder.attachLongClick(this, 22, this.touchImage2);
                        ToolbarBinder.attachDrag(21, this.touchImage1);
                        ToolbarBinder.attachDrag(26, this.touchImage2);
                        ListenerBinder.bindCellClick(this, 11, this.touchImage1);
                        ListenerBinder.bindCellClick(this, 12, this.touchImage2);
                        break;
                    // All six listeners come from ListenerBinder: bindLongClick, bindDrag and
                    // bindSlotClick.
                    case 5:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        ListenerBinder.bindLongClick(this, 9, this.touchImage1);
                        ListenerBinder.bindLongClick(this, 13, this.touchImage2);
                        ListenerBinder.bindDrag(12, this.touchImage1);
                        ListenerBinder.bindDrag(19, this.touchImage2);
                        ListenerBinder.bindSlotClick(this, 3, this.touchImage1);
                        ListenerBinder.bindSlotClick(this, 4, this.touchImage2);
                        break;
                    // Mixed wiring: slot 1's long-click comes from ListenerBinder, slot 2's
                    // VersionDragStarter is set directly, and both clicks go through
                    // bindSlotClick.
                    case 6:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        ListenerBinder.bindLongClick(this, 29, this.touchImage1);
                        this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 6));
                        this.touchImage1.setOnDragListener(new TouchDragListener(5));
                        this.touchImage2.setOnDragListener(new TouchDragListener(9));
                        ListenerBinder.bindSlotClick(this, 25, this.touchImage1);
                        ListenerBinder.bindSlotClick(this, 27, this.touchImage2);
                        break;
                }
                break;

            // With three photos, setupThreeImageLayout binds the slots of the layout just
            // inflated.
            case 3:
                setupThreeImageLayout(layoutIndex);
                break;
            // With four photos, setupFourImageLayout does the binding.
            case 4:
                setupFourImageLayout(layoutIndex);
                break;
            // With five photos, setupFiveImageLayout does the binding.
            case 5:
                setupFiveImageLayout(layoutIndex);
                break;
            // With six photos, setupSixImageLayout does the binding.
            case 6:
                setupSixImageLayout(layoutIndex);
                break;
            // Seven-photo layouts bind iv_Image1 to iv_Image7 to collageBitmaps entries 0 to 6, so
            // the list needs at least seven bitmaps.
            case 7:
                switch (layoutIndex) {
                    // All seven TouchImageView_3 slots get their listeners from ListenerBinder:
                    // long-click, drag, and bindCellClick for clicks.
                    case 0:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage3 = findViewById(R.id.iv_Image3);
                        this.touchImage4 = findViewById(R.id.iv_Image4);
                        this.touchImage5 = findViewById(R.id.iv_Image5);
                        this.touchImage6 = findViewById(R.id.iv_Image6);
                        this.touchImage7 = findViewById(R.id.iv_Image7);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                        this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                        this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                        this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                        this.touchImage7.setImageBitmap((Bitmap) collageBitmaps.get(6));
                        ListenerBinder.bindLongClick(this, 5, this.touchImage1);
                        ListenerBinder.bindLongClick(this, 6, this.touchImage2);
                        ListenerBinder.bindLongClick(this, 7, this.touchImage3);
                        ListenerBinder.bindLongClick(this, 8, this.touchImage4);
                        ListenerBinder.bindLongClick(this, 10, this.touchImage5);
                        ListenerBinder.bindLongClick(this, 11, this.touchImage6);
                        ListenerBinder.bindLongClick(this, 12, this.touchImage7);
                        ListenerBinder.bindDrag(5, this.touchImage1);
                        ListenerBinder.bindDrag(6, this.touchImage2);
                        ListenerBinder.bindDrag(7, this.touchImage3);
                        ListenerBinder.bindDrag(8, this.touchImage4);
                        ListenerBinder.bindDrag(9, this.touchImage5);
                        ListenerBinder.bindDrag(10, this.touchImage6);
                        ListenerBinder.bindDrag(11, this.touchImage7);
                        ListenerBinder.bindCellClick(this, 19, this.touchImage1);
                        ListenerBinder.bindCellClick(this, 20, this.touchImage2);
                        ListenerBinder.bindCellClick(this, 21, this.touchImage3);
                        ListenerBinder.bindCellClick(this, 22, this.touchImage4);
                        ListenerBinder.bindCellClick(this, 23, this.touchImage5);
                        ListenerBinder.bindCellClick(this, 24, this.touchImage6);
                        ListenerBinder.bindCellClick(this, 25, this.touchImage7);
                        break;
                    // Slots 1 to 6 are TouchImageView_3 and slot 7 is a PorterShapeImageView. The
                    // field chosen for each slot has to match that class. Slot 7 gets its three
                    // listeners directly, and slots 5 and 6 click through bindSlotClick rather
                    // than bindCellClick.
                    case 1:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage3 = findViewById(R.id.iv_Image3);
                        this.touchImage4 = findViewById(R.id.iv_Image4);
                        this.touchImage5 = findViewById(R.id.iv_Image5);
                        this.touchImage6 = findViewById(R.id.iv_Image6);
                        this.shapeImage7 = findViewById(R.id.iv_Image7);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                        this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                        this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                        this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                        this.shapeImage7.setImageBitmap((Bitmap) collageBitmaps.get(6));
                        ListenerBinder.bindLongClick(this, 14, this.touchImage1);
                        ListenerBinder.bindLongClick(this, 15, this.touchImage2);
                        ListenerBinder.bindLongClick(this, 16, this.touchImage3);
                        ListenerBinder.bindLongClick(this, 17, this.touchImage4);
                        ListenerBinder.bindLongClick(this, 18, this.touchImage5);
                        ListenerBinder.bindLongClick(this, 19, this.touchImage6);
                        this.shapeImage7.setOnLongClickListener(new VersionDragStarter(this, 20));
                        ListenerBinder.bindDrag(13, this.touchImage1);
                        ListenerBinder.bindDrag(14, this.touchImage2);
                        ListenerBinder.bindDrag(15, this.touchImage3);
                        ListenerBinder.bindDrag(16, this.touchImage4);
                        ListenerBinder.bindDrag(17, this.touchImage5);
                        ListenerBinder.bindDrag(18, this.touchImage6);
                        this.shapeImage7.setOnDragListener(new TouchDragListener(20));
                        ListenerBinder.bindCellClick(this, 26, this.touchImage1);
                        ListenerBinder.bindCellClick(this, 27, this.touchImage2);
                        ListenerBinder.bindCellClick(this, 28, this.touchImage3);
                        ListenerBinder.bindCellClick(this, 29, this.touchImage4);
                        ListenerBinder.bindSlotClick(this, 0, this.touchImage5);
                        ListenerBinder.bindSlotClick(this, 1, this.touchImage6);
                        this.shapeImage7.setOnClickListener(new SlotClickAction(this, 2));
                        break;
                    // Seven TouchImageView_3 slots, with every listener attached through
                    // ListenerBinder.
                    case 2:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage3 = findViewById(R.id.iv_Image3);
                        this.touchImage4 = findViewById(R.id.iv_Image4);
                        this.touchImage5 = findViewById(R.id.iv_Image5);
                        this.touchImage6 = findViewById(R.id.iv_Image6);
                        this.touchImage7 = findViewById(R.id.iv_Image7);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                        this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                        this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                        this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                        this.touchImage7.setImageBitmap((Bitmap) collageBitmaps.get(6));
                        ListenerBinder.bindLongClick(this, 21, this.touchImage1);
                        ListenerBinder.bindLongClick(this, 22, this.touchImage2);
                        ListenerBinder.bindLongClick(this, 23, this.touchImage3);
                        ListenerBinder.bindLongClick(this, 24, this.touchImage4);
                        ListenerBinder.bindLongClick(this, 25, this.touchImage5);
                        ListenerBinder.bindLongClick(this, 26, this.touchImage6);
                        ListenerBinder.bindLongClick(this, 27, this.touchImage7);
                        ListenerBinder.bindDrag(21, this.touchImage1);
                        ListenerBinder.bindDrag(22, this.touchImage2);
                        ListenerBinder.bindDrag(23, this.touchImage3);
                        ListenerBinder.bindDrag(24, this.touchImage4);
                        ListenerBinder.bindDrag(25, this.touchImage5);
                        ListenerBinder.bindDrag(26, this.touchImage6);
                        ListenerBinder.bindDrag(27, this.touchImage7);
                        ListenerBinder.bindSlotClick(this, 5, this.touchImage1);
                        ListenerBinder.bindSlotClick(this, 6, this.touchImage2);
                        ListenerBinder.bindSlotClick(this, 7, this.touchImage3);
                        ListenerBinder.bindSlotClick(this, 8, this.touchImage4);
                        ListenerBinder.bindSlotClick(this, 9, this.touchImage5);
                        ListenerBinder.bindSlotClick(this, 10, this.touchImage6);
                        ListenerBinder.bindSlotClick(this, 11, this.touchImage7);
                        break;
                    // Slot 1 gets its long-click and drag through ListenerBinder. Slots 2 to 7 get
                    // VersionDragStarter directly, slot 2's drop listener still comes from
                    // ListenerBinder, and slots 3 to 7 get TouchDragListener directly.
                    case 3:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage3 = findViewById(R.id.iv_Image3);
                        this.touchImage4 = findViewById(R.id.iv_Image4);
                        this.touchImage5 = findViewById(R.id.iv_Image5);
                        this.touchImage6 = findViewById(R.id.iv_Image6);
                        this.touchImage7 = findViewById(R.id.iv_Image7);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                        this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                        this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                        this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                        this.touchImage7.setImageBitmap((Bitmap) collageBitmaps.get(6));
                        ListenerBinder.bindLongClick(this, 28, this.touchImage1);
                        this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 0));
                        this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 1));
                        this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 2));
                        this.touchImage5.setOnLongClickListener(new VersionDragStarter(this, 3));
                        this.touchImage6.setOnLongClickListener(new VersionDragStarter(this, 4));
                        this.touchImage7.setOnLongClickListener(new VersionDragStarter(this, 5));
                        ListenerBinder.bindDrag(28, this.touchImage1);
                        ListenerBinder.bindDrag(29, this.touchImage2);
                        this.touchImage3.setOnDragListener(new TouchDragListener(0));
                        this.touchImage4.setOnDragListener(new TouchDragListener(1));
                        this.touchImage5.setOnDragListener(new TouchDragListener(2));
                        this.touchImage6.setOnDragListener(new TouchDragListener(3));
                        this.touchImage7.setOnDragListener(new TouchDragListener(4));
                        ListenerBinder.bindSlotClick(this, 12, this.touchImage1);
                        ListenerBinder.bindSlotClick(this, 13, this.touchImage2);
                        ListenerBinder.bindSlotClick(this, 14, this.touchImage3);
                        ListenerBinder.bindSlotClick(this, 15, this.touchImage4);
                        ListenerBinder.bindSlotClick(this, 16, this.touchImage5);
                        ListenerBinder.bindSlotClick(this, 17, this.touchImage6);
                        ListenerBinder.bindSlotClick(this, 18, this.touchImage7);
                        break;
                    // All seven slots are PorterShapeImageView views here, and every listener is
                    // set directly.
                    case 4:
                        this.shapeImage1 = findViewById(R.id.iv_Image1);
                        this.shapeImage2 = findViewById(R.id.iv_Image2);
                        this.shapeImage3 = findViewById(R.id.iv_Image3);
                        this.shapeImage4 = findViewById(R.id.iv_Image4);
                        this.shapeImage5 = findViewById(R.id.iv_Image5);
                        this.shapeImage6 = findViewById(R.id.iv_Image6);
                        this.shapeImage7 = findViewById(R.id.iv_Image7);
                        this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                        this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                        this.shapeImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                        this.shapeImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                        this.shapeImage7.setImageBitmap((Bitmap) collageBitmaps.get(6));
                        this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 7));
                        this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 8));
                        this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 9));
                        this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 10));
                        this.shapeImage5.setOnLongClickListener(new VersionDragStarter(this, 11));
                        this.shapeImage6.setOnLongClickListener(new VersionDragStarter(this, 12));
                        this.shapeImage7.setOnLongClickListener(new VersionDragStarter(this, 13));
                        this.shapeImage1.setOnDragListener(new TouchDragListener(6));
                        this.shapeImage2.setOnDragListener(new TouchDragListener(7));
                        this.shapeImage3.setOnDragListener(new TouchDragListener(8));
                        // Number 9 is skipped here; the number only tells the drop targets apart.
                        this.shapeImage4.setOnDragListener(new TouchDragListener(10));
                        this.shapeImage5.setOnDragListener(new TouchDragListener(11));
                        this.shapeImage6.setOnDragListener(new TouchDragListener(12));
                        this.shapeImage7.setOnDragListener(new TouchDragListener(13));
                        this.shapeImage1.setOnClickListener(new SlotClickAction(this, 19));
                        this.shapeImage2.setOnClickListener(new SlotClickAction(this, 20));
                        this.shapeImage3.setOnClickListener(new SlotClickAction(this, 21));
                        this.shapeImage4.setOnClickListener(new SlotClickAction(this, 22));
                        this.shapeImage5.setOnClickListener(new SlotClickAction(this, 23));
                        this.shapeImage6.setOnClickListener(new SlotClickAction(this, 24));
                        this.shapeImage7.setOnClickListener(new SlotClickAction(this, 26));
                        break;
                    // Seven TouchImageView_3 slots. Slots 1 and 2 click through bindSlotClick, and
                    // slots 3 to 7 click through EditorClickAction built with 0 to 4.
                    case 5:
                        this.touchImage1 = findViewById(R.id.iv_Image1);
                        this.touchImage2 = findViewById(R.id.iv_Image2);
                        this.touchImage3 = findViewById(R.id.iv_Image3);
                        this.touchImage4 = findViewById(R.id.iv_Image4);
                        this.touchImage5 = findViewById(R.id.iv_Image5);
                        this.touchImage6 = findViewById(R.id.iv_Image6);
                        this.touchImage7 = findViewById(R.id.iv_Image7);
                        this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                        this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                        this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                        this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                        this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                        this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                        this.touchImage7.setImageBitmap((Bitmap) collageBitmaps.get(6));
                        this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 14));
                        this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 15));
                        this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 16));
                        this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 17));
                        this.touchImage5.setOnLongClickListener(new VersionDragStarter(this, 18));
                        this.touchImage6.setOnLongClickListener(new VersionDragStarter(this, 19));
                        this.touchImage7.setOnLongClickListener(new VersionDragStarter(this, 20));
                        this.touchImage1.setOnDragListener(new TouchDragListener(14));
                        this.touchImage2.setOnDragListener(new TouchDragListener(15));
                        this.touchImage3.setOnDragListener(new TouchDragListener(16));
                        this.touchImage4.setOnDragListener(new TouchDragListener(17));
                        this.touchImage5.setOnDragListener(new TouchDragListener(18));
                        this.touchImage6.setOnDragListener(new TouchDragListener(19));
                        this.touchImage7.setOnDragListener(new TouchDragListener(20));
                        ListenerBinder.bindSlotClick(this, 28, this.touchImage1);
                        ListenerBinder.bindSlotClick(this, 29, this.touchImage2);
                        this.touchImage3.setOnClickListener(new EditorClickAction(this, 0));
                        this.touchImage4.setOnClickListener(new EditorClickAction(this, 1));
                        this.touchImage5.setOnClickListener(new EditorClickAction(this, 2));
                        this.touchImage6.setOnClickListener(new EditorClickAction(this, 3));
                        this.touchImage7.setOnClickListener(new EditorClickAction(this, 4));
                        break;
                }
                break;

            // Any photo count other than 1 to 7 reaches this branch; the new layout stays in the
            // container but nothing is bound to it.
            default:
                break;
        }
    }

    /**
     * Binds iv_Image1 to iv_Image3 of a three-photo layout to collageBitmaps entries 0 to 2, after
     * switchLayout has inflated it. Cases 0 to 2 use PorterShapeImageView slots with
     * TouchDragListener and EditorClickAction. Case 3 uses VersionDragStarterAlt for long-clicks.
     * Cases 4 to 12 use ImageDragListener as the drop handler. An index outside 0 to 12 binds
     * nothing.
     */
    public final void setupThreeImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            // Cases 0, 1 and 2 differ only in the numbers passed to their listeners.
            case 0:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 21));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 22));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 23));
                this.shapeImage1.setOnDragListener(new TouchDragListener(21));
                this.shapeImage2.setOnDragListener(new TouchDragListener(22));
                this.shapeImage3.setOnDragListener(new TouchDragListener(23));
                this.shapeImage1.setOnClickListener(new EditorClickAction(this, 9));
                this.shapeImage2.setOnClickListener(new EditorClickAction(this, 10));
                this.shapeImage3.setOnClickListener(new EditorClickAction(this, 11));
                break;
            case 1:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 24));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 25));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 26));
                this.shapeImage1.setOnDragListener(new TouchDragListener(24));
                this.shapeImage2.setOnDragListener(new TouchDragListener(25));
                this.shapeImage3.setOnDragListener(new TouchDragListener(26));
                this.shapeImage1.setOnClickListener(new EditorClickAction(this, 12));
                this.shapeImage2.setOnClickListener(new EditorClickAction(this, 13));
                this.shapeImage3.setOnClickListener(new EditorClickAction(this, 14));
                break;
            case 2:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 27));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 28));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 29));
                this.shapeImage1.setOnDragListener(new TouchDragListener(27));
                this.shapeImage2.setOnDragListener(new TouchDragListener(28));
                this.shapeImage3.setOnDragListener(new TouchDragListener(29));
                this.shapeImage1.setOnClickListener(new EditorClickAction(this, 15));
                this.shapeImage2.setOnClickListener(new EditorClickAction(this, 17));
                this.shapeImage3.setOnClickListener(new EditorClickAction(this, 18));
                break;
            // Logs the layout index at error level under the tag lay3, as cases 4, 7, 8, 9 and 12
            // also do. Its three TouchImageView_3 slots get VersionDragStarterAlt instead of
            // VersionDragStarter.
            case 3:
                Log.e("lay3", layoutIndex + ":");
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage1.setOnLongClickListener(new VersionDragStarterAlt(this, 0));
                this.touchImage2.setOnLongClickListener(new VersionDragStarterAlt(this, 1));
                this.touchImage3.setOnLongClickListener(new VersionDragStarterAlt(this, 2));
                this.touchImage1.setOnDragListener(new TouchDragListener(0));
                this.touchImage2.setOnDragListener(new TouchDragListener(1));
                this.touchImage3.setOnDragListener(new TouchDragListener(2));
                this.touchImage1.setOnClickListener(new EditorClickAction(this, 19));
                this.touchImage2.setOnClickListener(new EditorClickAction(this, 20));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 0));
                break;
            // Mixed slots: slot 1 is a PorterShapeImageView, slots 2 and 3 are TouchImageView_3.
            // From this case on, drops go to ImageDragListener.
            case 4:
                Log.e("lay3", layoutIndex + ":");
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 0));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 1));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 2));
                this.shapeImage1.setOnDragListener(new ImageDragListener(0));
                this.touchImage2.setOnDragListener(new ImageDragListener(1));
                this.touchImage3.setOnDragListener(new ImageDragListener(2));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 1));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 2));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 3));
                break;
            // Three PorterShapeImageView slots, with ImageDragListener drops and SlotClickAction
            // clicks.
            case 5:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 3));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 4));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 5));
                this.shapeImage1.setOnDragListener(new ImageDragListener(3));
                this.shapeImage2.setOnDragListener(new ImageDragListener(4));
                this.shapeImage3.setOnDragListener(new ImageDragListener(5));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 5));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 6));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 7));
                break;
            case 6:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 6));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 7));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 8));
                this.shapeImage1.setOnDragListener(new ImageDragListener(6));
                this.shapeImage2.setOnDragListener(new ImageDragListener(7));
                this.shapeImage3.setOnDragListener(new ImageDragListener(8));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 9));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 10));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 11));
                break;
            // Cases 7, 8 and 9 use three TouchImageView_3 slots and differ only in their listener
            // numbers.
            case 7:
                Log.e("lay3", layoutIndex + ":");
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 9));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 10));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 11));
                this.touchImage1.setOnDragListener(new ImageDragListener(9));
                this.touchImage2.setOnDragListener(new ImageDragListener(10));
                this.touchImage3.setOnDragListener(new ImageDragListener(11));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 13));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 14));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 15));
                break;
            case 8:
                Log.e("lay3", layoutIndex + ":");
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 12));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 13));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 14));
                this.touchImage1.setOnDragListener(new ImageDragListener(12));
                this.touchImage2.setOnDragListener(new ImageDragListener(13));
                this.touchImage3.setOnDragListener(new ImageDragListener(14));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 17));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 18));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 19));
                break;
            case 9:
                Log.e("lay3", layoutIndex + ":");
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 15));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 16));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 17));
                this.touchImage1.setOnDragListener(new ImageDragListener(15));
                this.touchImage2.setOnDragListener(new ImageDragListener(16));
                this.touchImage3.setOnDragListener(new ImageDragListener(17));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 21));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 22));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 23));
                break;
            // Cases 10 and 11 use three PorterShapeImageView slots.
            case 10:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 18));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 19));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 20));
                this.shapeImage1.setOnDragListener(new ImageDragListener(18));
                this.shapeImage2.setOnDragListener(new ImageDragListener(19));
                this.shapeImage3.setOnDragListener(new ImageDragListener(20));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 25));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 26));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 27));
                break;
            case 11:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 21));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 22));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 23));
                this.shapeImage1.setOnDragListener(new ImageDragListener(21));
                this.shapeImage2.setOnDragListener(new ImageDragListener(22));
                this.shapeImage3.setOnDragListener(new ImageDragListener(23));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 29));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 0));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 1));
                break;
            // Three TouchImageView_3 slots whose clicks are attached through
            // ListenerBinder.bindImageClick.
            case 12:
                Log.e("lay3", layoutIndex + ":");
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 24));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 25));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 26));
                this.touchImage1.setOnDragListener(new ImageDragListener(24));
                this.touchImage2.setOnDragListener(new ImageDragListener(25));
                this.touchImage3.setOnDragListener(new ImageDragListener(26));
                ListenerBinder.bindImageClick(this, 2, this.touchImage1);
                ListenerBinder.bindImageClick(this, 4, this.touchImage2);
                ListenerBinder.bindImageClick(this, 5, this.touchImage3);
                break;
        }
    }


    /**
     * Binds the four slots of a four-photo layout to collageBitmaps entries 0 to 3, with one case
     * for each of the 13 layouts. Cases 1, 3, 5, 6, 7, 10 and 11 use PorterShapeImageView slots,
     * cases 0, 2, 4, 8 and 9 use TouchImageView_3, and case 12 mixes the two types. An index
     * outside 0 to 12 binds nothing.
     */
    public final void setupFourImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            // Slots 1 to 3 drop through ImageDragListener while slot 4 uses TouchDragListener.
            // Every click comes from ListenerBinder.bindImageClick.
            case 0:
                Log.e("lay4", layoutIndex + ":");
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 27));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 28));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 29));
                this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 0));
                this.touchImage1.setOnDragListener(new ImageDragListener(27));
                this.touchImage2.setOnDragListener(new ImageDragListener(28));
                this.touchImage3.setOnDragListener(new ImageDragListener(29));
                this.touchImage4.setOnDragListener(new TouchDragListener(0));
                ListenerBinder.bindImageClick(this, 7, this.touchImage1);
                ListenerBinder.bindImageClick(this, 8, this.touchImage2);
                ListenerBinder.bindImageClick(this, 9, this.touchImage3);
                ListenerBinder.bindImageClick(this, 10, this.touchImage4);
                break;

            // Four PorterShapeImageView slots, with every listener set directly.
            case 1:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 1));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 2));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 3));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 4));
                this.shapeImage1.setOnDragListener(new TouchDragListener(1));
                this.shapeImage2.setOnDragListener(new TouchDragListener(2));
                this.shapeImage3.setOnDragListener(new TouchDragListener(3));
                this.shapeImage4.setOnDragListener(new TouchDragListener(4));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 12));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 13));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 14));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 15));
                break;

            // Four TouchImageView_3 slots whose clicks are attached through bindImageClick.
            case 2:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 5));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 6));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 7));
                this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 8));
                this.touchImage1.setOnDragListener(new TouchDragListener(5));
                this.touchImage2.setOnDragListener(new TouchDragListener(6));
                this.touchImage3.setOnDragListener(new TouchDragListener(7));
                this.touchImage4.setOnDragListener(new TouchDragListener(8));
                ListenerBinder.bindImageClick(this, 17, this.touchImage1);
                ListenerBinder.bindImageClick(this, 18, this.touchImage2);
                ListenerBinder.bindImageClick(this, 19, this.touchImage3);
                ListenerBinder.bindImageClick(this, 20, this.touchImage4);
                break;

            case 3:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 9));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 10));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 11));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 12));
                this.shapeImage1.setOnDragListener(new TouchDragListener(9));
                this.shapeImage2.setOnDragListener(new TouchDragListener(10));
                this.shapeImage3.setOnDragListener(new TouchDragListener(11));
                this.shapeImage4.setOnDragListener(new TouchDragListener(12));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 22));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 23));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 24));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 25));
                break;

            // Slots 1 to 3 click through bindImageClick and slot 4 through SlotClickAction
            // directly.
            case 4:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 13));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 14));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 15));
                this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 16));
                this.touchImage1.setOnDragListener(new TouchDragListener(13));
                this.touchImage2.setOnDragListener(new TouchDragListener(14));
                this.touchImage3.setOnDragListener(new TouchDragListener(15));
                this.touchImage4.setOnDragListener(new TouchDragListener(16));
                ListenerBinder.bindImageClick(this, 27, this.touchImage1);
                ListenerBinder.bindImageClick(this, 28, this.touchImage2);
                ListenerBinder.bindImageClick(this, 29, this.touchImage3);
                this.touchImage4.setOnClickListener(new SlotClickAction(this, 0));
                break;

            case 5:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 18));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 19));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 20));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 21));
                this.shapeImage1.setOnDragListener(new TouchDragListener(17));
                this.shapeImage2.setOnDragListener(new TouchDragListener(18));
                this.shapeImage3.setOnDragListener(new TouchDragListener(19));
                this.shapeImage4.setOnDragListener(new TouchDragListener(20));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 1));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 2));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 3));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 4));
                break;

            case 6:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 23));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 24));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 25));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 26));
                this.shapeImage1.setOnDragListener(new TouchDragListener(21));
                this.shapeImage2.setOnDragListener(new TouchDragListener(22));
                // Number 23 is skipped; the number only tells the drop targets apart.
                this.shapeImage3.setOnDragListener(new TouchDragListener(24));
                this.shapeImage4.setOnDragListener(new TouchDragListener(25));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 5));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 6));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 7));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 8));
                break;

            case 7:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 27));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 28));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 29));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 0));
                this.shapeImage1.setOnDragListener(new TouchDragListener(27));
                this.shapeImage2.setOnDragListener(new TouchDragListener(28));
                this.shapeImage3.setOnDragListener(new TouchDragListener(29));
                this.shapeImage4.setOnDragListener(new TouchDragListener(0));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 9));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 10));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 11));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 12));
                break;

            case 8:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 1));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 2));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 3));
                this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 4));
                this.touchImage1.setOnDragListener(new TouchDragListener(1));
                this.touchImage2.setOnDragListener(new TouchDragListener(2));
                this.touchImage3.setOnDragListener(new TouchDragListener(3));
                this.touchImage4.setOnDragListener(new TouchDragListener(4));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 14));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 15));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 16));
                this.touchImage4.setOnClickListener(new SlotClickAction(this, 17));
                break;

            case 9:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 5));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 6));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 7));
                this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 8));
                this.touchImage1.setOnDragListener(new TouchDragListener(5));
                this.touchImage2.setOnDragListener(new TouchDragListener(6));
                this.touchImage3.setOnDragListener(new TouchDragListener(7));
                this.touchImage4.setOnDragListener(new TouchDragListener(8));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 19));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 20));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 21));
                this.touchImage4.setOnClickListener(new SlotClickAction(this, 22));
                break;

            case 10:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 10));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 11));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 12));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 13));
                this.shapeImage1.setOnDragListener(new TouchDragListener(9));
                this.shapeImage2.setOnDragListener(new TouchDragListener(10));
                this.shapeImage3.setOnDragListener(new TouchDragListener(11));
                this.shapeImage4.setOnDragListener(new TouchDragListener(12));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 23));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 24));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 25));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 26));
                break;

            case 11:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 15));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 16));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 17));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 18));
                this.shapeImage1.setOnDragListener(new TouchDragListener(13));
                this.shapeImage2.setOnDragListener(new TouchDragListener(14));
                this.shapeImage3.setOnDragListener(new TouchDragListener(16));
                this.shapeImage4.setOnDragListener(new TouchDragListener(17));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 27));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 28));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 29));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 0));
                break;

            // Slots 1 and 4 are PorterShapeImageView views and slots 2 and 3 are TouchImageView_3,
            // so each slot is assigned to the field of its own type.
            case 12:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 19));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 20));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 21));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 22));
                this.shapeImage1.setOnDragListener(new TouchDragListener(19));
                this.touchImage2.setOnDragListener(new TouchDragListener(20));
                this.touchImage3.setOnDragListener(new TouchDragListener(21));
                this.shapeImage4.setOnDragListener(new TouchDragListener(22));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 1));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 2));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 3));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 4));
                break;
        }
    }


    /**
     * Binds the five slots of a five-photo layout to collageBitmaps entries 0 to 4, which must
     * exist. Cases 0 and 3 use TouchImageView_3 slots, cases 1, 2 and 4 use PorterShapeImageView,
     * and case 5 mixes them. Every listener is set directly, and an index outside 0 to 5 binds
     * nothing.
     */
    public final void setupFiveImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            // Five TouchImageView_3 slots, each with a drag-starting long-click, a
            // TouchDragListener and a SlotClickAction.
            case 0:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage5 = (TouchImageView_3) findViewById(R.id.iv_Image5);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 23));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 24));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 25));
                this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 26));
                this.touchImage5.setOnLongClickListener(new VersionDragStarter(this, 27));
                this.touchImage1.setOnDragListener(new TouchDragListener(23));
                this.touchImage2.setOnDragListener(new TouchDragListener(24));
                this.touchImage3.setOnDragListener(new TouchDragListener(25));
                this.touchImage4.setOnDragListener(new TouchDragListener(26));
                this.touchImage5.setOnDragListener(new TouchDragListener(27));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 6));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 7));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 9));
                this.touchImage4.setOnClickListener(new SlotClickAction(this, 10));
                this.touchImage5.setOnClickListener(new SlotClickAction(this, 11));
                break;

            case 1:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage5 = findViewById(R.id.iv_Image5);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 28));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 29));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 0));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 1));
                this.shapeImage5.setOnLongClickListener(new VersionDragStarter(this, 2));
                this.shapeImage1.setOnDragListener(new TouchDragListener(28));
                this.shapeImage2.setOnDragListener(new TouchDragListener(29));
                this.shapeImage3.setOnDragListener(new TouchDragListener(0));
                this.shapeImage4.setOnDragListener(new TouchDragListener(1));
                this.shapeImage5.setOnDragListener(new TouchDragListener(2));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 12));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 13));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 14));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 15));
                this.shapeImage5.setOnClickListener(new SlotClickAction(this, 16));
                break;

            case 2:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage5 = findViewById(R.id.iv_Image5);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 4));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 5));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 7));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 8));
                this.shapeImage5.setOnLongClickListener(new VersionDragStarter(this, 9));
                this.shapeImage1.setOnDragListener(new TouchDragListener(3));
                this.shapeImage2.setOnDragListener(new TouchDragListener(4));
                this.shapeImage3.setOnDragListener(new TouchDragListener(5));
                this.shapeImage4.setOnDragListener(new TouchDragListener(6));
                this.shapeImage5.setOnDragListener(new TouchDragListener(7));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 17));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 18));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 19));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 20));
                this.shapeImage5.setOnClickListener(new SlotClickAction(this, 21));
                break;

            case 3:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage5 = (TouchImageView_3) findViewById(R.id.iv_Image5);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 10));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 11));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 12));
                this.touchImage4.setOnLongClickListener(new VersionDragStarter(this, 13));
                this.touchImage5.setOnLongClickListener(new VersionDragStarter(this, 14));
                this.touchImage1.setOnDragListener(new TouchDragListener(9));
                this.touchImage2.setOnDragListener(new TouchDragListener(10));
                this.touchImage3.setOnDragListener(new TouchDragListener(12));
                this.touchImage4.setOnDragListener(new TouchDragListener(13));
                this.touchImage5.setOnDragListener(new TouchDragListener(14));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 22));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 23));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 24));
                this.touchImage4.setOnClickListener(new SlotClickAction(this, 25));
                this.touchImage5.setOnClickListener(new SlotClickAction(this, 26));
                break;

            case 4:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage5 = findViewById(R.id.iv_Image5);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 15));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 16));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 17));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 18));
                this.shapeImage5.setOnLongClickListener(new VersionDragStarter(this, 19));
                this.shapeImage1.setOnDragListener(new TouchDragListener(15));
                this.shapeImage2.setOnDragListener(new TouchDragListener(16));
                this.shapeImage3.setOnDragListener(new TouchDragListener(17));
                this.shapeImage4.setOnDragListener(new TouchDragListener(18));
                this.shapeImage5.setOnDragListener(new TouchDragListener(19));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 28));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 29));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 1));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 2));
                this.shapeImage5.setOnClickListener(new SlotClickAction(this, 3));
                break;

            // Slot 1 is a TouchImageView_3 and slots 2 to 5 are PorterShapeImageView views.
            case 5:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage5 = findViewById(R.id.iv_Image5);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 20));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 21));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 22));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 23));
                this.shapeImage5.setOnLongClickListener(new VersionDragStarter(this, 24));
                this.touchImage1.setOnDragListener(new TouchDragListener(20));
                this.shapeImage2.setOnDragListener(new TouchDragListener(21));
                this.shapeImage3.setOnDragListener(new TouchDragListener(22));
                this.shapeImage4.setOnDragListener(new TouchDragListener(23));
                this.shapeImage5.setOnDragListener(new TouchDragListener(24));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 4));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 5));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 6));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 7));
                this.shapeImage5.setOnClickListener(new SlotClickAction(this, 8));
                break;
        }
    }


    /**
     * Binds the six slots of a six-photo layout to collageBitmaps entries 0 to 5. Cases 2 and 5
     * use PorterShapeImageView slots, cases 0, 1 and 4 use TouchImageView_3, and case 3 has five
     * TouchImageView_3 slots plus one PorterShapeImageView. Some cases attach listeners through
     * ToolbarBinder or ListenerBinder rather than directly. An index outside 0 to 5 binds nothing.
     */
    public final void setupSixImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            case 0:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage5 = (TouchImageView_3) findViewById(R.id.iv_Image5);
                this.touchImage6 = (TouchImageView_3) findViewById(R.id.iv_Image6);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                this.touchImage1.setOnLongClickListener(new VersionDragStarter(this, 26));
                this.touchImage2.setOnLongClickListener(new VersionDragStarter(this, 27));
                this.touchImage3.setOnLongClickListener(new VersionDragStarter(this, 29));
                // Slots 4 to 6 get their long-click listeners (the same VersionDragStarter) from
                // ToolbarBinder instead.
                ToolbarBinder.attachLongClick(this, 0, this.touchImage4);
                ToolbarBinder.attachLongClick(this, 1, this.touchImage5);
                ToolbarBinder.attachLongClick(this, 2, this.touchImage6);
                this.touchImage1.setOnDragListener(new TouchDragListener(25));
                this.touchImage2.setOnDragListener(new TouchDragListener(26));
                this.touchImage3.setOnDragListener(new TouchDragListener(27));
                this.touchImage4.setOnDragListener(new TouchDragListener(28));
                this.touchImage5.setOnDragListener(new TouchDragListener(29));
                ToolbarBinder.attachDrag(0, this.touchImage6);
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 9));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 10));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 11));
                this.touchImage4.setOnClickListener(new SlotClickAction(this, 12));
                this.touchImage5.setOnClickListener(new SlotClickAction(this, 13));
                this.touchImage6.setOnClickListener(new SlotClickAction(this, 14));
                break;

            // All long-clicks and drags come from ToolbarBinder here, and all clicks are
            // SlotClickAction.
            case 1:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage5 = (TouchImageView_3) findViewById(R.id.iv_Image5);
                this.touchImage6 = (TouchImageView_3) findViewById(R.id.iv_Image6);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                ToolbarBinder.attachLongClick(this, 3, this.touchImage1);
                ToolbarBinder.attachLongClick(this, 4, this.touchImage2);
                ToolbarBinder.attachLongClick(this, 5, this.touchImage3);
                ToolbarBinder.attachLongClick(this, 6, this.touchImage4);
                ToolbarBinder.attachLongClick(this, 7, this.touchImage5);
                ToolbarBinder.attachLongClick(this, 8, this.touchImage6);
                ToolbarBinder.attachDrag(3, this.touchImage1);
                ToolbarBinder.attachDrag(4, this.touchImage2);
                ToolbarBinder.attachDrag(5, this.touchImage3);
                ToolbarBinder.attachDrag(6, this.touchImage4);
                ToolbarBinder.attachDrag(7, this.touchImage5);
                ToolbarBinder.attachDrag(8, this.touchImage6);
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 15));
                this.touchImage2.setOnClickListener(new SlotClickAction(this, 16));
                this.touchImage3.setOnClickListener(new SlotClickAction(this, 18));
                this.touchImage4.setOnClickListener(new SlotClickAction(this, 19));
                this.touchImage5.setOnClickListener(new SlotClickAction(this, 20));
                this.touchImage6.setOnClickListener(new SlotClickAction(this, 21));
                break;

            // Six PorterShapeImageView slots with every listener set directly.
            case 2:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage5 = findViewById(R.id.iv_Image5);
                this.shapeImage6 = findViewById(R.id.iv_Image6);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.shapeImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 9));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 10));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 11));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 12));
                this.shapeImage5.setOnLongClickListener(new VersionDragStarter(this, 13));
                this.shapeImage6.setOnLongClickListener(new VersionDragStarter(this, 14));
                this.shapeImage1.setOnDragListener(new TouchDragListener(9));
                this.shapeImage2.setOnDragListener(new TouchDragListener(10));
                this.shapeImage3.setOnDragListener(new TouchDragListener(11));
                this.shapeImage4.setOnDragListener(new TouchDragListener(12));
                this.shapeImage5.setOnDragListener(new TouchDragListener(13));
                this.shapeImage6.setOnDragListener(new TouchDragListener(14));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 23));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 24));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 25));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 26));
                this.shapeImage5.setOnClickListener(new SlotClickAction(this, 27));
                this.shapeImage6.setOnClickListener(new SlotClickAction(this, 28));
                break;

            // Slots 1 to 5 are TouchImageView_3 wired through ToolbarBinder, while slot 6 is a
            // PorterShapeImageView wired directly. Slots 2 to 5 click through
            // ListenerBinder.bindCellClick.
            case 3:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage5 = (TouchImageView_3) findViewById(R.id.iv_Image5);
                this.shapeImage6 = findViewById(R.id.iv_Image6);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.shapeImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                ToolbarBinder.attachLongClick(this, 16, this.touchImage1);
                ToolbarBinder.attachLongClick(this, 17, this.touchImage2);
                ToolbarBinder.attachLongClick(this, 18, this.touchImage3);
                ToolbarBinder.attachLongClick(this, 19, this.touchImage4);
                ToolbarBinder.attachLongClick(this, 20, this.touchImage5);
                this.shapeImage6.setOnLongClickListener(new VersionDragStarter(this, 21));
                ToolbarBinder.attachDrag(15, this.touchImage1);
                ToolbarBinder.attachDrag(16, this.touchImage2);
                ToolbarBinder.attachDrag(17, this.touchImage3);
                ToolbarBinder.attachDrag(18, this.touchImage4);
                ToolbarBinder.attachDrag(19, this.touchImage5);
                this.shapeImage6.setOnDragListener(new TouchDragListener(20));
                this.touchImage1.setOnClickListener(new SlotClickAction(this, 29));
                ListenerBinder.bindCellClick(this, 0, this.touchImage2);
                ListenerBinder.bindCellClick(this, 1, this.touchImage3);
                ListenerBinder.bindCellClick(this, 2, this.touchImage4);
                ListenerBinder.bindCellClick(this, 3, this.touchImage5);
                this.shapeImage6.setOnClickListener(new SlotClickAction(this, 4));
                break;

            // Six TouchImageView_3 slots: long-clicks and drags come from ToolbarBinder and clicks
            // from ListenerBinder.bindCellClick.
            case 4:
                this.touchImage1 = (TouchImageView_3) findViewById(R.id.iv_Image1);
                this.touchImage2 = (TouchImageView_3) findViewById(R.id.iv_Image2);
                this.touchImage3 = (TouchImageView_3) findViewById(R.id.iv_Image3);
                this.touchImage4 = (TouchImageView_3) findViewById(R.id.iv_Image4);
                this.touchImage5 = (TouchImageView_3) findViewById(R.id.iv_Image5);
                this.touchImage6 = (TouchImageView_3) findViewById(R.id.iv_Image6);
                this.touchImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.touchImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.touchImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.touchImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.touchImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.touchImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                ToolbarBinder.attachLongClick(this, 23, this.touchImage1);
                ToolbarBinder.attachLongClick(this, 24, this.touchImage2);
                ToolbarBinder.attachLongClick(this, 25, this.touchImage3);
                ToolbarBinder.attachLongClick(this, 26, this.touchImage4);
                ToolbarBinder.attachLongClick(this, 27, this.touchImage5);
                ToolbarBinder.attachLongClick(this, 28, this.touchImage6);
                ToolbarBinder.attachDrag(22, this.touchImage1);
                ToolbarBinder.attachDrag(23, this.touchImage2);
                ToolbarBinder.attachDrag(24, this.touchImage3);
                ToolbarBinder.attachDrag(25, this.touchImage4);
                ToolbarBinder.attachDrag(27, this.touchImage5);
                ToolbarBinder.attachDrag(28, this.touchImage6);
                ListenerBinder.bindCellClick(this, 5, this.touchImage1);
                ListenerBinder.bindCellClick(this, 6, this.touchImage2);
                ListenerBinder.bindCellClick(this, 7, this.touchImage3);
                ListenerBinder.bindCellClick(this, 8, this.touchImage4);
                ListenerBinder.bindCellClick(this, 9, this.touchImage5);
                ListenerBinder.bindCellClick(this, 10, this.touchImage6);
                break;

            // Six PorterShapeImageView slots with every listener set directly.
            case 5:
                this.shapeImage1 = findViewById(R.id.iv_Image1);
                this.shapeImage2 = findViewById(R.id.iv_Image2);
                this.shapeImage3 = findViewById(R.id.iv_Image3);
                this.shapeImage4 = findViewById(R.id.iv_Image4);
                this.shapeImage5 = findViewById(R.id.iv_Image5);
                this.shapeImage6 = findViewById(R.id.iv_Image6);
                this.shapeImage1.setImageBitmap((Bitmap) collageBitmaps.get(0));
                this.shapeImage2.setImageBitmap((Bitmap) collageBitmaps.get(1));
                this.shapeImage3.setImageBitmap((Bitmap) collageBitmaps.get(2));
                this.shapeImage4.setImageBitmap((Bitmap) collageBitmaps.get(3));
                this.shapeImage5.setImageBitmap((Bitmap) collageBitmaps.get(4));
                this.shapeImage6.setImageBitmap((Bitmap) collageBitmaps.get(5));
                this.shapeImage1.setOnLongClickListener(new VersionDragStarter(this, 29));
                this.shapeImage2.setOnLongClickListener(new VersionDragStarter(this, 0));
                this.shapeImage3.setOnLongClickListener(new VersionDragStarter(this, 1));
                this.shapeImage4.setOnLongClickListener(new VersionDragStarter(this, 2));
                this.shapeImage5.setOnLongClickListener(new VersionDragStarter(this, 3));
                this.shapeImage6.setOnLongClickListener(new VersionDragStarter(this, 4));
                this.shapeImage1.setOnDragListener(new TouchDragListener(29));
                this.shapeImage2.setOnDragListener(new TouchDragListener(0));
                this.shapeImage3.setOnDragListener(new TouchDragListener(1));
                this.shapeImage4.setOnDragListener(new TouchDragListener(2));
                this.shapeImage5.setOnDragListener(new TouchDragListener(3));
                this.shapeImage6.setOnDragListener(new TouchDragListener(4));
                this.shapeImage1.setOnClickListener(new SlotClickAction(this, 13));
                this.shapeImage2.setOnClickListener(new SlotClickAction(this, 14));
                this.shapeImage3.setOnClickListener(new SlotClickAction(this, 15));
                this.shapeImage4.setOnClickListener(new SlotClickAction(this, 16));
                this.shapeImage5.setOnClickListener(new SlotClickAction(this, 17));
                this.shapeImage6.setOnClickListener(new SlotClickAction(this, 18));
                break;
        }
    }


    /**
     * Closes every panel: hides the template list, swap layout and bottom sub-functions, and
     * removes any sticker panel from subFunctionLayout. onClick calls it before acting on any
     * button, so opening one panel always closes the others first. Pressing the template or
     * sticker button again rebuilds that panel from scratch.
     */
    public final void hideSubFunctions() {
        this.templateList.setVisibility(View.GONE);
        this.swapLayout.setVisibility(View.GONE);
        this.bottomSubLayout.setVisibility(View.GONE);
        this.subFunctionLayout.removeAllViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main3dlayout);

        instance = this;
        FrameLayout adContainer = findViewById(R.id.ll_ads);
        // Loads a banner into R.id.ll_ads, separate from adView, which is kept for the exit
        // dialog.
        BaseLayoutHelper.loadBanner(this, adContainer);
        if (this.adView == null) {
            // Creates the exit-dialog banner from the ad unit id string resource, with an
            // AdLoadListener built with 1.
            this.adView = AdFactory.createAdView(this, this.getString(R.string.ad_unit_id1), new AdLoadListener(this, 1));
        }

        PreferenceManager.getDefaultSharedPreferences(this);
        // Passing FLAG_FULLSCREEN as both value and mask
        // changes only that flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The launching intent must carry key_list_path as a string list. Without it,
        // getStringArrayListExtra returns null and the size call in the loop below throws
        // NullPointerException.
        this.imagePaths = getIntent().getStringArrayListExtra("key_list_path");
        this.imageUris = new ArrayList<>();
        for (int i = 0; i < this.imagePaths.size(); i++) {
            // Each path string is parsed into a Uri in the same position, so slot order follows
            // the intent's order.
            this.imageUris.add(Uri.parse((String) this.imagePaths.get(i)));
        }

        this.bitmapList = new ArrayList<>();

        // The photo count picks matching thumbnail and layout arrays. Only counts 1 to 7 set them.
        // Any other count leaves layoutIds null, and the inflate call below then throws
        // NullPointerException, so the screen needs between one and seven photos.
        switch (imageUris.size()) {
            case 1:
                this.templateThumbs = this.toneDrawables;
                this.layoutIds = this.oneImageLayouts;
                break;
            case 2:
                this.templateThumbs = this.twoToneDrawables;
                this.layoutIds = this.twoImageLayouts;
                break;
            case 3:
                this.templateThumbs = this.threeToneDrawables;
                this.layoutIds = this.threeImageLayouts;
                break;
            case 4:
                this.templateThumbs = this.fourToneDrawables;
                this.layoutIds = this.fourImageLayouts;
                break;
            case 5:
                this.templateThumbs = this.fiveToneDrawables;
                this.layoutIds = this.fiveImageLayouts;
                break;
            case 6:
                this.templateThumbs = this.sixToneDrawables;
                this.layoutIds = this.sixImageLayouts;
                break;
            case 7:
                this.templateThumbs = this.sevenToneDrawables;
                this.layoutIds = this.sevenImageLayouts;
                break;
        }

        this.imageContainer = this.findViewById(R.id.image);
        ArrayList list = this.imageUris;
        // A size value handed to ImageLoader that gets smaller as the photo count grows: one photo
        // gets 960, three get 700, seven get 450. Counts without a case, such as 0 or more than 9,
        // keep 612.
        int size = 612;
        switch (list.size()) {
            case 1:
                size = 960;
                break;
            case 2:
                size = 800;
                break;
            case 3:
                size = 700;
                break;
            case 4:
                size = 600;
                break;
            case 5:
                size = 520;
                break;
            case 6:
                size = 460;
                break;
            case 7:
                size = 450;
                break;
            case 8:
                size = 430;
                break;
            case 9:
                size = 400;
                break;
        }
        // Starts decoding the photos with EditorCallback as the result handler. onCreate itself
        // binds no bitmap to any slot; the layout inflated just below stays empty until
        // switchLayout runs.
        ImageLoader.loadBitmaps(this, list, size, new EditorCallback(this));

        // The first layout of the family goes straight into the empty container. There is no
        // removeAllViews here, unlike in switchLayout.
        LinearLayout firstLayout =
                (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(this.layoutIds[0], null);
        this.imageContainer.addView(firstLayout);

        // The sticker canvas is initialized and reset before this activity registers as its
        // listener, so its later selection and update events reach the callbacks below.
        this.stickerCanvas = this.findViewById(R.id.img_facial);
        this.stickerCanvas.initialize();
        this.stickerCanvas.reset();
        this.stickerCanvas.setStickerListener(this);

        // Created after the canvas registration; the callbacks check it for null.
        this.listeners = new ArrayList();

        TemplateTopBar topBar = this.findViewById(R.id.templateTopBar);
        // The template top bar gets its own EditorCallback, a separate object from the one given
        // to ImageLoader.
        topBar.listener = new EditorCallback(this);
        this.totalLayout = this.findViewById(R.id.total);
        this.subFunctionLayout = this.findViewById(R.id.ly_sub_function);
        this.templateButton = this.findViewById(R.id.ly_template);
        this.textButton = this.findViewById(R.id.ly_text);
        this.stickerButton = this.findViewById(R.id.ly_sticker);
        this.bottomSubLayout = this.findViewById(R.id.bottomSubFunctions);
        this.swapLayout = this.findViewById(R.id.swiplayout);
        LinearLayout effectBtn = this.findViewById(R.id.effect);
        LinearLayout rotateBtn = this.findViewById(R.id.rorate);
        LinearLayout mirrorBtn = this.findViewById(R.id.mirror);
        this.dismissLayout = this.findViewById(R.id.dismis);
        LinearLayout contrastBtn = this.findViewById(R.id.contrast);
        LinearLayout blendBtn = this.findViewById(R.id.blend);
        LinearLayout resetBtn = this.findViewById(R.id.reset);
        LinearLayout blurBtn = this.findViewById(R.id.blur);
        LinearLayout sharpenBtn = this.findViewById(R.id.sharpen);
        this.changePhotoButton = this.findViewById(R.id.changePhoto);
        this.swapButton = this.findViewById(R.id.swip);
        // These three controls, the eight photo tools and the three toolbar tabs all route to
        // onClick, so each of their clicks first closes any open panel.
        this.changePhotoButton.setOnClickListener(this);
        this.swapButton.setOnClickListener(this);
        this.dismissLayout.setOnClickListener(this);
        // The eight photo tools of the slot menu open the selected slot's photo in N_3dimageeditor.
        for (View toolBtn : new View[]{effectBtn, rotateBtn, mirrorBtn, contrastBtn, blendBtn, resetBtn, blurBtn, sharpenBtn}) {
            toolBtn.setOnClickListener(this);
        }
        this.templateList = this.findViewById(R.id.rv_template_unique);
        // Clicks on the root frame go to EditorClickAction built with 8 rather than to onClick.
        this.totalLayout.setOnClickListener(new EditorClickAction(this, 8));
        this.templateButton.setOnClickListener(this);
        this.textButton.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy so it releases its resources while the
        // activity is still in the middle of shutting down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause, and in onResume it resumes only after
        // super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void showSavingDialog() {
        this.savingDialog = new ProgressDialog(this);
        this.savingDialog.setCancelable(false);
        this.savingDialog.setMessage(getString(R.string.save_image_lib_saving_message));
        this.savingDialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onSaveComplete(String savePath) {
        if (savingDialog != null) {
            savingDialog.dismiss();
            savingDialog = null;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("flower_frame_path", savePath);
        startActivity(intent);
    }

    @Override
    public final void setCurrent(CanvasSticker bitmapHolder) {
        this.bitmapHolder = bitmapHolder;
    }

    @Override
    public final void releaseCurrent() {
        if (this.bitmapHolder != null) {
            // The sticker leaves the canvas first, so the canvas no longer draws the bitmap that
            // may be recycled below; drawing a recycled Bitmap throws an exception.
            this.stickerCanvas.removeCurrentSticker();
            Bitmap bmp = this.bitmapHolder.bitmap;
            for (int i = 0; i < this.bitmapList.size(); i++) {
                if (bmp == this.bitmapList.get(i)) {
                    this.bitmapList.remove(bmp);
                    // recycle frees the bitmap's pixel memory right away; after this the Bitmap
                    // cannot be drawn or read.
                    bmp.recycle();
                    bmp = null;
                }
            }
            this.bitmapHolder = null;
        }
        if (this.listeners != null) {
            for (StickerCanvasListener listener : (ArrayList<StickerCanvasListener>) this.listeners) {
                listener.releaseCurrent();
            }
        }
    }

    @Override
    public final void clearSelection() {
        this.bitmapHolder = null;
        if (this.listeners != null) {
            for (StickerCanvasListener listener : (ArrayList<StickerCanvasListener>) this.listeners) {
                listener.clearSelection();
            }
        }
    }

    @Override
    public final void onSelectionChanged(CanvasSticker bitmapHolder) {
        this.bitmapHolder = bitmapHolder;
        if (this.listeners != null) {
            for (StickerCanvasListener listener : (ArrayList<StickerCanvasListener>) this.listeners) {
                listener.onSelectionChanged(bitmapHolder);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        this.showExitDialog();
    }

    @Override
    public final void onUpdate() {
        if (this.listeners != null) {
            for (StickerCanvasListener listener : (ArrayList<StickerCanvasListener>) this.listeners) {
                listener.onUpdate();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.hideSubFunctions();
        switch (view.getId()) {
            case R.id.changePhoto:
                // Opens the system image picker over external images. The result comes back in
                // onActivityResult under request code 12345.
                Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                this.startActivityForResult(pickIntent, 12345);
                break;

            // All eight tool ids fall through to a single startActivityForResult, and the intent
            // carries no extras, so N_3dimageeditor is not told which tool was pressed.
            case R.id.effect:
            case R.id.rorate:
            case R.id.mirror:
            case R.id.contrast:
            case R.id.blend:
            case R.id.reset:
            case R.id.blur:
            case R.id.sharpen:
                // pendingBitmap and replaceIndex were set when the slot was selected.
                this.startActivityForResult(new Intent(this, N_3dimageeditor.class), 56);
                break;

            case R.id.iv_Image1:
                // Marks touchImage1 as activated; how that looks depends on the view's own state
                // handling.
                this.touchImage1.setActivated(true);
                break;

            // Selects the sticker tab and adds a new FullScreenPanel to the sub-function host. The
            // panel's listener is a TemplateFactory built with 3.
            case R.id.ly_sticker:
                this.templateButton.setSelected(false);
                this.textButton.setSelected(false);
                this.stickerButton.setSelected(true);
                // kept in an array so the panel's callback can reach the panel
                FullScreenPanel[] stickersViews = new FullScreenPanel[1];
                stickersViews[0] = new FullScreenPanel(this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stickersViews[0].getLayoutParams();
                // The full screen height in pixels is the fallback panel height when the panel has
                // no layout parameters yet.
                int barHeight = this.getResources().getDisplayMetrics().heightPixels;
                if (params == null) {
                    // Falls back to full width and the full screen height in pixels when the panel
                    // has no layout params of its own.
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
                }
                stickersViews[0].setLayoutParams(params);
                this.subFunctionLayout.addView(stickersViews[0]);
                RelativeLayout.LayoutParams subParams = (RelativeLayout.LayoutParams) this.subFunctionLayout.getLayoutParams();
                // The host's params object is changed in place; its bottom margin is set to the
                // pixel value of 0 dp.
                subParams.bottomMargin = ScreenUtils.dpToPx(this, 0.0F);
                stickersViews[0].listener = new TemplateFactory(this, 3, stickersViews);
                break;

            // Selects the template tab and shows the thumbnail strip. Each press builds a new
            // horizontal layout manager and a new MultiTypeAdapter over templateThumbs, built with
            // 4, and stores the activity in the adapter's photos field.
            case R.id.ly_template:
                this.templateButton.setSelected(true);
                this.textButton.setSelected(false);
                this.stickerButton.setSelected(false);
                this.templateList.setVisibility(View.VISIBLE);
                this.templateList.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                this.templateList.setLayoutManager(layoutManager);
                MultiTypeAdapter adapter = new MultiTypeAdapter(this, this.templateThumbs, 4);
                this.templateList.setAdapter(adapter);
                adapter.photos = this;
                // TranslateAnimation with plain float arguments moves by absolute pixels: the
                // strip slides from 50 px below its place to its place over 300 ms.
                TranslateAnimation anim = new TranslateAnimation(0.0F, 0.0F, 50.0F, 0.0F);
                anim.setDuration(300L);
                this.templateList.startAnimation(anim);
                break;

            // Builds a new full-screen, title-less AlertDialog around frag_editor_text on every
            // press, finds its controls, and wires their listeners.
            case R.id.ly_text:
                this.textDialog = new AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
                View dialogView = this.getLayoutInflater().inflate(R.layout.frag_editor_text, null);
                this.textDialog.setView(dialogView);
                // AlertDialog installs its content view during the first show, so findViewById on
                // the dialog returns null before this call; every lookup below depends on it.
                this.textDialog.show();
                RelativeLayout dialogControl = this.textDialog.findViewById(R.id.fg_editor_text_control_rl);
                // The string window is the value of Context.WINDOW_SERVICE. The display metrics
                // give the screen size in pixels.
                WindowManager wm = (WindowManager) this.getSystemService("window");
                DisplayMetrics metrics = new DisplayMetrics();
                Display display = wm.getDefaultDisplay();
                display.getMetrics(metrics);
                int screenHeight = metrics.heightPixels;
                int screenWidth = metrics.widthPixels;
                // The control area takes half the screen height and the full width; on a 1080 by
                // 1920 screen that is 960 px high and 1080 px wide.
                dialogControl.getLayoutParams().height = screenHeight / 2;
                dialogControl.getLayoutParams().width = screenWidth;
                this.textDialog.show();
                this.textLabel = this.textDialog.findViewById(R.id.TextviewName);
                this.colorPreview = this.textDialog.findViewById(R.id.tvcolor);
                this.textIcon = this.textDialog.findViewById(R.id.ivtext);
                this.fontGrid = this.textDialog.findViewById(R.id.gridViewFont);
                this.backgroundGrid = this.textDialog.findViewById(R.id.gridViewBackground);
                EditText inputEdit = this.textDialog.findViewById(R.id.edittext);
                // The input's hint is shown in white.
                inputEdit.setHintTextColor(Color.WHITE);
                // EditorConstants.fontIndex must lie within 0..26, the indexes of fontFiles. Each
                // name is a path relative to the app's assets root.
                Typeface typeface = Typeface.createFromAsset(this.getAssets(), this.fontFiles[EditorConstants.fontIndex]);
                this.textLabel.setTypeface(typeface);
                LinearLayout colorLayout = this.textDialog.findViewById(R.id.edittextlayout);
                // The color layout and the background grid start visible while the font grid
                // starts hidden.
                colorLayout.setVisibility(View.VISIBLE);
                this.fontGrid.setVisibility(View.GONE);
                this.textLabel = this.textDialog.findViewById(R.id.TextviewName);
                this.textLabel.setHintTextColor(Color.WHITE);
                ImageView editText = this.textDialog.findViewById(R.id.action_done);
                ImageView undoBtn = this.textDialog.findViewById(R.id.action_cancel);
                ImageView fontBtn = this.textDialog.findViewById(R.id.ivfont);
                this.fontGrid = this.textDialog.findViewById(R.id.gridViewFont);
                this.backgroundGrid = this.textDialog.findViewById(R.id.gridViewBackground);
                this.backgroundGrid.setVisibility(View.VISIBLE);
                this.textLabel.setTextColor(EditorConstants.textColor);
                // One TextStyleAdapter feeds the font grid (0) and another feeds the background
                // grid (1).
                TextStyleAdapter fontAdapter = new TextStyleAdapter(this, 0);
                TextStyleAdapter bgAdapter = new TextStyleAdapter(this, 1);
                this.fontGrid.setAdapter(fontAdapter);
                this.backgroundGrid.setAdapter(bgAdapter);
                // The font button gets a FontPanelClickListener holding the input field and the
                // color layout. Done, cancel and the color preview go to EditorClickAction built
                // with 5, 6 and 7. Each text change reaches TextInputWatcher, and the text icon
                // gets a TextPanelClickListener.
                fontBtn.setOnClickListener(new FontPanelClickListener(this, inputEdit, colorLayout, 0));
                editText.setOnClickListener(new EditorClickAction(this, 5));
                undoBtn.setOnClickListener(new EditorClickAction(this, 6));
                this.colorPreview.setOnClickListener(new EditorClickAction(this, 7));
                inputEdit.addTextChangedListener(new TextInputWatcher(this, inputEdit, 0));
                this.textIcon.setOnClickListener(new TextPanelClickListener(this, colorLayout, 0));
                // Text becomes the only selected tab.
                this.templateButton.setSelected(false);
                this.textButton.setSelected(true);
                this.stickerButton.setSelected(false);
                break;

            // Trades the bitmaps shown by the views with ids firstSwapId and secondSwapId. One of
            // four branches is picked by the two porter flags, so each lookup goes through a field
            // of the matching class; for example, true and false puts the TouchImageView_3's
            // bitmap into the PorterShapeImageView and the other way round. DragHelper.swapStored
            // then receives both views.
            case R.id.swip:
                if (firstSwapId != 0 && secondSwapId != 0) {
                    if (firstIsPorter && secondIsPorter) {
                        this.shapeImage1 = findViewById(firstSwapId);
                        this.shapeImage2 = findViewById(secondSwapId);
                        // Only the bitmaps trade places; each view keeps its id and its listeners.
                        // collageBitmaps trades the two entries too (below), so switching layout
                        // afterwards keeps the new order. The cast needs each view's drawable to be
                        // a BitmapDrawable.
                        Bitmap tmp = ((BitmapDrawable) this.shapeImage1.getDrawable()).getBitmap();
                        this.shapeImage1.setImageBitmap(((BitmapDrawable) this.shapeImage2.getDrawable()).getBitmap());
                        this.shapeImage2.setImageBitmap(tmp);
                    } else if (!firstIsPorter && !secondIsPorter) {
                        this.touchImage1 = findViewById(firstSwapId);
                        this.touchImage2 = findViewById(secondSwapId);
                        Bitmap tmp = ((BitmapDrawable) this.touchImage1.getDrawable()).getBitmap();
                        this.touchImage1.setImageBitmap(((BitmapDrawable) this.touchImage2.getDrawable()).getBitmap());
                        this.touchImage2.setImageBitmap(tmp);
                    } else if (firstIsPorter && !secondIsPorter) {
                        this.shapeImage1 = findViewById(firstSwapId);
                        this.touchImage2 = findViewById(secondSwapId);
                        Bitmap tmp = ((BitmapDrawable) this.shapeImage1.getDrawable()).getBitmap();
                        this.shapeImage1.setImageBitmap(((BitmapDrawable) this.touchImage2.getDrawable()).getBitmap());
                        this.touchImage2.setImageBitmap(tmp);
                    } else {
                        this.touchImage1 = findViewById(firstSwapId);
                        this.shapeImage2 = findViewById(secondSwapId);
                        Bitmap tmp = ((BitmapDrawable) this.touchImage1.getDrawable()).getBitmap();
                        this.touchImage1.setImageBitmap(((BitmapDrawable) this.shapeImage2.getDrawable()).getBitmap());
                        this.shapeImage2.setImageBitmap(tmp);
                    }
                    DragHelper.swapStored(findViewById(firstSwapId), findViewById(secondSwapId));
                }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 56 returns N_3dimageeditor.resultBitmap. Writing it
        // into collageBitmaps at replaceIndex keeps the edit when switchLayout rebinds the slots.
        if (requestCode == 56 && resultCode == RESULT_OK) {
            collageBitmaps.set(replaceIndex, N_3dimageeditor.resultBitmap);
            // porterMode chooses which view field shows the edited bitmap; it must match the class
            // of the slot being edited.
            if (porterMode) {
                this.shapeImage8.setImageBitmap(N_3dimageeditor.resultBitmap);
            } else {
                this.touchImageSingle.setImageBitmap(N_3dimageeditor.resultBitmap);
            }
        }

        if (resultCode == RESULT_OK && requestCode == 12345) {
            try {
                // The picked image is read at full size through the content resolver. The new
                // bitmap goes to the view and to collageBitmaps at replaceIndex, so a later
                // switchLayout keeps it.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                // The list entry is written only after the decode succeeds, so an IOException or
                // OutOfMemoryError leaves collageBitmaps and the slot showing the old photo.
                collageBitmaps.set(replaceIndex, bitmap);
                if (porterMode) {
                    // selectedImageId names the slot to refresh in the current layout, and
                    // porterMode chooses the field type used for the lookup.
                    this.shapeImage1 = findViewById(selectedImageId);
                    this.shapeImage1.setImageBitmap(bitmap);
                } else {
                    this.touchImage1 = findViewById(selectedImageId);
                    this.touchImage1.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                // A failed read leaves everything as it was; the error is only printed.
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                // A photo too large to decode is caught here and logged under the tag
                // ReplacePhoto, and the old photo stays in place.
                Log.e("ReplacePhoto", e.toString());
            }
        }
    }
}
