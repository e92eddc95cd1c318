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
import unnamed.UniqueEditorCallback;
import unnamed.TextStyleAdapter;
import unnamed.BaseActivity2;
import unnamed.BaseLayoutHelper;
import unnamed.ContainerClickListener;
import unnamed.DragHelper;
import unnamed.DragListenerBinder;
import unnamed.EditorOptions;
import unnamed.ExitDialogClickListener;
import unnamed.CanvasSticker;
import unnamed.FontPanelClickListener;
import unnamed.FullScreenPanel;
import unnamed.VersionDragStarter;
import unnamed.TouchDragListener;
import unnamed.SlotSelectListener;
import unnamed.ImageLoader;
import unnamed.ListenerBinder;
import unnamed.SaveCallback;
import unnamed.ScreenUtils;
import unnamed.TemplateFactory;
import unnamed.TemplateListener;
import unnamed.EditorConstants;
import unnamed.TextPanelClickListener;
import unnamed.TextInputWatcher;
import unnamed.StickerCanvasListener;
import unnamed.UniqueEditorClickListener;

/**
 * The class answers View.OnClickListener for the tabs and tools, StickerCanvasListener for the
 * sticker canvas, and TemplateListener and SaveCallback. The 'unchecked' suppression covers the
 * raw List and ArrayList fields, whose elements are cast on every read. The 'deprecation'
 * suppression covers platform calls such as ProgressDialog, MediaStore.Images.Media.getBitmap,
 * getDefaultDisplay and startActivityForResult.
 */
@SuppressWarnings({"ConstantConditions", "deprecation", "unchecked"})
public class N_uniqframeeditor extends BaseActivity2 implements View.OnClickListener, StickerCanvasListener, TemplateListener, SaveCallback {
    // View ids of the two slots the swip tool trades, read in onClick. There, 0 means unset, and
    // the swap runs only when both are nonzero. onClick does not reset them afterwards, so a
    // second tap on swip trades the same two pictures back.
    public static int swapIdFirst;
    public static int swapIdSecond;
    // Id of the view that receives a gallery photo in the request-12345 branch of
    // onActivityResult. It is resolved with findViewById only when the result arrives, so it must
    // name a view of the layout shown at that moment.
    public static int pickedViewId;
    // Set by onClick's tool case to the bitmap the editing target shows, right before
    // N_uniqimageeditor starts. It is the same Bitmap object the view draws, not a copy, so
    // changing its pixels changes the slot too.
    public static Bitmap cachedBitmap;
    // Tells whether the view at swapIdFirst is a PorterShapeImageView. Together with
    // secondIsPorter it picks one of the four swap branches in onClick. A flag that does not match
    // the view's real class makes the typed findViewById assignment there throw
    // ClassCastException.
    public static boolean firstIsPorter;
    // Chooses the class of view that edit and pick results go to. When true, the request-56 result
    // goes to mShapeImageView6 and a gallery photo to the PorterShapeImageView at pickedViewId.
    // When false, they go to mImageView10 and to a TouchImageView_3 at pickedViewId.
    public static boolean usePorterView;
    // Class of the view at swapIdSecond, used with firstIsPorter exactly as described there.
    public static boolean secondIsPorter;
    // One bitmap per photo in slot order: every setup branch shows entry i in iv_Image(i+1), so
    // for example a five-photo layout reads entries 0 to 4. It must already hold at least as many
    // entries as the layout has slots when showLayoutVariant runs, or get throws
    // IndexOutOfBoundsException. This class only replaces entries with set, through the two result
    // branches.
    public static List sourceBitmaps;
    public static ArrayList cachedList;
    // Index in sourceBitmaps that the request-56 and 12345 results replace.
    public static int replaceIndex;
    // Slot views 6 to 10 of the current layout. Each setup branch overwrites only the fields for
    // the slots it binds, so any other field keeps a view of an earlier layout, which
    // imageContainer.removeAllViews has already detached.
    public TouchImageView_3 mImageView6;
    public TouchImageView_3 mImageView7;
    public TouchImageView_3 mImageView8;
    public TouchImageView_3 mImageView9;
    // Target of the request-56 editor result and of the tool case when usePorterView is false.
    // This class reads it but never assigns it, so while it is null the tool case skips starting
    // the editor.
    public TouchImageView_3 mImageView10;
    // Color control inside the text dialog. It is looked up again on every ly_text tap, and its
    // click goes to UniqueEditorClickListener with 6.
    public ImageView textColorView;
    public EditorOptions editorOptions;
    // Bottom sub-function bar. hideEditorViews sets it GONE at the start of every onClick.
    public LinearLayout bottomSubLayout;
    // Holds exactly one inflated collage layout. onCreate adds layoutIds[0], and showLayoutVariant
    // removes all children before adding the next one, so the iv_Image ids resolve only to views
    // of the current layout.
    public FrameLayout imageContainer;
    // Background and font grids of the text dialog. Both are rebound on each ly_text tap: adapter
    // 1 fills backgroundGrid, adapter 0 fills fontGrid.
    public GridView backgroundGrid;
    public GridView fontGrid;
    // Its click reaches onClick, which has no case for its id. The tap therefore only runs
    // hideEditorViews and closes whatever panel is open.
    public LinearLayout dismissLayout;
    // Starts the gallery pick with request code 12345. The picked photo lands in the view named by
    // pickedViewId.
    public LinearLayout changePhotoLayout;
    // Text preview in the text dialog. Each time the dialog opens it gets the font
    // fonts[EditorConstants.fontIndex], the color EditorConstants.textColor and a white hint
    // color.
    public TextView textPreview;
    public LinearLayout swipLayout;
    // The paths of pathList parsed to Uri in the same order. Its size, which must be 1 to 9,
    // selects templateIds, layoutIds, the bitmap load size and the branch of showLayoutVariant.
    public ArrayList uriList;
    // Layouts that showLayoutVariant inflates, chosen in onCreate by photo count from layoutGroup1
    // to layoutGroup9. It stays null for any other count.
    public int[] layoutIds;
    // Banner created in onCreate and kept for the whole activity. onPause, onResume and onDestroy
    // pause, resume and destroy it, and showExitDialog moves it into the exit dialog's ad
    // container.
    public AdView adView;
    // Set to this as the first step after setContentView in onCreate, and passed to every listener
    // binder and handler built in the setup methods. It is null before onCreate runs.
    public N_uniqframeeditor self;
    // Raw string list from the "key_list_path" extra. onCreate converts it to uriList.
    public ArrayList pathList;
    // Non-null only between showSavingDialog and onSaveComplete. onSaveComplete sets it back to
    // null after dismissing.
    public ProgressDialog savingProgressDialog;
    // The three bottom tabs. Each onClick branch for ly_sticker, ly_template and ly_text selects
    // its own tab and deselects the other two, so after any of those taps exactly one tab is
    // selected.
    public LinearLayout stickerLayout;
    // Host for the sticker panel. hideEditorViews empties it at the start of every onClick, so
    // after a sticker tap it holds only the panel that tap added.
    public RelativeLayout subFunctionLayout;
    public LinearLayout templateLayout;
    public LinearLayout textLayout;
    // The sticker given by setCurrent or onSelectionChanged. null when none is selected.
    // releaseCurrent removes and recycles it.
    public CanvasSticker currentSticker;
    // Horizontal strip of templateIds thumbnails. ly_template shows it with a new adapter, and
    // hideEditorViews hides it on every click.
    public RecyclerView templateRecycler;
    // PorterShapeImageView slots of the shape-style variants: three-photo cases 6 and 14,
    // four-photo cases 1 and 11, and five-photo case 2. The swap and gallery-pick paths also reuse
    // mShapeImageView1 and mShapeImageView2 for whichever views their ids name.
    public PorterShapeImageView mShapeImageView1;
    public PorterShapeImageView mShapeImageView2;
    public PorterShapeImageView mShapeImageView3;
    public PorterShapeImageView mShapeImageView4;
    public PorterShapeImageView mShapeImageView5;
    // Target of the request-56 editor result and of the tool case when usePorterView is true. Like
    // mImageView10, this class reads it but never assigns it.
    public PorterShapeImageView mShapeImageView6;
    // Sticker canvas found in onCreate, with this activity set as its sticker listener.
    // releaseCurrent asks it to drop its current sticker.
    public StickerCanvasView stickerCanvas;
    // Thumbnail ids handed to the template strip adapter. Index i pairs with layoutIds[i].
    public int[] templateIds;
    // releaseCurrent recycles only bitmaps found in this list.
    public ArrayList bitmapList;
    // Raw list of StickerCanvasListener objects. onUpdate, releaseCurrent, onSelectionChanged and
    // clearSelection pass each event on to every entry, in list order.
    public ArrayList listeners;
    // Swap container. hideEditorViews sets it GONE at the start of every onClick.
    public RelativeLayout swipContainer;
    // Text-panel control in the text dialog, clicked into TextPanelClickListener with the edit
    // layout and 2.
    public ImageView textImageView;
    // A new AlertDialog is created on every ly_text tap and stored here, so this field refers only
    // to the latest text dialog.
    public AlertDialog textDialog;
    // Root container. Its clicks go to ContainerClickListener with 6.
    public FrameLayout totalContainer;
    // Slot views 1 to 5. Besides the setup methods, the swap and gallery-pick paths reassign
    // mImageView1 and mImageView2 to the views they look up by id, so afterwards these fields need
    // not hold iv_Image1 or iv_Image2.
    public TouchImageView_3 mImageView1;
    public TouchImageView_3 mImageView2;
    public TouchImageView_3 mImageView3;
    public TouchImageView_3 mImageView4;
    public TouchImageView_3 mImageView5;
    // Not read or written by showLayoutVariant or the setup methods, whose layoutIndex parameter
    // shadows this field; it keeps its initial 0.
    public int layoutIndex = 0;

    // 22 drawable ids: bggg at index 0, then ground_0 to ground_20, so index k+1 holds ground_k
    // (index 21 is ground_20).
    public final int[] backgroundIds = {R.drawable.bggg, R.drawable.ground_0, R.drawable.ground_1, R.drawable.ground_2, R.drawable.ground_3, R.drawable.ground_4, R.drawable.ground_5, R.drawable.ground_6, R.drawable.ground_7, R.drawable.ground_8, R.drawable.ground_9, R.drawable.ground_10, R.drawable.ground_11, R.drawable.ground_12, R.drawable.ground_13, R.drawable.ground_14, R.drawable.ground_15, R.drawable.ground_16, R.drawable.ground_17, R.drawable.ground_18, R.drawable.ground_19, R.drawable.ground_20};

    // Layout ids per photo count; layoutGroupN is used when N photos were passed. The lengths are
    // 3, 3, 16, 12, 10, 10, 3, 10 and 11 for N = 1 to 9. Each equals the length of thumbGroupN and
    // the number of cases its branch in showLayoutVariant binds, so any index from the thumbnail
    // list inflates a layout that has a binding case.
    public final int[] layoutGroup1 = {R.layout.n_collage_1_1, R.layout.n_collage_1_2, R.layout.n_collage_1_3};
    public final int[] layoutGroup2 = {R.layout.n_collage_2_1, R.layout.n_collage_2_2, R.layout.n_collage_2_3};
    public final int[] layoutGroup3 = {R.layout.n_collage_3_1, R.layout.n_collage_3_2, R.layout.n_collage_3_3, R.layout.n_collage_3_4, R.layout.n_collage_3_5, R.layout.n_collage_3_6, R.layout.n_collage_3_7, R.layout.n_collage_3_8, R.layout.n_collage_3_9, R.layout.n_collage_3_10, R.layout.n_collage_3_11, R.layout.n_collage_3_12, R.layout.n_collage_3_13, R.layout.n_collage_3_14, R.layout.n_collage_3_15, R.layout.n_collage_3_16};
    public final int[] layoutGroup4 = {R.layout.n_collage_4_1, R.layout.n_collage_4_2, R.layout.n_collage_4_3, R.layout.n_collage_4_4, R.layout.n_collage_4_5, R.layout.n_collage_4_6, R.layout.n_collage_4_7, R.layout.n_collage_4_8, R.layout.n_collage_4_9, R.layout.n_collage_4_10, R.layout.n_collage_4_11, R.layout.n_collage_4_12};
    public final int[] layoutGroup5 = {R.layout.n_collage_5_1, R.layout.n_collage_5_2, R.layout.n_collage_5_3, R.layout.n_collage_5_4, R.layout.n_collage_5_5, R.layout.n_collage_5_6, R.layout.n_collage_5_7, R.layout.n_collage_5_8, R.layout.n_collage_5_9, R.layout.n_collage_5_10};
    public final int[] layoutGroup6 = {R.layout.n_collage_6_1, R.layout.n_collage_6_2, R.layout.n_collage_6_3, R.layout.n_collage_6_4, R.layout.n_collage_6_5, R.layout.n_collage_6_6, R.layout.n_collage_6_7, R.layout.n_collage_6_8, R.layout.n_collage_6_9, R.layout.n_collage_6_10};
    public final int[] layoutGroup7 = {R.layout.n_collage_7_1, R.layout.n_collage_7_2, R.layout.n_collage_7_3};
    public final int[] layoutGroup8 = {R.layout.n_collage_8_1, R.layout.n_collage_8_2, R.layout.n_collage_8_3, R.layout.n_collage_8_4, R.layout.n_collage_8_5, R.layout.n_collage_8_6, R.layout.n_collage_8_7, R.layout.n_collage_8_8, R.layout.n_collage_8_9, R.layout.n_collage_8_10};
    public final int[] layoutGroup9 = {R.layout.n_collage_9_1, R.layout.n_collage_9_2, R.layout.n_collage_9_3, R.layout.n_collage_9_4, R.layout.n_collage_9_5, R.layout.n_collage_9_6, R.layout.n_collage_9_7, R.layout.n_collage_9_8, R.layout.n_collage_9_9, R.layout.n_collage_9_10, R.layout.n_collage_9_11};

    // 27 asset font file names, read with EditorConstants.fontIndex when the text dialog opens, so
    // that index must stay within 0 to 26. Two entries are .otf and the rest .ttf, so each name
    // must match its asset exactly.
    public final String[] fonts = {
            "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf",
            "12.ttf", "13.ttf", "14.ttf", "15.ttf",
            "16.ttf", "17.ttf", "18.otf", "19.ttf", "20.ttf",
            "21.ttf", "22.ttf", "23.ttf", "24.otf", "25.ttf", "26.ttf", "27.ttf", "28.ttf", "29.ttf"
    };

    // Template strip thumbnails, one per layout in the layoutGroup of the same number and in the
    // same order. For three photos, thumbGroup3[4] (n_3_5_n) pairs with layoutGroup3[4]
    // (n_collage_3_5), so adding a layout needs a thumbnail at the same index.
    public final int[] thumbGroup1 = {R.drawable.n_1_1_n, R.drawable.n_1_2_n, R.drawable.n_1_3_n};
    public final int[] thumbGroup2 = {R.drawable.n_2_1_n, R.drawable.n_2_2_n, R.drawable.n_2_3_n};
    public final int[] thumbGroup3 = {R.drawable.n_3_1_n, R.drawable.n_3_2_n, R.drawable.n_3_3_n, R.drawable.n_3_4_n, R.drawable.n_3_5_n, R.drawable.n_3_6_n, R.drawable.n_3_7_n, R.drawable.n_3_8_n, R.drawable.n_3_9_n, R.drawable.n_3_10_n, R.drawable.n_3_11_n, R.drawable.n_3_12_n, R.drawable.n_3_13_n, R.drawable.n_3_14_n, R.drawable.n_3_15_n, R.drawable.n_3_16_n};
    public final int[] thumbGroup4 = {R.drawable.n_4_1_n, R.drawable.n_4_2_n, R.drawable.n_4_3_n, R.drawable.n_4_4_n, R.drawable.n_4_5_n, R.drawable.n_4_6_n, R.drawable.n_4_7_n, R.drawable.n_4_8_n, R.drawable.n_4_9_n, R.drawable.n_4_10_n, R.drawable.n_4_11_n, R.drawable.n_4_12_n};
    public final int[] thumbGroup5 = {R.drawable.n_5_1_n, R.drawable.n_5_2_n, R.drawable.n_5_3_n, R.drawable.n_5_4_n, R.drawable.n_5_5_n, R.drawable.n_5_6_n, R.drawable.n_5_7_n, R.drawable.n_5_8_n, R.drawable.n_5_9_n, R.drawable.n_5_10_n};
    public final int[] thumbGroup6 = {R.drawable.n_6_1_n, R.drawable.n_6_2_n, R.drawable.n_6_3_n, R.drawable.n_6_4_n, R.drawable.n_6_5_n, R.drawable.n_6_6_n, R.drawable.n_6_7_n, R.drawable.n_6_8_n, R.drawable.n_6_9_n, R.drawable.n_6_10_n};
    public final int[] thumbGroup7 = {R.drawable.n_7_1_n, R.drawable.n_7_2_n, R.drawable.n_7_3_n};
    public final int[] thumbGroup8 = {R.drawable.n_8_1_n, R.drawable.n_8_2_n, R.drawable.n_8_3_n, R.drawable.n_8_4_n, R.drawable.n_8_5_n, R.drawable.n_8_6_n, R.drawable.n_8_7_n, R.drawable.n_8_8_n, R.drawable.n_8_9_n, R.drawable.n_8_10_n};
    public final int[] thumbGroup9 = {R.drawable.n_9_1_n, R.drawable.n_9_2_n, R.drawable.n_9_3_n, R.drawable.n_9_4_n, R.drawable.n_9_5_n, R.drawable.n_9_6_n, R.drawable.n_9_7_n, R.drawable.n_9_8_n, R.drawable.n_9_9_n, R.drawable.n_9_10_n, R.drawable.n_9_11_n};

    // The dialog cannot be cancelled, so back does not close it during saving. onSaveComplete
    // dismisses it.
    @Override
    public final void showSavingDialog() {
        // Each call builds a new dialog and overwrites the field, so onSaveComplete dismisses only
        // the most recent one.
        savingProgressDialog = new ProgressDialog(this);
        savingProgressDialog.setCancelable(false);
        savingProgressDialog.setMessage(getString(R.string.save_image_lib_saving_message));
        savingProgressDialog.show();
    }

    // Runs when saving finishes, with the saved file path. It dismisses and clears the saving
    // dialog, then opens ShareActivity with the path under "flower_frame_path", passed on
    // unchanged even if null. The null check lets it run when showSavingDialog was never called or
    // the dialog was already cleared.
    @Override
    public final void onSaveComplete(String path) {
        if (savingProgressDialog != null) {
            savingProgressDialog.dismiss();
            // Clearing the field makes a second call skip dismiss instead of dismissing the same
            // dialog again.
            savingProgressDialog = null;
        }
        Intent shareIntent = new Intent(this, ShareActivity.class);
        shareIntent.putExtra("flower_frame_path", path);
        startActivity(shareIntent);
    }

    // Binds every eight-photo variant, since all ten indices in showLayoutVariant call it. Each
    // eight-photo layout must therefore contain iv_Image1 to iv_Image8 as TouchImageView_3 views,
    // and sourceBitmaps must hold at least 8 entries. Long click, drag and click all go through
    // ListenerBinder, each slot with its own value.
    public final void setupEightImageViews() {
        mImageView1 = findViewById(R.id.iv_Image1);
        mImageView2 = findViewById(R.id.iv_Image2);
        mImageView3 = findViewById(R.id.iv_Image3);
        mImageView4 = findViewById(R.id.iv_Image4);
        mImageView5 = findViewById(R.id.iv_Image5);
        mImageView6 = findViewById(R.id.iv_Image6);
        mImageView7 = findViewById(R.id.iv_Image7);
        mImageView8 = findViewById(R.id.iv_Image8);
        // Slot i+1 takes entry i, so get(7) for slot 8 needs the eighth bitmap.
        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
        mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
        mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
        mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
        mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
        mImageView7.setImageBitmap((Bitmap) sourceBitmaps.get(6));
        mImageView8.setImageBitmap((Bitmap) sourceBitmaps.get(7));
        // Long-click and drag values are equal per slot: 14 for slot 1 up to 21 for slot 8.
        ListenerBinder.bindEighthLongClickListener(self, 14, mImageView1);
        ListenerBinder.bindEighthLongClickListener(self, 15, mImageView2);
        ListenerBinder.bindEighthLongClickListener(self, 16, mImageView3);
        ListenerBinder.bindEighthLongClickListener(self, 17, mImageView4);
        ListenerBinder.bindEighthLongClickListener(self, 18, mImageView5);
        ListenerBinder.bindEighthLongClickListener(self, 19, mImageView6);
        ListenerBinder.bindEighthLongClickListener(self, 20, mImageView7);
        ListenerBinder.bindEighthLongClickListener(self, 21, mImageView8);
        ListenerBinder.bindSeventhDragListener(14, mImageView1);
        ListenerBinder.bindSeventhDragListener(15, mImageView2);
        ListenerBinder.bindSeventhDragListener(16, mImageView3);
        ListenerBinder.bindSeventhDragListener(17, mImageView4);
        ListenerBinder.bindSeventhDragListener(18, mImageView5);
        ListenerBinder.bindSeventhDragListener(19, mImageView6);
        ListenerBinder.bindSeventhDragListener(20, mImageView7);
        ListenerBinder.bindSeventhDragListener(21, mImageView8);
        // Click values are 15 to 18 for slots 1 to 4 and 20 to 23 for slots 5 to 8; the eighth
        // value is 23.
        ListenerBinder.bindEighthClickListener(self, 15, mImageView1);
        ListenerBinder.bindEighthClickListener(self, 16, mImageView2);
        ListenerBinder.bindEighthClickListener(self, 17, mImageView3);
        ListenerBinder.bindEighthClickListener(self, 18, mImageView4);
        ListenerBinder.bindEighthClickListener(self, 20, mImageView5);
        ListenerBinder.bindEighthClickListener(self, 21, mImageView6);
        ListenerBinder.bindEighthClickListener(self, 22, mImageView7);
        ListenerBinder.bindEighthClickListener(self, 23, mImageView8);
    }

    // Binds one of the 16 three-photo variants, chosen by layoutIndex, in the layout
    // showLayoutVariant has just inflated. Every case looks up iv_Image1 to iv_Image3, shows
    // sourceBitmaps entries 0 to 2, and attaches long-click, drag and click handlers; the binder
    // family and values differ per case. Cases 6 and 14 assign the views to PorterShapeImageView
    // fields, so their layouts must declare that class for those ids, and all other cases need
    // TouchImageView_3. An index outside 0 to 15 falls to default and leaves the views without
    // bitmaps or handlers.
    public final void setupThreeImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            // Drag changes binder family between slots: bindSecondDragListener for slots 1 and 2,
            // bindThirdDragListener for slot 3. Long click and click stay in one family each.
            case 0:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindThirdLongClickListener(self, 14, mImageView1);
                ListenerBinder.bindThirdLongClickListener(self, 19, mImageView2);
                ListenerBinder.bindThirdLongClickListener(self, 23, mImageView3);
                ListenerBinder.bindSecondDragListener(23, mImageView1);
                ListenerBinder.bindSecondDragListener(27, mImageView2);
                ListenerBinder.bindThirdDragListener(0, mImageView3);
                ListenerBinder.bindFourthClickListener(self, 3, mImageView1);
                ListenerBinder.bindFourthClickListener(self, 6, mImageView2);
                ListenerBinder.bindFourthClickListener(self, 12, mImageView3);
                break;

            // The drag family changes after slot 1 (Third, then Fourth), while long click stays in
            // the Fourth family and click in the Fifth.
            case 1:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFourthLongClickListener(self, 16, mImageView1);
                ListenerBinder.bindFourthLongClickListener(self, 22, mImageView2);
                ListenerBinder.bindFourthLongClickListener(self, 26, mImageView3);
                ListenerBinder.bindThirdDragListener(26, mImageView1);
                ListenerBinder.bindFourthDragListener(0, mImageView2);
                ListenerBinder.bindFourthDragListener(3, mImageView3);
                ListenerBinder.bindFifthClickListener(self, 6, mImageView1);
                ListenerBinder.bindFifthClickListener(self, 9, mImageView2);
                ListenerBinder.bindFifthClickListener(self, 15, mImageView3);
                break;

            // Same pattern one family higher: long click Fifth, drag Fourth for slot 1 and Fifth
            // for slots 2 and 3, click Sixth.
            case 2:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFifthLongClickListener(self, 20, mImageView1);
                ListenerBinder.bindFifthLongClickListener(self, 26, mImageView2);
                ListenerBinder.bindFifthLongClickListener(self, 28, mImageView3);
                ListenerBinder.bindFourthDragListener(27, mImageView1);
                ListenerBinder.bindFifthDragListener(3, mImageView2);
                ListenerBinder.bindFifthDragListener(7, mImageView3);
                ListenerBinder.bindSixthClickListener(self, 10, mImageView1);
                ListenerBinder.bindSixthClickListener(self, 11, mImageView2);
                ListenerBinder.bindSixthClickListener(self, 18, mImageView3);
                break;

            case 3:
                // Logs the index at error level under tag "lay3", for example "3:", so this branch
                // can be seen in logcat. Cases 4, 7, 8, 9 and 12 log the same way.
                Log.e("lay3", layoutIndex + ":");
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindSixthLongClickListener(self, 23, mImageView1);
                ListenerBinder.bindSixthLongClickListener(self, 29, mImageView2);
                // Slot 3's long click moves to the Seventh family with 1, while slots 1 and 2 use
                // the Sixth with 23 and 29.
                ListenerBinder.bindSeventhLongClickListener(self, 1, mImageView3);
                ListenerBinder.bindSixthDragListener(0, mImageView1);
                ListenerBinder.bindSixthDragListener(6, mImageView2);
                ListenerBinder.bindSixthDragListener(10, mImageView3);
                ListenerBinder.bindSeventhClickListener(self, 13, mImageView1);
                ListenerBinder.bindSeventhClickListener(self, 14, mImageView2);
                ListenerBinder.bindSeventhClickListener(self, 21, mImageView3);
                break;

            case 4:
                Log.e("lay3", layoutIndex + ":");
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindSeventhLongClickListener(self, 27, mImageView1);
                // Slots 2 and 3 take the Eighth long-click family (0 and 6), while slot 1 uses the
                // Seventh with 27.
                ListenerBinder.bindEighthLongClickListener(self, 0, mImageView2);
                ListenerBinder.bindEighthLongClickListener(self, 6, mImageView3);
                ListenerBinder.bindSeventhDragListener(4, mImageView1);
                ListenerBinder.bindSeventhDragListener(9, mImageView2);
                ListenerBinder.bindSeventhDragListener(13, mImageView3);
                ListenerBinder.bindEighthClickListener(self, 14, mImageView1);
                ListenerBinder.bindEighthClickListener(self, 19, mImageView2);
                ListenerBinder.bindEighthClickListener(self, 24, mImageView3);
                break;

            case 5:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                // Uses VersionDragStarter, TouchDragListener and UniqueEditorClickListener directly instead
                // of ListenerBinder. Long click and drag share 1 to 3, while click uses 7 to 9.
                mImageView1.setOnLongClickListener(new VersionDragStarter(self, 1));
                mImageView2.setOnLongClickListener(new VersionDragStarter(self, 2));
                mImageView3.setOnLongClickListener(new VersionDragStarter(self, 3));
                mImageView1.setOnDragListener(new TouchDragListener(1));
                mImageView2.setOnDragListener(new TouchDragListener(2));
                mImageView3.setOnDragListener(new TouchDragListener(3));
                mImageView1.setOnClickListener(new UniqueEditorClickListener(self, 7));
                mImageView2.setOnClickListener(new UniqueEditorClickListener(self, 8));
                mImageView3.setOnClickListener(new UniqueEditorClickListener(self, 9));
                break;

            // First shape-view variant: only mShapeImageView1 to 3 change, so mImageView1 to 3
            // keep the views of the layout shown before. Long click and drag share one value per
            // slot (4, 5, 6), and click goes to UniqueEditorClickListener with 10, 12 and 13.
            case 6:
                mShapeImageView1 = findViewById(R.id.iv_Image1);
                mShapeImageView2 = findViewById(R.id.iv_Image2);
                mShapeImageView3 = findViewById(R.id.iv_Image3);
                mShapeImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mShapeImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mShapeImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mShapeImageView1.setOnLongClickListener(new VersionDragStarter(self, 4));
                mShapeImageView2.setOnLongClickListener(new VersionDragStarter(self, 5));
                mShapeImageView3.setOnLongClickListener(new VersionDragStarter(self, 6));
                mShapeImageView1.setOnDragListener(new TouchDragListener(4));
                mShapeImageView2.setOnDragListener(new TouchDragListener(5));
                mShapeImageView3.setOnDragListener(new TouchDragListener(6));
                mShapeImageView1.setOnClickListener(new UniqueEditorClickListener(self, 10));
                mShapeImageView2.setOnClickListener(new UniqueEditorClickListener(self, 12));
                mShapeImageView3.setOnClickListener(new UniqueEditorClickListener(self, 13));
                break;

            case 7:
                Log.e("lay3", layoutIndex + ":");
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                // Long click and drag share one value per slot (7, 8, 9).
                mImageView1.setOnLongClickListener(new VersionDragStarter(self, 7));
                mImageView2.setOnLongClickListener(new VersionDragStarter(self, 8));
                mImageView3.setOnLongClickListener(new VersionDragStarter(self, 9));
                mImageView1.setOnDragListener(new TouchDragListener(7));
                mImageView2.setOnDragListener(new TouchDragListener(8));
                mImageView3.setOnDragListener(new TouchDragListener(9));
                mImageView1.setOnClickListener(new UniqueEditorClickListener(self, 14));
                mImageView2.setOnClickListener(new UniqueEditorClickListener(self, 15));
                // The third view's click goes through ListenerBinder, while the first two use
                // UniqueEditorClickListener with 14 and 15.
                ListenerBinder.bindFirstClickListener(self, 0, mImageView3);
                break;

            // Cases 8 to 13 and 15 bind all three slots through the First family of
            // ListenerBinder, each case with its own values. In cases 8, 9 and 15 the long-click
            // and drag values are equal per slot.
            case 8:
                Log.e("lay3", layoutIndex + ":");
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFirstLongClickListener(self, 0, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 1, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 2, mImageView3);
                ListenerBinder.bindFirstDragListener(0, mImageView1);
                ListenerBinder.bindFirstDragListener(1, mImageView2);
                ListenerBinder.bindFirstDragListener(2, mImageView3);
                ListenerBinder.bindFirstClickListener(self, 1, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 2, mImageView2);
                ListenerBinder.bindFirstClickListener(self, 3, mImageView3);
                break;

            case 9:
                Log.e("lay3", layoutIndex + ":");
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFirstLongClickListener(self, 3, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 4, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 5, mImageView3);
                ListenerBinder.bindFirstDragListener(3, mImageView1);
                ListenerBinder.bindFirstDragListener(4, mImageView2);
                ListenerBinder.bindFirstDragListener(5, mImageView3);
                ListenerBinder.bindFirstClickListener(self, 5, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 6, mImageView2);
                ListenerBinder.bindFirstClickListener(self, 7, mImageView3);
                break;

            // Long-click and drag values differ here: long click 6, 8, 9 against drag 6, 7, 8.
            case 10:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFirstLongClickListener(self, 6, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 8, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 9, mImageView3);
                ListenerBinder.bindFirstDragListener(6, mImageView1);
                ListenerBinder.bindFirstDragListener(7, mImageView2);
                ListenerBinder.bindFirstDragListener(8, mImageView3);
                ListenerBinder.bindFirstClickListener(self, 8, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 9, mImageView2);
                ListenerBinder.bindFirstClickListener(self, 10, mImageView3);
                break;

            case 11:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFirstLongClickListener(self, 10, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 11, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 13, mImageView3);
                ListenerBinder.bindFirstDragListener(9, mImageView1);
                ListenerBinder.bindFirstDragListener(10, mImageView2);
                ListenerBinder.bindFirstDragListener(11, mImageView3);
                ListenerBinder.bindFirstClickListener(self, 11, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 12, mImageView2);
                ListenerBinder.bindFirstClickListener(self, 13, mImageView3);
                break;

            case 12:
                Log.e("lay3", layoutIndex + ":");
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFirstLongClickListener(self, 14, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 15, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 16, mImageView3);
                ListenerBinder.bindFirstDragListener(13, mImageView1);
                ListenerBinder.bindFirstDragListener(14, mImageView2);
                ListenerBinder.bindFirstDragListener(15, mImageView3);
                ListenerBinder.bindFirstClickListener(self, 14, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 15, mImageView2);
                ListenerBinder.bindFirstClickListener(self, 16, mImageView3);
                break;

            case 13:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFirstLongClickListener(self, 17, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 18, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 19, mImageView3);
                ListenerBinder.bindFirstDragListener(16, mImageView1);
                ListenerBinder.bindFirstDragListener(18, mImageView2);
                ListenerBinder.bindFirstDragListener(19, mImageView3);
                ListenerBinder.bindFirstClickListener(self, 17, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 18, mImageView2);
                ListenerBinder.bindFirstClickListener(self, 19, mImageView3);
                break;

            // Second shape-view variant: long click and drag take 20 to 22 per slot, and click
            // goes to SlotSelectListener with 21 to 23, one above each slot's drag value.
            case 14:
                mShapeImageView1 = findViewById(R.id.iv_Image1);
                mShapeImageView2 = findViewById(R.id.iv_Image2);
                mShapeImageView3 = findViewById(R.id.iv_Image3);
                mShapeImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mShapeImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mShapeImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mShapeImageView1.setOnLongClickListener(new VersionDragStarter(self, 20));
                mShapeImageView2.setOnLongClickListener(new VersionDragStarter(self, 21));
                mShapeImageView3.setOnLongClickListener(new VersionDragStarter(self, 22));
                mShapeImageView1.setOnDragListener(new TouchDragListener(20));
                mShapeImageView2.setOnDragListener(new TouchDragListener(21));
                mShapeImageView3.setOnDragListener(new TouchDragListener(22));
                mShapeImageView1.setOnClickListener(new SlotSelectListener(self, 21));
                mShapeImageView2.setOnClickListener(new SlotSelectListener(self, 22));
                mShapeImageView3.setOnClickListener(new SlotSelectListener(self, 23));
                break;

            case 15:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                ListenerBinder.bindFirstLongClickListener(self, 23, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 24, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 25, mImageView3);
                ListenerBinder.bindFirstDragListener(23, mImageView1);
                ListenerBinder.bindFirstDragListener(24, mImageView2);
                ListenerBinder.bindFirstDragListener(25, mImageView3);
                ListenerBinder.bindFirstClickListener(self, 25, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 26, mImageView2);
                ListenerBinder.bindFirstClickListener(self, 27, mImageView3);
                break;

            default:
                break;
        }
    }

    // Binds one of the 12 four-photo variants, following the three-photo method with iv_Image1 to
    // iv_Image4 and sourceBitmaps entries 0 to 3. Cases 1 and 11 use PorterShapeImageView fields
    // with VersionDragStarter, TouchDragListener and SlotSelectListener. Cases 2 to 6, and slots 1
    // to 3 of case 7, take their drag handlers from DragListenerBinder rather than ListenerBinder.
    // Indices outside 0 to 11 bind nothing.
    public final void setupFourImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            case 0:
                // Logs the index under tag "lay4" at error level, e.g. "0:".
                Log.e("lay4", layoutIndex + ":");
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindFirstLongClickListener(self, 26, mImageView1);
                ListenerBinder.bindFirstLongClickListener(self, 27, mImageView2);
                ListenerBinder.bindFirstLongClickListener(self, 28, mImageView3);
                ListenerBinder.bindFirstLongClickListener(self, 29, mImageView4);
                ListenerBinder.bindFirstDragListener(26, mImageView1);
                ListenerBinder.bindFirstDragListener(27, mImageView2);
                ListenerBinder.bindFirstDragListener(28, mImageView3);
                ListenerBinder.bindFirstDragListener(29, mImageView4);
                ListenerBinder.bindFirstClickListener(self, 28, mImageView1);
                ListenerBinder.bindFirstClickListener(self, 29, mImageView2);
                // Click changes family here: slots 1 and 2 use the First family (28, 29), slots 3
                // and 4 the Second (0, 1).
                ListenerBinder.bindSecondClickListener(self, 0, mImageView3);
                ListenerBinder.bindSecondClickListener(self, 1, mImageView4);
                break;
            // Shape variant: each slot's drag value is one below its long-click value (slot 1:
            // long click 1, drag 0), and click uses SlotSelectListener with 2 to 5.
            case 1:
                mShapeImageView1 = findViewById(R.id.iv_Image1);
                mShapeImageView2 = findViewById(R.id.iv_Image2);
                mShapeImageView3 = findViewById(R.id.iv_Image3);
                mShapeImageView4 = findViewById(R.id.iv_Image4);
                mShapeImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mShapeImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mShapeImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mShapeImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mShapeImageView1.setOnLongClickListener(new VersionDragStarter(self, 1));
                mShapeImageView2.setOnLongClickListener(new VersionDragStarter(self, 2));
                mShapeImageView3.setOnLongClickListener(new VersionDragStarter(self, 3));
                mShapeImageView4.setOnLongClickListener(new VersionDragStarter(self, 4));
                mShapeImageView1.setOnDragListener(new TouchDragListener(0));
                mShapeImageView2.setOnDragListener(new TouchDragListener(1));
                mShapeImageView3.setOnDragListener(new TouchDragListener(2));
                mShapeImageView4.setOnDragListener(new TouchDragListener(3));
                mShapeImageView1.setOnClickListener(new SlotSelectListener(self, 2));
                mShapeImageView2.setOnClickListener(new SlotSelectListener(self, 3));
                mShapeImageView3.setOnClickListener(new SlotSelectListener(self, 4));
                mShapeImageView4.setOnClickListener(new SlotSelectListener(self, 5));
                break;
            case 2:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindSecondLongClickListener(self, 6, mImageView1);
                ListenerBinder.bindSecondLongClickListener(self, 7, mImageView2);
                ListenerBinder.bindSecondLongClickListener(self, 8, mImageView3);
                ListenerBinder.bindSecondLongClickListener(self, 9, mImageView4);
                // Drag handlers come from DragListenerBinder in this case and the next four, not
                // from ListenerBinder.
                DragListenerBinder.bindDragListener(5, mImageView1);
                DragListenerBinder.bindDragListener(6, mImageView2);
                DragListenerBinder.bindDragListener(7, mImageView3);
                DragListenerBinder.bindDragListener(8, mImageView4);
                ListenerBinder.bindSecondClickListener(self, 6, mImageView1);
                ListenerBinder.bindSecondClickListener(self, 7, mImageView2);
                ListenerBinder.bindSecondClickListener(self, 8, mImageView3);
                ListenerBinder.bindSecondClickListener(self, 9, mImageView4);
                break;

            case 3:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindSecondLongClickListener(self, 10, mImageView1);
                ListenerBinder.bindSecondLongClickListener(self, 11, mImageView2);
                ListenerBinder.bindSecondLongClickListener(self, 12, mImageView3);
                ListenerBinder.bindSecondLongClickListener(self, 13, mImageView4);
                DragListenerBinder.bindDragListener(10, mImageView1);
                DragListenerBinder.bindDragListener(11, mImageView2);
                DragListenerBinder.bindDragListener(12, mImageView3);
                DragListenerBinder.bindDragListener(13, mImageView4);
                ListenerBinder.bindSecondClickListener(self, 10, mImageView1);
                ListenerBinder.bindSecondClickListener(self, 11, mImageView2);
                ListenerBinder.bindSecondClickListener(self, 12, mImageView3);
                ListenerBinder.bindSecondClickListener(self, 14, mImageView4);
                break;

            case 4:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindSecondLongClickListener(self, 14, mImageView1);
                ListenerBinder.bindSecondLongClickListener(self, 15, mImageView2);
                ListenerBinder.bindSecondLongClickListener(self, 16, mImageView3);
                ListenerBinder.bindSecondLongClickListener(self, 17, mImageView4);
                DragListenerBinder.bindDragListener(14, mImageView1);
                DragListenerBinder.bindDragListener(15, mImageView2);
                DragListenerBinder.bindDragListener(16, mImageView3);
                DragListenerBinder.bindDragListener(17, mImageView4);
                ListenerBinder.bindSecondClickListener(self, 15, mImageView1);
                ListenerBinder.bindSecondClickListener(self, 17, mImageView2);
                ListenerBinder.bindSecondClickListener(self, 18, mImageView3);
                ListenerBinder.bindSecondClickListener(self, 19, mImageView4);
                break;
            case 5:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindSecondLongClickListener(self, 18, mImageView1);
                ListenerBinder.bindSecondLongClickListener(self, 19, mImageView2);
                ListenerBinder.bindSecondLongClickListener(self, 20, mImageView3);
                ListenerBinder.bindSecondLongClickListener(self, 21, mImageView4);
                DragListenerBinder.bindDragListener(18, mImageView1);
                DragListenerBinder.bindDragListener(19, mImageView2);
                DragListenerBinder.bindDragListener(20, mImageView3);
                DragListenerBinder.bindDragListener(21, mImageView4);
                ListenerBinder.bindSecondClickListener(self, 20, mImageView1);
                ListenerBinder.bindSecondClickListener(self, 21, mImageView2);
                ListenerBinder.bindSecondClickListener(self, 22, mImageView3);
                ListenerBinder.bindSecondClickListener(self, 23, mImageView4);
                break;
            case 6:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindSecondLongClickListener(self, 23, mImageView1);
                ListenerBinder.bindSecondLongClickListener(self, 24, mImageView2);
                ListenerBinder.bindSecondLongClickListener(self, 25, mImageView3);
                ListenerBinder.bindSecondLongClickListener(self, 26, mImageView4);
                DragListenerBinder.bindDragListener(22, mImageView1);
                DragListenerBinder.bindDragListener(23, mImageView2);
                DragListenerBinder.bindDragListener(24, mImageView3);
                DragListenerBinder.bindDragListener(25, mImageView4);
                ListenerBinder.bindSecondClickListener(self, 24, mImageView1);
                ListenerBinder.bindSecondClickListener(self, 25, mImageView2);
                ListenerBinder.bindSecondClickListener(self, 26, mImageView3);
                ListenerBinder.bindSecondClickListener(self, 27, mImageView4);
                break;
            // Families change partway through the slots. Long click is Second for slots 1 and 2
            // and Third for 3 and 4; drag is DragListenerBinder for slots 1 to 3 and
            // bindSecondDragListener for slot 4; click is Second then Third.
            case 7:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindSecondLongClickListener(self, 28, mImageView1);
                ListenerBinder.bindSecondLongClickListener(self, 29, mImageView2);
                ListenerBinder.bindThirdLongClickListener(self, 0, mImageView3);
                ListenerBinder.bindThirdLongClickListener(self, 1, mImageView4);
                DragListenerBinder.bindDragListener(27, mImageView1);
                DragListenerBinder.bindDragListener(28, mImageView2);
                DragListenerBinder.bindDragListener(29, mImageView3);
                ListenerBinder.bindSecondDragListener(0, mImageView4);
                ListenerBinder.bindSecondClickListener(self, 28, mImageView1);
                ListenerBinder.bindSecondClickListener(self, 29, mImageView2);
                ListenerBinder.bindThirdClickListener(self, 0, mImageView3);
                ListenerBinder.bindThirdClickListener(self, 1, mImageView4);
                break;
            case 8:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindThirdLongClickListener(self, 2, mImageView1);
                ListenerBinder.bindThirdLongClickListener(self, 3, mImageView2);
                ListenerBinder.bindThirdLongClickListener(self, 4, mImageView3);
                ListenerBinder.bindThirdLongClickListener(self, 5, mImageView4);
                ListenerBinder.bindSecondDragListener(2, mImageView1);
                ListenerBinder.bindSecondDragListener(3, mImageView2);
                ListenerBinder.bindSecondDragListener(4, mImageView3);
                ListenerBinder.bindSecondDragListener(5, mImageView4);
                ListenerBinder.bindThirdClickListener(self, 2, mImageView1);
                ListenerBinder.bindThirdClickListener(self, 3, mImageView2);
                ListenerBinder.bindThirdClickListener(self, 4, mImageView3);
                ListenerBinder.bindThirdClickListener(self, 6, mImageView4);
                break;
            case 9:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindThirdLongClickListener(self, 6, mImageView1);
                ListenerBinder.bindThirdLongClickListener(self, 7, mImageView2);
                ListenerBinder.bindThirdLongClickListener(self, 8, mImageView3);
                ListenerBinder.bindThirdLongClickListener(self, 9, mImageView4);
                ListenerBinder.bindSecondDragListener(6, mImageView1);
                ListenerBinder.bindSecondDragListener(7, mImageView2);
                ListenerBinder.bindSecondDragListener(8, mImageView3);
                ListenerBinder.bindSecondDragListener(9, mImageView4);
                ListenerBinder.bindThirdClickListener(self, 7, mImageView1);
                ListenerBinder.bindThirdClickListener(self, 9, mImageView2);
                ListenerBinder.bindThirdClickListener(self, 10, mImageView3);
                ListenerBinder.bindThirdClickListener(self, 11, mImageView4);
                break;

            case 10:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                ListenerBinder.bindThirdLongClickListener(self, 10, mImageView1);
                ListenerBinder.bindThirdLongClickListener(self, 11, mImageView2);
                ListenerBinder.bindThirdLongClickListener(self, 12, mImageView3);
                ListenerBinder.bindThirdLongClickListener(self, 13, mImageView4);
                ListenerBinder.bindSecondDragListener(10, mImageView1);
                ListenerBinder.bindSecondDragListener(11, mImageView2);
                ListenerBinder.bindSecondDragListener(12, mImageView3);
                ListenerBinder.bindSecondDragListener(13, mImageView4);
                ListenerBinder.bindThirdClickListener(self, 12, mImageView1);
                ListenerBinder.bindThirdClickListener(self, 13, mImageView2);
                ListenerBinder.bindThirdClickListener(self, 14, mImageView3);
                ListenerBinder.bindThirdClickListener(self, 15, mImageView4);
                break;
            // Second four-photo shape variant: long click 15 to 18, drag 14 to 17, and
            // SlotSelectListener click 16 to 19, so each slot's three values are consecutive
            // starting from drag.
            case 11:
                mShapeImageView1 = findViewById(R.id.iv_Image1);
                mShapeImageView2 = findViewById(R.id.iv_Image2);
                mShapeImageView3 = findViewById(R.id.iv_Image3);
                mShapeImageView4 = findViewById(R.id.iv_Image4);
                mShapeImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mShapeImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mShapeImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mShapeImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mShapeImageView1.setOnLongClickListener(new VersionDragStarter(self, 15));
                mShapeImageView2.setOnLongClickListener(new VersionDragStarter(self, 16));
                mShapeImageView3.setOnLongClickListener(new VersionDragStarter(self, 17));
                mShapeImageView4.setOnLongClickListener(new VersionDragStarter(self, 18));
                mShapeImageView1.setOnDragListener(new TouchDragListener(14));
                mShapeImageView2.setOnDragListener(new TouchDragListener(15));
                mShapeImageView3.setOnDragListener(new TouchDragListener(16));
                mShapeImageView4.setOnDragListener(new TouchDragListener(17));
                mShapeImageView1.setOnClickListener(new SlotSelectListener(self, 16));
                mShapeImageView2.setOnClickListener(new SlotSelectListener(self, 17));
                mShapeImageView3.setOnClickListener(new SlotSelectListener(self, 18));
                mShapeImageView4.setOnClickListener(new SlotSelectListener(self, 19));
                break;
            default:
                break;
        }
    }

    // Binds one of the 10 five-photo variants, with iv_Image1 to iv_Image5 and sourceBitmaps
    // entries 0 to 4. Case 2 is the only shape-view variant; the others use ListenerBinder for
    // every handler. Cases 1 and 7 switch binder family partway through the slots, and indices
    // outside 0 to 9 bind nothing.
    public final void setupFiveImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            case 0:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindThirdLongClickListener(self, 20, mImageView1);
                ListenerBinder.bindThirdLongClickListener(self, 21, mImageView2);
                ListenerBinder.bindThirdLongClickListener(self, 22, mImageView3);
                ListenerBinder.bindThirdLongClickListener(self, 24, mImageView4);
                ListenerBinder.bindThirdLongClickListener(self, 25, mImageView5);
                ListenerBinder.bindSecondDragListener(18, mImageView1);
                ListenerBinder.bindSecondDragListener(19, mImageView2);
                ListenerBinder.bindSecondDragListener(20, mImageView3);
                ListenerBinder.bindSecondDragListener(21, mImageView4);
                ListenerBinder.bindSecondDragListener(22, mImageView5);
                ListenerBinder.bindThirdClickListener(self, 20, mImageView1);
                ListenerBinder.bindThirdClickListener(self, 21, mImageView2);
                ListenerBinder.bindThirdClickListener(self, 22, mImageView3);
                ListenerBinder.bindThirdClickListener(self, 23, mImageView4);
                ListenerBinder.bindThirdClickListener(self, 24, mImageView5);
                break;

            case 1:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindThirdLongClickListener(self, 26, mImageView1);
                ListenerBinder.bindThirdLongClickListener(self, 27, mImageView2);
                ListenerBinder.bindThirdLongClickListener(self, 28, mImageView3);
                ListenerBinder.bindThirdLongClickListener(self, 29, mImageView4);
                // Slot 5's long click moves to the Fourth family with 0, while slots 1 to 4 use
                // the Third.
                ListenerBinder.bindFourthLongClickListener(self, 0, mImageView5);
                ListenerBinder.bindSecondDragListener(24, mImageView1);
                ListenerBinder.bindSecondDragListener(25, mImageView2);
                ListenerBinder.bindSecondDragListener(26, mImageView3);
                ListenerBinder.bindSecondDragListener(28, mImageView4);
                ListenerBinder.bindSecondDragListener(29, mImageView5);
                ListenerBinder.bindThirdClickListener(self, 25, mImageView1);
                ListenerBinder.bindThirdClickListener(self, 26, mImageView2);
                ListenerBinder.bindThirdClickListener(self, 27, mImageView3);
                ListenerBinder.bindThirdClickListener(self, 28, mImageView4);
                ListenerBinder.bindThirdClickListener(self, 29, mImageView5);
                break;

            // Shape variant: long click and drag share one value per slot (1 to 5), and
            // SlotSelectListener gets 0, 1, 2, 4 and 5.
            case 2:
                mShapeImageView1 = findViewById(R.id.iv_Image1);
                mShapeImageView2 = findViewById(R.id.iv_Image2);
                mShapeImageView3 = findViewById(R.id.iv_Image3);
                mShapeImageView4 = findViewById(R.id.iv_Image4);
                mShapeImageView5 = findViewById(R.id.iv_Image5);
                mShapeImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mShapeImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mShapeImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mShapeImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mShapeImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mShapeImageView1.setOnLongClickListener(new VersionDragStarter(self, 1));
                mShapeImageView2.setOnLongClickListener(new VersionDragStarter(self, 2));
                mShapeImageView3.setOnLongClickListener(new VersionDragStarter(self, 3));
                mShapeImageView4.setOnLongClickListener(new VersionDragStarter(self, 4));
                mShapeImageView5.setOnLongClickListener(new VersionDragStarter(self, 5));
                mShapeImageView1.setOnDragListener(new TouchDragListener(1));
                mShapeImageView2.setOnDragListener(new TouchDragListener(2));
                mShapeImageView3.setOnDragListener(new TouchDragListener(3));
                mShapeImageView4.setOnDragListener(new TouchDragListener(4));
                mShapeImageView5.setOnDragListener(new TouchDragListener(5));
                mShapeImageView1.setOnClickListener(new SlotSelectListener(self, 0));
                mShapeImageView2.setOnClickListener(new SlotSelectListener(self, 1));
                mShapeImageView3.setOnClickListener(new SlotSelectListener(self, 2));
                mShapeImageView4.setOnClickListener(new SlotSelectListener(self, 4));
                mShapeImageView5.setOnClickListener(new SlotSelectListener(self, 5));
                break;

            case 3:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindFourthLongClickListener(self, 6, mImageView1);
                ListenerBinder.bindFourthLongClickListener(self, 7, mImageView2);
                ListenerBinder.bindFourthLongClickListener(self, 8, mImageView3);
                ListenerBinder.bindFourthLongClickListener(self, 9, mImageView4);
                ListenerBinder.bindFourthLongClickListener(self, 10, mImageView5);
                ListenerBinder.bindThirdDragListener(6, mImageView1);
                ListenerBinder.bindThirdDragListener(7, mImageView2);
                ListenerBinder.bindThirdDragListener(8, mImageView3);
                ListenerBinder.bindThirdDragListener(9, mImageView4);
                ListenerBinder.bindThirdDragListener(10, mImageView5);
                ListenerBinder.bindFourthClickListener(self, 7, mImageView1);
                ListenerBinder.bindFourthClickListener(self, 8, mImageView2);
                ListenerBinder.bindFourthClickListener(self, 9, mImageView3);
                ListenerBinder.bindFourthClickListener(self, 10, mImageView4);
                ListenerBinder.bindFourthClickListener(self, 11, mImageView5);
                break;
            case 4:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindFourthLongClickListener(self, 11, mImageView1);
                ListenerBinder.bindFourthLongClickListener(self, 12, mImageView2);
                ListenerBinder.bindFourthLongClickListener(self, 13, mImageView3);
                ListenerBinder.bindFourthLongClickListener(self, 14, mImageView4);
                ListenerBinder.bindFourthLongClickListener(self, 15, mImageView5);
                ListenerBinder.bindThirdDragListener(11, mImageView1);
                ListenerBinder.bindThirdDragListener(12, mImageView2);
                ListenerBinder.bindThirdDragListener(13, mImageView3);
                ListenerBinder.bindThirdDragListener(14, mImageView4);
                ListenerBinder.bindThirdDragListener(15, mImageView5);
                ListenerBinder.bindFourthClickListener(self, 13, mImageView1);
                ListenerBinder.bindFourthClickListener(self, 14, mImageView2);
                ListenerBinder.bindFourthClickListener(self, 15, mImageView3);
                ListenerBinder.bindFourthClickListener(self, 16, mImageView4);
                ListenerBinder.bindFourthClickListener(self, 17, mImageView5);
                break;
            case 5:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindFourthLongClickListener(self, 17, mImageView1);
                ListenerBinder.bindFourthLongClickListener(self, 18, mImageView2);
                ListenerBinder.bindFourthLongClickListener(self, 19, mImageView3);
                ListenerBinder.bindFourthLongClickListener(self, 20, mImageView4);
                ListenerBinder.bindFourthLongClickListener(self, 21, mImageView5);
                ListenerBinder.bindThirdDragListener(16, mImageView1);
                ListenerBinder.bindThirdDragListener(17, mImageView2);
                ListenerBinder.bindThirdDragListener(18, mImageView3);
                ListenerBinder.bindThirdDragListener(19, mImageView4);
                ListenerBinder.bindThirdDragListener(20, mImageView5);
                ListenerBinder.bindFourthClickListener(self, 18, mImageView1);
                ListenerBinder.bindFourthClickListener(self, 19, mImageView2);
                ListenerBinder.bindFourthClickListener(self, 20, mImageView3);
                ListenerBinder.bindFourthClickListener(self, 21, mImageView4);
                ListenerBinder.bindFourthClickListener(self, 22, mImageView5);
                break;
            case 6:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindFourthLongClickListener(self, 23, mImageView1);
                ListenerBinder.bindFourthLongClickListener(self, 24, mImageView2);
                ListenerBinder.bindFourthLongClickListener(self, 25, mImageView3);
                ListenerBinder.bindFourthLongClickListener(self, 27, mImageView4);
                ListenerBinder.bindFourthLongClickListener(self, 28, mImageView5);
                ListenerBinder.bindThirdDragListener(21, mImageView1);
                ListenerBinder.bindThirdDragListener(22, mImageView2);
                ListenerBinder.bindThirdDragListener(23, mImageView3);
                ListenerBinder.bindThirdDragListener(24, mImageView4);
                ListenerBinder.bindThirdDragListener(25, mImageView5);
                ListenerBinder.bindFourthClickListener(self, 23, mImageView1);
                ListenerBinder.bindFourthClickListener(self, 24, mImageView2);
                ListenerBinder.bindFourthClickListener(self, 25, mImageView3);
                ListenerBinder.bindFourthClickListener(self, 26, mImageView4);
                ListenerBinder.bindFourthClickListener(self, 27, mImageView5);
                break;
            // Every handler type changes family partway through. Long click is Fourth for slot 1
            // and Fifth for 2 to 5, drag is Third for 1 to 3 and Fourth for 4 and 5, and click is
            // Fourth for 1 and 2 and Fifth for 3 to 5.
            case 7:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindFourthLongClickListener(self, 29, mImageView1);
                ListenerBinder.bindFifthLongClickListener(self, 0, mImageView2);
                ListenerBinder.bindFifthLongClickListener(self, 1, mImageView3);
                ListenerBinder.bindFifthLongClickListener(self, 2, mImageView4);
                ListenerBinder.bindFifthLongClickListener(self, 3, mImageView5);
                ListenerBinder.bindThirdDragListener(27, mImageView1);
                ListenerBinder.bindThirdDragListener(28, mImageView2);
                ListenerBinder.bindThirdDragListener(29, mImageView3);
                ListenerBinder.bindFourthDragListener(1, mImageView4);
                ListenerBinder.bindFourthDragListener(2, mImageView5);
                ListenerBinder.bindFourthClickListener(self, 28, mImageView1);
                ListenerBinder.bindFourthClickListener(self, 29, mImageView2);
                ListenerBinder.bindFifthClickListener(self, 0, mImageView3);
                ListenerBinder.bindFifthClickListener(self, 1, mImageView4);
                ListenerBinder.bindFifthClickListener(self, 2, mImageView5);
                break;

            case 8:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindFifthLongClickListener(self, 4, mImageView1);
                ListenerBinder.bindFifthLongClickListener(self, 5, mImageView2);
                ListenerBinder.bindFifthLongClickListener(self, 6, mImageView3);
                ListenerBinder.bindFifthLongClickListener(self, 7, mImageView4);
                ListenerBinder.bindFifthLongClickListener(self, 8, mImageView5);
                ListenerBinder.bindFourthDragListener(4, mImageView1);
                ListenerBinder.bindFourthDragListener(5, mImageView2);
                ListenerBinder.bindFourthDragListener(6, mImageView3);
                ListenerBinder.bindFourthDragListener(7, mImageView4);
                ListenerBinder.bindFourthDragListener(8, mImageView5);
                ListenerBinder.bindFifthClickListener(self, 3, mImageView1);
                ListenerBinder.bindFifthClickListener(self, 4, mImageView2);
                ListenerBinder.bindFifthClickListener(self, 5, mImageView3);
                ListenerBinder.bindFifthClickListener(self, 7, mImageView4);
                ListenerBinder.bindFifthClickListener(self, 8, mImageView5);
                break;
            case 9:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                ListenerBinder.bindFifthLongClickListener(self, 9, mImageView1);
                ListenerBinder.bindFifthLongClickListener(self, 10, mImageView2);
                ListenerBinder.bindFifthLongClickListener(self, 11, mImageView3);
                ListenerBinder.bindFifthLongClickListener(self, 12, mImageView4);
                ListenerBinder.bindFifthLongClickListener(self, 13, mImageView5);
                ListenerBinder.bindFourthDragListener(9, mImageView1);
                ListenerBinder.bindFourthDragListener(10, mImageView2);
                ListenerBinder.bindFourthDragListener(11, mImageView3);
                ListenerBinder.bindFourthDragListener(12, mImageView4);
                ListenerBinder.bindFourthDragListener(13, mImageView5);
                ListenerBinder.bindFifthClickListener(self, 10, mImageView1);
                ListenerBinder.bindFifthClickListener(self, 11, mImageView2);
                ListenerBinder.bindFifthClickListener(self, 12, mImageView3);
                ListenerBinder.bindFifthClickListener(self, 13, mImageView4);
                ListenerBinder.bindFifthClickListener(self, 14, mImageView5);
                break;
            default:
                break;
        }
    }

    // Binds one of the 10 six-photo variants, with iv_Image1 to iv_Image6 and sourceBitmaps
    // entries 0 to 5. Every case uses the TouchImageView_3 fields and only ListenerBinder. Cases
    // 2, 6 and 7 switch binder family partway through the slots, and indices outside 0 to 9 bind
    // nothing.
    public final void setupSixImageLayout(int layoutIndex) {
        switch (layoutIndex) {
            case 0:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));

                // Handlers are attached in three groups, long click, then drag, then click, each
                // with its own value per slot.
                ListenerBinder.bindFifthLongClickListener(self, 14, mImageView1);
                ListenerBinder.bindFifthLongClickListener(self, 15, mImageView2);
                ListenerBinder.bindFifthLongClickListener(self, 16, mImageView3);
                ListenerBinder.bindFifthLongClickListener(self, 17, mImageView4);
                ListenerBinder.bindFifthLongClickListener(self, 18, mImageView5);
                ListenerBinder.bindFifthLongClickListener(self, 19, mImageView6);

                ListenerBinder.bindFourthDragListener(14, mImageView1);
                ListenerBinder.bindFourthDragListener(15, mImageView2);
                ListenerBinder.bindFourthDragListener(16, mImageView3);
                ListenerBinder.bindFourthDragListener(17, mImageView4);
                ListenerBinder.bindFourthDragListener(18, mImageView5);
                ListenerBinder.bindFourthDragListener(19, mImageView6);

                ListenerBinder.bindFifthClickListener(self, 16, mImageView1);
                ListenerBinder.bindFifthClickListener(self, 17, mImageView2);
                ListenerBinder.bindFifthClickListener(self, 18, mImageView3);
                ListenerBinder.bindFifthClickListener(self, 19, mImageView4);
                ListenerBinder.bindFifthClickListener(self, 20, mImageView5);
                ListenerBinder.bindFifthClickListener(self, 21, mImageView6);
                break;
            case 1:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));

                ListenerBinder.bindFifthLongClickListener(self, 21, mImageView1);
                ListenerBinder.bindFifthLongClickListener(self, 22, mImageView2);
                ListenerBinder.bindFifthLongClickListener(self, 23, mImageView3);
                ListenerBinder.bindFifthLongClickListener(self, 24, mImageView4);
                ListenerBinder.bindFifthLongClickListener(self, 25, mImageView5);
                ListenerBinder.bindFifthLongClickListener(self, 27, mImageView6);

                ListenerBinder.bindFourthDragListener(20, mImageView1);
                ListenerBinder.bindFourthDragListener(21, mImageView2);
                ListenerBinder.bindFourthDragListener(22, mImageView3);
                ListenerBinder.bindFourthDragListener(23, mImageView4);
                ListenerBinder.bindFourthDragListener(24, mImageView5);
                ListenerBinder.bindFourthDragListener(25, mImageView6);

                ListenerBinder.bindFifthClickListener(self, 22, mImageView1);
                ListenerBinder.bindFifthClickListener(self, 23, mImageView2);
                ListenerBinder.bindFifthClickListener(self, 24, mImageView3);
                ListenerBinder.bindFifthClickListener(self, 25, mImageView4);
                ListenerBinder.bindFifthClickListener(self, 26, mImageView5);
                ListenerBinder.bindFifthClickListener(self, 27, mImageView6);
                break;
            // Long click moves from Fifth to Sixth after slot 1, drag from Fourth to Fifth after
            // slot 3, and click from Fifth to Sixth after slot 2.
            case 2:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));

                ListenerBinder.bindFifthLongClickListener(self, 29, mImageView1);
                ListenerBinder.bindSixthLongClickListener(self, 0, mImageView2);
                ListenerBinder.bindSixthLongClickListener(self, 1, mImageView3);
                ListenerBinder.bindSixthLongClickListener(self, 2, mImageView4);
                ListenerBinder.bindSixthLongClickListener(self, 3, mImageView5);
                ListenerBinder.bindSixthLongClickListener(self, 4, mImageView6);

                ListenerBinder.bindFourthDragListener(26, mImageView1);
                ListenerBinder.bindFourthDragListener(28, mImageView2);
                ListenerBinder.bindFourthDragListener(29, mImageView3);
                ListenerBinder.bindFifthDragListener(0, mImageView4);
                ListenerBinder.bindFifthDragListener(1, mImageView5);
                ListenerBinder.bindFifthDragListener(2, mImageView6);

                ListenerBinder.bindFifthClickListener(self, 28, mImageView1);
                ListenerBinder.bindFifthClickListener(self, 29, mImageView2);
                ListenerBinder.bindSixthClickListener(self, 0, mImageView3);
                ListenerBinder.bindSixthClickListener(self, 1, mImageView4);
                ListenerBinder.bindSixthClickListener(self, 2, mImageView5);
                ListenerBinder.bindSixthClickListener(self, 3, mImageView6);
                break;
            case 3:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));

                ListenerBinder.bindSixthLongClickListener(self, 5, mImageView1);
                ListenerBinder.bindSixthLongClickListener(self, 6, mImageView2);
                ListenerBinder.bindSixthLongClickListener(self, 7, mImageView3);
                ListenerBinder.bindSixthLongClickListener(self, 8, mImageView4);
                ListenerBinder.bindSixthLongClickListener(self, 9, mImageView5);
                ListenerBinder.bindSixthLongClickListener(self, 10, mImageView6);

                ListenerBinder.bindFifthDragListener(4, mImageView1);
                ListenerBinder.bindFifthDragListener(5, mImageView2);
                ListenerBinder.bindFifthDragListener(6, mImageView3);
                ListenerBinder.bindFifthDragListener(8, mImageView4);
                ListenerBinder.bindFifthDragListener(9, mImageView5);
                ListenerBinder.bindFifthDragListener(10, mImageView6);

                ListenerBinder.bindSixthClickListener(self, 4, mImageView1);
                ListenerBinder.bindSixthClickListener(self, 5, mImageView2);
                ListenerBinder.bindSixthClickListener(self, 6, mImageView3);
                ListenerBinder.bindSixthClickListener(self, 7, mImageView4);
                ListenerBinder.bindSixthClickListener(self, 8, mImageView5);
                ListenerBinder.bindSixthClickListener(self, 9, mImageView6);
                break;
            case 4:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));

                ListenerBinder.bindSixthLongClickListener(self, 11, mImageView1);
                ListenerBinder.bindSixthLongClickListener(self, 12, mImageView2);
                ListenerBinder.bindSixthLongClickListener(self, 13, mImageView3);
                ListenerBinder.bindSixthLongClickListener(self, 14, mImageView4);
                ListenerBinder.bindSixthLongClickListener(self, 15, mImageView5);
                ListenerBinder.bindSixthLongClickListener(self, 16, mImageView6);

                ListenerBinder.bindFifthDragListener(11, mImageView1);
                ListenerBinder.bindFifthDragListener(12, mImageView2);
                ListenerBinder.bindFifthDragListener(13, mImageView3);
                ListenerBinder.bindFifthDragListener(14, mImageView4);
                ListenerBinder.bindFifthDragListener(15, mImageView5);
                ListenerBinder.bindFifthDragListener(16, mImageView6);

                ListenerBinder.bindSixthClickListener(self, 12, mImageView1);
                ListenerBinder.bindSixthClickListener(self, 13, mImageView2);
                ListenerBinder.bindSixthClickListener(self, 14, mImageView3);
                ListenerBinder.bindSixthClickListener(self, 15, mImageView4);
                ListenerBinder.bindSixthClickListener(self, 16, mImageView5);
                ListenerBinder.bindSixthClickListener(self, 17, mImageView6);
                break;
            case 5:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));

                ListenerBinder.bindSixthLongClickListener(self, 17, mImageView1);
                ListenerBinder.bindSixthLongClickListener(self, 18, mImageView2);
                ListenerBinder.bindSixthLongClickListener(self, 19, mImageView3);
                ListenerBinder.bindSixthLongClickListener(self, 20, mImageView4);
                ListenerBinder.bindSixthLongClickListener(self, 21, mImageView5);
                ListenerBinder.bindSixthLongClickListener(self, 22, mImageView6);

                ListenerBinder.bindFifthDragListener(17, mImageView1);
                ListenerBinder.bindFifthDragListener(18, mImageView2);
                ListenerBinder.bindFifthDragListener(19, mImageView3);
                ListenerBinder.bindFifthDragListener(20, mImageView4);
                ListenerBinder.bindFifthDragListener(21, mImageView5);
                ListenerBinder.bindFifthDragListener(22, mImageView6);

                ListenerBinder.bindSixthClickListener(self, 19, mImageView1);
                ListenerBinder.bindSixthClickListener(self, 20, mImageView2);
                ListenerBinder.bindSixthClickListener(self, 21, mImageView3);
                ListenerBinder.bindSixthClickListener(self, 22, mImageView4);
                ListenerBinder.bindSixthClickListener(self, 23, mImageView5);
                ListenerBinder.bindSixthClickListener(self, 24, mImageView6);
                break;
            // Only slot 6 changes family, to Seventh, for long click and click, each with 0; drag
            // stays in the Fifth family for all six slots.
            case 6:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));

                ListenerBinder.bindSixthLongClickListener(self, 24, mImageView1);
                ListenerBinder.bindSixthLongClickListener(self, 25, mImageView2);
                ListenerBinder.bindSixthLongClickListener(self, 26, mImageView3);
                ListenerBinder.bindSixthLongClickListener(self, 27, mImageView4);
                ListenerBinder.bindSixthLongClickListener(self, 28, mImageView5);
                ListenerBinder.bindSeventhLongClickListener(self, 0, mImageView6);

                ListenerBinder.bindFifthDragListener(23, mImageView1);
                ListenerBinder.bindFifthDragListener(24, mImageView2);
                ListenerBinder.bindFifthDragListener(25, mImageView3);
                ListenerBinder.bindFifthDragListener(26, mImageView4);
                ListenerBinder.bindFifthDragListener(27, mImageView5);
                ListenerBinder.bindFifthDragListener(28, mImageView6);

                ListenerBinder.bindSixthClickListener(self, 25, mImageView1);
                ListenerBinder.bindSixthClickListener(self, 26, mImageView2);
                ListenerBinder.bindSixthClickListener(self, 27, mImageView3);
                ListenerBinder.bindSixthClickListener(self, 28, mImageView4);
                ListenerBinder.bindSixthClickListener(self, 29, mImageView5);
                ListenerBinder.bindSeventhClickListener(self, 0, mImageView6);
                break;
            // Drag is Fifth for slot 1 (29) and Sixth for slots 2 to 6, while long click and click
            // stay in the Seventh family.
            case 7:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
                ListenerBinder.bindSeventhLongClickListener(self, 2, mImageView1);
                ListenerBinder.bindSeventhLongClickListener(self, 3, mImageView2);
                ListenerBinder.bindSeventhLongClickListener(self, 4, mImageView3);
                ListenerBinder.bindSeventhLongClickListener(self, 5, mImageView4);
                ListenerBinder.bindSeventhLongClickListener(self, 6, mImageView5);
                ListenerBinder.bindSeventhLongClickListener(self, 7, mImageView6);
                ListenerBinder.bindFifthDragListener(29, mImageView1);
                ListenerBinder.bindSixthDragListener(1, mImageView2);
                ListenerBinder.bindSixthDragListener(2, mImageView3);
                ListenerBinder.bindSixthDragListener(3, mImageView4);
                ListenerBinder.bindSixthDragListener(4, mImageView5);
                ListenerBinder.bindSixthDragListener(5, mImageView6);
                ListenerBinder.bindSeventhClickListener(self, 1, mImageView1);
                ListenerBinder.bindSeventhClickListener(self, 2, mImageView2);
                ListenerBinder.bindSeventhClickListener(self, 3, mImageView3);
                ListenerBinder.bindSeventhClickListener(self, 4, mImageView4);
                ListenerBinder.bindSeventhClickListener(self, 5, mImageView5);
                ListenerBinder.bindSeventhClickListener(self, 6, mImageView6);
                break;
            case 8:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
                ListenerBinder.bindSeventhLongClickListener(self, 8, mImageView1);
                ListenerBinder.bindSeventhLongClickListener(self, 9, mImageView2);
                ListenerBinder.bindSeventhLongClickListener(self, 10, mImageView3);
                ListenerBinder.bindSeventhLongClickListener(self, 11, mImageView4);
                ListenerBinder.bindSeventhLongClickListener(self, 12, mImageView5);
                ListenerBinder.bindSeventhLongClickListener(self, 13, mImageView6);
                ListenerBinder.bindSixthDragListener(7, mImageView1);
                ListenerBinder.bindSixthDragListener(8, mImageView2);
                ListenerBinder.bindSixthDragListener(9, mImageView3);
                ListenerBinder.bindSixthDragListener(11, mImageView4);
                ListenerBinder.bindSixthDragListener(12, mImageView5);
                ListenerBinder.bindSixthDragListener(13, mImageView6);
                ListenerBinder.bindSeventhClickListener(self, 7, mImageView1);
                ListenerBinder.bindSeventhClickListener(self, 8, mImageView2);
                ListenerBinder.bindSeventhClickListener(self, 9, mImageView3);
                ListenerBinder.bindSeventhClickListener(self, 10, mImageView4);
                ListenerBinder.bindSeventhClickListener(self, 11, mImageView5);
                ListenerBinder.bindSeventhClickListener(self, 12, mImageView6);
                break;
            case 9:
                mImageView1 = findViewById(R.id.iv_Image1);
                mImageView2 = findViewById(R.id.iv_Image2);
                mImageView3 = findViewById(R.id.iv_Image3);
                mImageView4 = findViewById(R.id.iv_Image4);
                mImageView5 = findViewById(R.id.iv_Image5);
                mImageView6 = findViewById(R.id.iv_Image6);
                mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
                ListenerBinder.bindSeventhLongClickListener(self, 14, mImageView1);
                ListenerBinder.bindSeventhLongClickListener(self, 15, mImageView2);
                ListenerBinder.bindSeventhLongClickListener(self, 16, mImageView3);
                ListenerBinder.bindSeventhLongClickListener(self, 17, mImageView4);
                ListenerBinder.bindSeventhLongClickListener(self, 18, mImageView5);
                ListenerBinder.bindSeventhLongClickListener(self, 19, mImageView6);
                ListenerBinder.bindSixthDragListener(14, mImageView1);
                ListenerBinder.bindSixthDragListener(15, mImageView2);
                ListenerBinder.bindSixthDragListener(16, mImageView3);
                ListenerBinder.bindSixthDragListener(17, mImageView4);
                ListenerBinder.bindSixthDragListener(18, mImageView5);
                ListenerBinder.bindSixthDragListener(19, mImageView6);
                ListenerBinder.bindSeventhClickListener(self, 15, mImageView1);
                ListenerBinder.bindSeventhClickListener(self, 16, mImageView2);
                ListenerBinder.bindSeventhClickListener(self, 17, mImageView3);
                ListenerBinder.bindSeventhClickListener(self, 18, mImageView4);
                ListenerBinder.bindSeventhClickListener(self, 19, mImageView5);
                ListenerBinder.bindSeventhClickListener(self, 20, mImageView6);
                break;
            default:
                break;
        }
    }

    // Binds every nine-photo variant. The layout needs iv_Image1 to iv_Image9, and sourceBitmaps
    // needs 9 entries. The ninth slot takes VersionDragStarter and TouchDragListener with 0 for long
    // click and drag, and slots 6 to 9 take UniqueEditorClickListener with 0 to 3 for click,
    // instead of ListenerBinder.
    public final void setupNineImageViews() {
        mImageView1 = findViewById(R.id.iv_Image1);
        mImageView2 = findViewById(R.id.iv_Image2);
        mImageView3 = findViewById(R.id.iv_Image3);
        mImageView4 = findViewById(R.id.iv_Image4);
        mImageView5 = findViewById(R.id.iv_Image5);
        mImageView6 = findViewById(R.id.iv_Image6);
        mImageView7 = findViewById(R.id.iv_Image7);
        mImageView8 = findViewById(R.id.iv_Image8);
        mImageView9 = findViewById(R.id.iv_Image9);
        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
        mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
        mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
        mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
        mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
        mImageView7.setImageBitmap((Bitmap) sourceBitmaps.get(6));
        mImageView8.setImageBitmap((Bitmap) sourceBitmaps.get(7));
        mImageView9.setImageBitmap((Bitmap) sourceBitmaps.get(8));
        ListenerBinder.bindEighthLongClickListener(self, 22, mImageView1);
        ListenerBinder.bindEighthLongClickListener(self, 23, mImageView2);
        ListenerBinder.bindEighthLongClickListener(self, 24, mImageView3);
        ListenerBinder.bindEighthLongClickListener(self, 25, mImageView4);
        ListenerBinder.bindEighthLongClickListener(self, 26, mImageView5);
        ListenerBinder.bindEighthLongClickListener(self, 27, mImageView6);
        ListenerBinder.bindEighthLongClickListener(self, 28, mImageView7);
        ListenerBinder.bindEighthLongClickListener(self, 29, mImageView8);
        mImageView9.setOnLongClickListener(new VersionDragStarter(self, 0));
        ListenerBinder.bindSeventhDragListener(22, mImageView1);
        ListenerBinder.bindSeventhDragListener(23, mImageView2);
        ListenerBinder.bindSeventhDragListener(24, mImageView3);
        ListenerBinder.bindSeventhDragListener(25, mImageView4);
        ListenerBinder.bindSeventhDragListener(26, mImageView5);
        ListenerBinder.bindSeventhDragListener(27, mImageView6);
        ListenerBinder.bindSeventhDragListener(28, mImageView7);
        ListenerBinder.bindSeventhDragListener(29, mImageView8);
        mImageView9.setOnDragListener(new TouchDragListener(0));
        // Only slots 1 to 5 take bindEighthClickListener (25 to 29).
        ListenerBinder.bindEighthClickListener(self, 25, mImageView1);
        ListenerBinder.bindEighthClickListener(self, 26, mImageView2);
        ListenerBinder.bindEighthClickListener(self, 27, mImageView3);
        ListenerBinder.bindEighthClickListener(self, 28, mImageView4);
        ListenerBinder.bindEighthClickListener(self, 29, mImageView5);
        mImageView6.setOnClickListener(new UniqueEditorClickListener(self, 0));
        mImageView7.setOnClickListener(new UniqueEditorClickListener(self, 1));
        mImageView8.setOnClickListener(new UniqueEditorClickListener(self, 2));
        mImageView9.setOnClickListener(new UniqueEditorClickListener(self, 3));
    }

    // Closes every editor panel before onClick handles a tap. It sets the template strip, swap
    // container and bottom bar GONE, so they also stop taking layout space, and discards any panel
    // in subFunctionLayout. Calling it when everything is already closed changes nothing.
    public final void hideEditorViews() {
        templateRecycler.setVisibility(View.GONE);
        swipContainer.setVisibility(View.GONE);
        bottomSubLayout.setVisibility(View.GONE);
        subFunctionLayout.removeAllViews();
    }

    // Shows the exit dialog, which back or an outside tap can cancel, and puts the activity's
    // banner into the dialog's ad container. When there is no banner the container is hidden. Any
    // exception while moving the banner is swallowed, so the cancel and exit buttons are still
    // wired.
    public final void showExitDialog() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exit_dialog_collage);
        exitDialog.setCancelable(true);
        exitDialog.show();
        RelativeLayout adContainer = exitDialog.findViewById(R.id.ll_ads_container_exit);
        try {
            if (adView != null) {
                if (adView.getParent() != null) {
                    // A view can have only one parent, and addView throws IllegalStateException
                    // for a view that still has one, so the banner is detached first.
                    // removeAllViews clears every child of the old parent, not only the banner.
                    // When the banner already sits in this container it is left where it is.
                    if (adView.getParent() != adContainer) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                        adContainer.setVisibility(View.VISIBLE);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                } else {
                    // A banner without a parent can be added directly.
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        // Both buttons use ExitDialogClickListener with this dialog: cancel gets 0 and exit gets
        // 1.
        LinearLayoutCompat cancel = exitDialog.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new ExitDialogClickListener(this, exitDialog, 0));
        LinearLayoutCompat ok = exitDialog.findViewById(R.id.dialog_exit);
        ok.setOnClickListener(new ExitDialogClickListener(this, exitDialog, 1));
    }

    @Override
    public final void onUpdate() {
        if (listeners != null) {
            // With a null or empty list the loop does not run, so the update goes nowhere else.
            for (Object listener : listeners) {
                ((StickerCanvasListener) listener).onUpdate();
            }
        }
    }

    // Removes the sticker chosen through setCurrent from the canvas and recycles its bitmap if
    // bitmapList holds it, then forwards the call to every listener. With no current sticker the
    // canvas and bitmapList are left untouched, so calling this twice does nothing extra to them.
    @Override
    public final void releaseCurrent() {
        if (currentSticker != null) {
            // The sticker leaves the canvas before its bitmap is recycled, so the canvas does not
            // keep drawing a recycled bitmap.
            stickerCanvas.removeCurrentSticker();
            Bitmap bitmap = currentSticker.bitmap;
            // Matching is by reference (==), so only the exact Bitmap object stored in bitmapList
            // is removed and recycled. A sticker bitmap that is not in the list is not recycled
            // here.
            for (int k = 0; k < bitmapList.size(); k++) {
                if (bitmap == bitmapList.get(k)) {
                    bitmapList.remove(bitmap);
                    bitmap.recycle();
                    bitmap = null;
                }
            }
            // Cleared before the loop below, so listeners are notified when this activity no
            // longer holds a current sticker.
            currentSticker = null;
        }
        if (listeners != null) {
            for (Object listener : listeners) {
                ((StickerCanvasListener) listener).releaseCurrent();
            }
        }
    }

    // Handles two results: 56 from N_uniqimageeditor, started by onClick's tool case, and 12345
    // from the gallery pick started by changePhoto. Both write the new bitmap into sourceBitmaps
    // at replaceIndex and into one view. Any other request code, or any result other than
    // RESULT_OK, leaves the bitmaps and views unchanged.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 56: edited image returned from the image editor
        if (requestCode == 56 && resultCode == RESULT_OK) {
            // Logs the list before and after the replacement, at error level, so the changed entry
            // can be compared.
            Log.e("mSrcBitmaps", sourceBitmaps.toString() + ":");
            // replaceIndex must lie within 0 to size minus 1, or set throws
            // IndexOutOfBoundsException. The new entry is what any later layout switch shows in
            // that slot.
            sourceBitmaps.set(replaceIndex, N_uniqimageeditor.resultBitmap);
            Log.e("mSrcBitmaps", sourceBitmaps.toString() + ":");
            // The view is picked by usePorterView alone, not by replaceIndex, so the two must
            // describe the same slot for the list and the screen to agree.
            if (usePorterView) {
                mShapeImageView6.setImageBitmap(N_uniqimageeditor.resultBitmap);
            } else {
                mImageView10.setImageBitmap(N_uniqimageeditor.resultBitmap);
            }
        }
        // 12345: photo picked from the gallery for the selected view
        if ((resultCode == RESULT_OK) && (requestCode == 12345)) {
            try {
                // Decodes the picked image at full size from its content URI. This can throw
                // IOException or, for a very large photo, OutOfMemoryError. Because decoding comes
                // before any assignment, a failure caught below leaves sourceBitmaps and the views
                // unchanged.
                Bitmap mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
                Log.e("Galery Bitmap:", mBitmap.toString());
                // The picked photo also replaces the slot's entry in sourceBitmaps, so a later
                // layout switch keeps it.
                sourceBitmaps.set(replaceIndex, mBitmap);
                if (usePorterView) {
                    // Reuses the slot-1 field for the picked view, so afterwards mShapeImageView1
                    // or mImageView1 refers to the view with pickedViewId, not to slot 1.
                    mShapeImageView1 = findViewById(pickedViewId);
                    mShapeImageView1.setImageBitmap(mBitmap);
                } else {
                    mImageView1 = findViewById(pickedViewId);
                    mImageView1.setImageBitmap(mBitmap);
                }
            } catch (IOException e) {
                // A failed read only prints the stack trace, and the slot keeps its old photo.
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                // Running out of memory on a large photo is logged instead of ending the app, and
                // the slot keeps its old photo.
                Log.e("ReplacePhoto", e.toString());
            }
        }
    }

    // super.onBackPressed is not called, so back does not finish the activity directly; it opens
    // the exit dialog instead.
    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    // Handles taps on the bottom tabs, the slot-menu tools, changePhoto, swip and dismis.
    @Override
    public final void onClick(View v) {
        // Runs before the switch for every id, so the previous strip, panel or swap container
        // closes before the chosen branch opens its own. Ids without a case, such as dismis, only
        // close them.
        hideEditorViews();

        switch (v.getId()) {
            case R.id.changePhoto:
                // Asks the gallery for an image from external storage. The result comes back to
                // onActivityResult with 12345 and goes to the view at pickedViewId.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 12345);
                break;

            case R.id.iv_Image1:
                // Activates the view now held in mImageView1. After a swap or a photo pick that
                // field can hold a view other than v.
                mImageView1.setActivated(true);
                break;

            case R.id.effect:
            case R.id.rorate:
            case R.id.mirror:
            case R.id.contrast:
            case R.id.blend:
            case R.id.reset:
            case R.id.blur:
            case R.id.sharpen:
                // The slot tap chose the target (mShapeImageView6 or mImageView10, replaceIndex);
                // the editor starts from the picture that slot shows now.
                TouchImageView_3 target = usePorterView ? mShapeImageView6 : mImageView10;
                // A null target, or a drawable that is not a BitmapDrawable (for example a slot
                // with no image, whose drawable is null), makes the tap do nothing.
                if (target != null && target.getDrawable() instanceof BitmapDrawable) {
                    cachedBitmap = ((BitmapDrawable) target.getDrawable()).getBitmap();
                    // The editor's result returns to onActivityResult with request code 56, which
                    // writes it to sourceBitmaps[replaceIndex] and to the same target view.
                    startActivityForResult(new Intent(this, N_uniqimageeditor.class), 56);
                }
                break;

            case R.id.ly_sticker:
                // Marks the sticker tab as the only selected tab.
                templateLayout.setSelected(false);
                textLayout.setSelected(false);
                stickerLayout.setSelected(true);
                // The panel is kept in a one-element array, and TemplateFactory receives the array
                // itself with 5, so it refers to the panel stored at index 0.
                final FullScreenPanel[] panels = new FullScreenPanel[1];
                panels[0] = new FullScreenPanel(this);
                RelativeLayout.LayoutParams stickerParams = (RelativeLayout.LayoutParams) panels[0].getLayoutParams();
                // Full display height in pixels, for example 1920 on a 1080 x 1920 screen. It
                // becomes the panel height only when the panel has no layout params yet.
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                if (stickerParams == null) {
                    stickerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight);
                }
                panels[0].setLayoutParams(stickerParams);
                // After the panel is added, the host's params are cast to
                // RelativeLayout.LayoutParams, so subFunctionLayout's parent must be a
                // RelativeLayout. Its bottom margin is set from 0 dp through ScreenUtils.
                subFunctionLayout.addView(panels[0]);
                ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = ScreenUtils.dpToPx(this, 0.0f);
                panels[0].listener = new TemplateFactory(this, 5, panels);
                break;

            case R.id.ly_template:
                // The strip must be made visible again because hideEditorViews hid it at the start
                // of this click.
                templateRecycler.setVisibility(View.VISIBLE);

                templateLayout.setSelected(true);
                textLayout.setSelected(false);
                stickerLayout.setSelected(false);

                // Item changes will not resize the strip, and it scrolls horizontally through the
                // thumbnails.
                templateRecycler.setHasFixedSize(true);
                templateRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // A new adapter is built on every tap from templateIds, the thumbnails for the
                // current photo count, with 4. Its photos field is set to this activity after the
                // adapter is attached.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, templateIds, 4);
                templateRecycler.setAdapter(multiTypeAdapter);
                multiTypeAdapter.photos = this;

                // Slides the strip up into place. It starts 50 px below its final position (fromY
                // 50), moves to 0 over 300 ms, and has no horizontal movement.
                Animation animation = new TranslateAnimation(0, 0, 50, 0);
                animation.setDuration(300);
                templateRecycler.startAnimation(animation);
                break;

            case R.id.ly_text:
                // A new full-screen dialog is created on each tap and replaces the one held in
                // textDialog.
                textDialog = new AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
                textDialog.setView(getLayoutInflater().inflate(R.layout.frag_editor_text, null));
                // An AlertDialog installs its content view only once it is created, which show
                // triggers, so it is shown before findViewById looks up its controls.
                textDialog.show();
                RelativeLayout controlLayout = textDialog.findViewById(R.id.fg_editor_text_control_rl);

                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                // The control area gets half the display height and the full width. Integer
                // division gives 960 px high and 1080 px wide on a 1080 x 1920 display.
                controlLayout.getLayoutParams().height = dm.heightPixels / 2;
                controlLayout.getLayoutParams().width = dm.widthPixels;

                textDialog.show();
                textPreview = textDialog.findViewById(R.id.TextviewName);
                textColorView = textDialog.findViewById(R.id.tvcolor);
                textImageView = textDialog.findViewById(R.id.ivtext);
                fontGrid = textDialog.findViewById(R.id.gridViewFont);
                backgroundGrid = textDialog.findViewById(R.id.gridViewBackground);
                final EditText edit = textDialog.findViewById(R.id.edittext);
                edit.setHintTextColor(Color.WHITE);
                // Loads the font at EditorConstants.fontIndex from the app assets. An index
                // outside 0 to 26 throws ArrayIndexOutOfBoundsException, and a missing asset makes
                // createFromAsset throw.
                textPreview.setTypeface(Typeface.createFromAsset(getAssets(), fonts[EditorConstants.fontIndex]));
                final LinearLayout editLayout = textDialog.findViewById(R.id.edittextlayout);
                // The dialog opens in input mode: the edit area and the background grid are
                // visible, and the font grid is hidden.
                editLayout.setVisibility(View.VISIBLE);
                fontGrid.setVisibility(View.GONE);
                textPreview = textDialog.findViewById(R.id.TextviewName);
                textPreview.setHintTextColor(Color.WHITE);
                ImageView Done = textDialog.findViewById(R.id.action_done);
                ImageView Cancel = textDialog.findViewById(R.id.action_cancel);
                ImageView fontimageview = textDialog.findViewById(R.id.ivfont);
                fontGrid = textDialog.findViewById(R.id.gridViewFont);
                backgroundGrid = textDialog.findViewById(R.id.gridViewBackground);
                backgroundGrid.setVisibility(View.VISIBLE);
                textPreview.setTextColor(EditorConstants.textColor);
                // Adapter 0 fills the font grid and adapter 1 fills the background grid.
                TextStyleAdapter fontAdapter = new TextStyleAdapter(this, 0);
                TextStyleAdapter bgAdapter = new TextStyleAdapter(this, 1);
                fontGrid.setAdapter(fontAdapter);
                backgroundGrid.setAdapter(bgAdapter);
                // The font control toggles between the edit layout and the font grid through
                // FontPanelClickListener with 2.
                fontimageview.setOnClickListener(new FontPanelClickListener(this, edit, editLayout, 2));
                // Done, Cancel and the color control each get a UniqueEditorClickListener, told
                // apart by 4, 5 and 6.
                Done.setOnClickListener(new UniqueEditorClickListener(this, 4));
                Cancel.setOnClickListener(new UniqueEditorClickListener(this, 5));
                textColorView.setOnClickListener(new UniqueEditorClickListener(this, 6));
                // Every edit of the text goes to TextInputWatcher, which gets the field and 2.
                edit.addTextChangedListener(new TextInputWatcher(this, edit, 2));
                textImageView.setOnClickListener(new TextPanelClickListener(this, editLayout, 2));
                // Marks the text tab as the only selected tab.
                templateLayout.setSelected(false);
                textLayout.setSelected(true);
                stickerLayout.setSelected(false);
                break;

            case R.id.swip:
                // Swaps the pictures of the two views chosen for swapping
                if (swapIdFirst != 0 && swapIdSecond != 0) {
                    // The two flags select one of four branches, so each view is read through a
                    // field of its real class. For example, firstIsPorter false with
                    // secondIsPorter true falls through to the last else, which reads the first
                    // view through mImageView1 and the second through mShapeImageView2.
                    if (firstIsPorter && secondIsPorter) {
                        // These branches reuse the slot-1 and slot-2 fields, so afterwards those
                        // fields hold the two swapped views.
                        mShapeImageView1 = findViewById(swapIdFirst);
                        mShapeImageView2 = findViewById(swapIdSecond);

                        // Both views must show a BitmapDrawable when swip is tapped, because their
                        // drawables are cast to BitmapDrawable.
                        Bitmap bitmap = ((BitmapDrawable) mShapeImageView1.getDrawable()).getBitmap();
                        Bitmap bitmap2 = ((BitmapDrawable) mShapeImageView2.getDrawable()).getBitmap();
                        // Both bitmaps are read into locals before either view changes, so the
                        // second view receives the first view's old picture rather than its new
                        // one.
                        mShapeImageView1.setImageBitmap(bitmap2);
                        mShapeImageView2.setImageBitmap(bitmap);
                    } else if (!firstIsPorter && !secondIsPorter) {
                        mImageView1 = findViewById(swapIdFirst);
                        mImageView2 = findViewById(swapIdSecond);

                        Bitmap bitmap = ((BitmapDrawable) mImageView1.getDrawable()).getBitmap();
                        Bitmap bitmap2 = ((BitmapDrawable) mImageView2.getDrawable()).getBitmap();
                        mImageView1.setImageBitmap(bitmap2);
                        mImageView2.setImageBitmap(bitmap);
                    } else if (firstIsPorter) {
                        mShapeImageView1 = findViewById(swapIdFirst);
                        mImageView2 = findViewById(swapIdSecond);

                        Bitmap bitmap = ((BitmapDrawable) mShapeImageView1.getDrawable()).getBitmap();
                        Bitmap bitmap2 = ((BitmapDrawable) mImageView2.getDrawable()).getBitmap();
                        mShapeImageView1.setImageBitmap(bitmap2);
                        mImageView2.setImageBitmap(bitmap);
                    } else {
                        mImageView1 = findViewById(swapIdFirst);
                        mShapeImageView2 = findViewById(swapIdSecond);

                        Bitmap bitmap = ((BitmapDrawable) mImageView1.getDrawable()).getBitmap();
                        Bitmap bitmap2 = ((BitmapDrawable) mShapeImageView2.getDrawable()).getBitmap();
                        mImageView1.setImageBitmap(bitmap2);
                        mShapeImageView2.setImageBitmap(bitmap);
                    }
                    // sourceBitmaps trades the two entries too, so a later edit or layout keeps them.
                    DragHelper.swapStored(findViewById(swapIdFirst), findViewById(swapIdSecond));
                }
                break;
            default:
                break;
        }
    }

    // Sets up the editor: content and banners, the photo paths from "key_list_path", the layout
    // and thumbnail sets and bitmap size for the photo count, bitmap loading, the first layout,
    // the sticker canvas and all click wiring. The intent must carry 1 to 9 paths; for any other
    // count layoutIds stays null and inflating layoutIds[0] throws.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main3dlayout);
        // Set before any handler is built, because the binders and handlers receive self.
        self = this;

        // Loads a banner into ll_ads through BaseLayoutHelper. The separate adView below is the
        // one the exit dialog shows.
        FrameLayout bannerContainer = findViewById(R.id.ll_ads);
        BaseLayoutHelper.loadBanner(this, bannerContainer);

        // A new activity instance starts with adView null, so one banner is created on every
        // onCreate with AdLoadListener and 3.
        if (adView == null) {
            adView = AdFactory.createBanner(this, getString(R.string.ad_unit_id1), new AdLoadListener(this, 3));
        }

        PreferenceManager.getDefaultSharedPreferences(this);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A missing extra gives null, and the size call below then throws, so the starting intent
        // must carry this list.
        pathList = getIntent().getStringArrayListExtra("key_list_path");

        // Built in pathList order, so uriList entry i comes from path i.
        uriList = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++)
            uriList.add(Uri.parse((String) pathList.get(i)));
        Log.e("Uri", uriList.toString() + ":");
        bitmapList = new ArrayList<>();

        // For example, three paths select thumbGroup3 and layoutGroup3, 16 entries each, and
        // showLayoutVariant later sends index 0 to 15 to setupThreeImageLayout.
        switch (uriList.size()) {
            case 1:
                templateIds = thumbGroup1;
                layoutIds = layoutGroup1;
                break;
            case 2:
                templateIds = thumbGroup2;
                layoutIds = layoutGroup2;
                break;
            case 3:
                templateIds = thumbGroup3;
                layoutIds = layoutGroup3;
                break;
            case 4:
                templateIds = thumbGroup4;
                layoutIds = layoutGroup4;
                break;
            case 5:
                templateIds = thumbGroup5;
                layoutIds = layoutGroup5;
                break;
            case 6:
                templateIds = thumbGroup6;
                layoutIds = layoutGroup6;
                break;
            case 7:
                templateIds = thumbGroup7;
                layoutIds = layoutGroup7;
                break;
            case 8:
                templateIds = thumbGroup8;
                layoutIds = layoutGroup8;
                break;
            case 9:
                templateIds = thumbGroup9;
                layoutIds = layoutGroup9;
                break;
            default:
                break;
        }
        // Target size of the loaded bitmaps, smaller for more photos
        int screenSize = 612;
        // For example, 4 photos give 600 and 9 give 400. A count outside 1 to 9 keeps 612.
        switch (uriList.size()) {
            case 1:
                screenSize = 960;
                break;
            case 2:
                screenSize = 800;
                break;
            case 3:
                screenSize = 700;
                break;
            case 4:
                screenSize = 600;
                break;
            case 5:
                screenSize = 520;
                break;
            case 6:
                screenSize = 460;
                break;
            case 7:
                screenSize = 450;
                break;
            case 8:
                screenSize = 430;
                break;
            case 9:
                screenSize = 400;
                break;
        }

        // Starts loading every uri at the chosen size, with a UniqueEditorCallback for this
        // activity. Slots receive bitmaps only in the setup code of showLayoutVariant and in the
        // result handlers.
        ImageLoader.loadBitmaps(this, uriList, screenSize, new UniqueEditorCallback(this));
        imageContainer = findViewById(R.id.image);
        // The first variant is inflated with a null parent, so its root's own layout params are
        // not applied. No bitmaps or handlers are bound to it here.
        LinearLayout mainLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutIds[0], null);
        imageContainer.addView(mainLayout);

        stickerCanvas = findViewById(R.id.img_facial);
        // initialize and reset run before this activity becomes the canvas's sticker listener.
        // From then on the canvas's callbacks reach setCurrent, onSelectionChanged,
        // clearSelection, releaseCurrent and onUpdate.
        stickerCanvas.initialize();
        stickerCanvas.reset();
        stickerCanvas.setStickerListener(this);
        // Starts empty. onUpdate, releaseCurrent, onSelectionChanged and clearSelection reach no
        // listener until entries are added. Each entry must implement StickerCanvasListener, or the cast
        // in those loops throws.
        listeners = new ArrayList<>();

        // The top bar gets its own UniqueEditorCallback, separate from the one passed to the
        // loader.
        TemplateTopBar topBar = findViewById(R.id.templateTopBar);
        topBar.listener = new UniqueEditorCallback(this);

        // Root container used for the container click listener below.
        totalContainer = findViewById(R.id.total);

        subFunctionLayout = findViewById(R.id.ly_sub_function);
        templateLayout = findViewById(R.id.ly_template);
        textLayout = findViewById(R.id.ly_text);
        stickerLayout = findViewById(R.id.ly_sticker);
        bottomSubLayout = findViewById(R.id.bottomSubFunctions);
        swipContainer = findViewById(R.id.swiplayout);
        LinearLayout effectLayout = findViewById(R.id.effect);
        LinearLayout rotateLayout = findViewById(R.id.rorate);
        LinearLayout mirrorLayout = findViewById(R.id.mirror);
        dismissLayout = findViewById(R.id.dismis);
        LinearLayout contrastLayout = findViewById(R.id.contrast);
        LinearLayout blendLayout = findViewById(R.id.blend);
        LinearLayout mStyle = findViewById(R.id.reset);
        LinearLayout mVignette = findViewById(R.id.blur);
        LinearLayout mLayout = findViewById(R.id.sharpen);
        changePhotoLayout = findViewById(R.id.changePhoto);
        swipLayout = findViewById(R.id.swip);
        // changePhoto, swip and dismis all go to onClick. For dismis that only closes the open
        // panels.
        changePhotoLayout.setOnClickListener(this);
        swipLayout.setOnClickListener(this);
        dismissLayout.setOnClickListener(this);
        // The eight photo tools of the slot menu open the selected slot's photo in N_uniqimageeditor.
        for (View tool : new View[]{effectLayout, rotateLayout, mirrorLayout, contrastLayout, blendLayout, mStyle, mVignette, mLayout}) {
            tool.setOnClickListener(this);
        }
        // The template strip is looked up here but filled only when the template tab is tapped.
        templateRecycler = findViewById(R.id.rv_template_unique);
        // The root's clicks go to ContainerClickListener with 6 instead of onClick.
        totalContainer.setOnClickListener(new ContainerClickListener(this, 6));
        // The three tabs go to onClick, which selects the tapped tab and opens its panel.
        templateLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        stickerLayout.setOnClickListener(this);
    }

    // Destroys the banner before the activity itself is torn down in super.onDestroy.
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    // Pauses the banner before super.onPause. onResume reverses this and resumes the banner after
    // super.onResume.
    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // Replaces the collage with variant layoutIndex for the current photo count: it clears
    // imageContainer, inflates layoutIds[layoutIndex] and binds the new slots. Counts 1, 2 and 7
    // are bound inline, counts 3 to 6 through their setup methods, and counts 8 and 9 through one
    // shared method for every variant. layoutIndex must be within layoutIds, for example 0 to 15
    // for three photos, or the array read throws.
    @Override
    public final void showLayoutVariant(int layoutIndex) {
        // Removing first leaves only the new layout's iv_Image views to be found, since
        // findViewById searches the whole window.
        imageContainer.removeAllViews();
        // The inflated root is cast to LinearLayout, so every collage layout's root must be a
        // LinearLayout.
        LinearLayout mainLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutIds[layoutIndex], null);
        imageContainer.addView(mainLayout);
        // The branch depends on the photo count, not on layoutIds, so both must come from the same
        // count set in onCreate.
        switch (uriList.size()) {
            case 1:
                switch (layoutIndex) {
                    case 0:
                        // One-photo layouts use the id iv_Image, not iv_Image1, and get only a
                        // click handler, with no long click or drag.
                        mImageView1 = findViewById(R.id.iv_Image);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        mImageView1.setOnClickListener(new UniqueEditorClickListener(self, 11));
                        break;

                    case 1:
                        mImageView1 = findViewById(R.id.iv_Image);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        // Variant 1 uses UniqueEditorClickListener with 16, variant 0 uses 11, and
                        // variant 2 binds through ListenerBinder's First family with 4.
                        mImageView1.setOnClickListener(new UniqueEditorClickListener(self, 16));
                        break;

                    case 2:
                        mImageView1 = findViewById(R.id.iv_Image);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        ListenerBinder.bindFirstClickListener(self, 4, mImageView1);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (layoutIndex) {
                    case 0:
                        // Two-photo variant 0 uses the First family of ListenerBinder for all
                        // three handler types, with different values for long click, drag and
                        // click.
                        mImageView1 = findViewById(R.id.iv_Image1);
                        mImageView2 = findViewById(R.id.iv_Image2);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                        ListenerBinder.bindFirstLongClickListener(self, 7, mImageView1);
                        ListenerBinder.bindFirstLongClickListener(self, 12, mImageView2);
                        ListenerBinder.bindFirstDragListener(12, mImageView1);
                        ListenerBinder.bindFirstDragListener(17, mImageView2);
                        ListenerBinder.bindFirstClickListener(self, 20, mImageView1);
                        ListenerBinder.bindFirstClickListener(self, 24, mImageView2);
                        break;

                    case 1:
                        mImageView1 = findViewById(R.id.iv_Image1);
                        mImageView2 = findViewById(R.id.iv_Image2);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                        ListenerBinder.bindSecondLongClickListener(self, 0, mImageView1);
                        ListenerBinder.bindSecondLongClickListener(self, 5, mImageView2);
                        // Variant 1 takes its drag handlers from DragListenerBinder. Variant 2
                        // uses DragListenerBinder for slot 1 and bindSecondDragListener for slot
                        // 2, and binds clicks in the Third family.
                        DragListenerBinder.bindDragListener(4, mImageView1);
                        DragListenerBinder.bindDragListener(9, mImageView2);
                        ListenerBinder.bindSecondClickListener(self, 13, mImageView1);
                        ListenerBinder.bindSecondClickListener(self, 16, mImageView2);
                        break;

                    case 2:
                        mImageView1 = findViewById(R.id.iv_Image1);
                        mImageView2 = findViewById(R.id.iv_Image2);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                        ListenerBinder.bindSecondLongClickListener(self, 22, mImageView1);
                        ListenerBinder.bindSecondLongClickListener(self, 27, mImageView2);
                        DragListenerBinder.bindDragListener(26, mImageView1);
                        ListenerBinder.bindSecondDragListener(1, mImageView2);
                        ListenerBinder.bindThirdClickListener(self, 5, mImageView1);
                        ListenerBinder.bindThirdClickListener(self, 8, mImageView2);
                        break;
                    default:
                        break;
                }
                break;

            case 3:
                setupThreeImageLayout(layoutIndex);
                break;
            case 4:
                setupFourImageLayout(layoutIndex);
                break;
            case 5:
                setupFiveImageLayout(layoutIndex);
                break;
            case 6:
                setupSixImageLayout(layoutIndex);
                break;
            case 7:
                // Seven-photo variants are bound inline, and sourceBitmaps needs 7 entries.
                // Variant 0 stays in one family per handler type, while variants 1 and 2 switch
                // family partway through the slots.
                switch (layoutIndex) {
                    case 0:
                        mImageView1 = findViewById(R.id.iv_Image1);
                        mImageView2 = findViewById(R.id.iv_Image2);
                        mImageView3 = findViewById(R.id.iv_Image3);
                        mImageView4 = findViewById(R.id.iv_Image4);
                        mImageView5 = findViewById(R.id.iv_Image5);
                        mImageView6 = findViewById(R.id.iv_Image6);
                        mImageView7 = findViewById(R.id.iv_Image7);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                        mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                        mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                        mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                        mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
                        mImageView7.setImageBitmap((Bitmap) sourceBitmaps.get(6));
                        ListenerBinder.bindSeventhLongClickListener(self, 20, mImageView1);
                        ListenerBinder.bindSeventhLongClickListener(self, 21, mImageView2);
                        ListenerBinder.bindSeventhLongClickListener(self, 22, mImageView3);
                        ListenerBinder.bindSeventhLongClickListener(self, 23, mImageView4);
                        ListenerBinder.bindSeventhLongClickListener(self, 24, mImageView5);
                        ListenerBinder.bindSeventhLongClickListener(self, 25, mImageView6);
                        ListenerBinder.bindSeventhLongClickListener(self, 26, mImageView7);
                        ListenerBinder.bindSixthDragListener(20, mImageView1);
                        ListenerBinder.bindSixthDragListener(21, mImageView2);
                        ListenerBinder.bindSixthDragListener(22, mImageView3);
                        ListenerBinder.bindSixthDragListener(23, mImageView4);
                        ListenerBinder.bindSixthDragListener(24, mImageView5);
                        ListenerBinder.bindSixthDragListener(25, mImageView6);
                        ListenerBinder.bindSixthDragListener(26, mImageView7);
                        ListenerBinder.bindSeventhClickListener(self, 22, mImageView1);
                        ListenerBinder.bindSeventhClickListener(self, 23, mImageView2);
                        ListenerBinder.bindSeventhClickListener(self, 24, mImageView3);
                        ListenerBinder.bindSeventhClickListener(self, 25, mImageView4);
                        ListenerBinder.bindSeventhClickListener(self, 26, mImageView5);
                        ListenerBinder.bindSeventhClickListener(self, 27, mImageView6);
                        ListenerBinder.bindSeventhClickListener(self, 28, mImageView7);
                        break;

                    case 1:
                        mImageView1 = findViewById(R.id.iv_Image1);
                        mImageView2 = findViewById(R.id.iv_Image2);
                        mImageView3 = findViewById(R.id.iv_Image3);
                        mImageView4 = findViewById(R.id.iv_Image4);
                        mImageView5 = findViewById(R.id.iv_Image5);
                        mImageView6 = findViewById(R.id.iv_Image6);
                        mImageView7 = findViewById(R.id.iv_Image7);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                        mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                        mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                        mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                        mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
                        mImageView7.setImageBitmap((Bitmap) sourceBitmaps.get(6));
                        ListenerBinder.bindSeventhLongClickListener(self, 28, mImageView1);
                        ListenerBinder.bindSeventhLongClickListener(self, 29, mImageView2);
                        // From slot 3 long click moves to the Eighth family (1 to 5), and drag
                        // moves to the Seventh family from slot 4 (0 to 3).
                        ListenerBinder.bindEighthLongClickListener(self, 1, mImageView3);
                        ListenerBinder.bindEighthLongClickListener(self, 2, mImageView4);
                        ListenerBinder.bindEighthLongClickListener(self, 3, mImageView5);
                        ListenerBinder.bindEighthLongClickListener(self, 4, mImageView6);
                        ListenerBinder.bindEighthLongClickListener(self, 5, mImageView7);
                        ListenerBinder.bindSixthDragListener(27, mImageView1);
                        ListenerBinder.bindSixthDragListener(28, mImageView2);
                        ListenerBinder.bindSixthDragListener(29, mImageView3);
                        ListenerBinder.bindSeventhDragListener(0, mImageView4);
                        ListenerBinder.bindSeventhDragListener(1, mImageView5);
                        ListenerBinder.bindSeventhDragListener(2, mImageView6);
                        ListenerBinder.bindSeventhDragListener(3, mImageView7);
                        ListenerBinder.bindSeventhClickListener(self, 29, mImageView1);
                        ListenerBinder.bindEighthClickListener(self, 0, mImageView2);
                        ListenerBinder.bindEighthClickListener(self, 1, mImageView3);
                        ListenerBinder.bindEighthClickListener(self, 2, mImageView4);
                        ListenerBinder.bindEighthClickListener(self, 3, mImageView5);
                        ListenerBinder.bindEighthClickListener(self, 4, mImageView6);
                        ListenerBinder.bindEighthClickListener(self, 5, mImageView7);
                        break;

                    case 2:
                        mImageView1 = findViewById(R.id.iv_Image1);
                        mImageView2 = findViewById(R.id.iv_Image2);
                        mImageView3 = findViewById(R.id.iv_Image3);
                        mImageView4 = findViewById(R.id.iv_Image4);
                        mImageView5 = findViewById(R.id.iv_Image5);
                        mImageView6 = findViewById(R.id.iv_Image6);
                        mImageView7 = findViewById(R.id.iv_Image7);
                        mImageView1.setImageBitmap((Bitmap) sourceBitmaps.get(0));
                        mImageView2.setImageBitmap((Bitmap) sourceBitmaps.get(1));
                        mImageView3.setImageBitmap((Bitmap) sourceBitmaps.get(2));
                        mImageView4.setImageBitmap((Bitmap) sourceBitmaps.get(3));
                        mImageView5.setImageBitmap((Bitmap) sourceBitmaps.get(4));
                        mImageView6.setImageBitmap((Bitmap) sourceBitmaps.get(5));
                        mImageView7.setImageBitmap((Bitmap) sourceBitmaps.get(6));
                        ListenerBinder.bindEighthLongClickListener(self, 7, mImageView1);
                        ListenerBinder.bindEighthLongClickListener(self, 8, mImageView2);
                        ListenerBinder.bindEighthLongClickListener(self, 9, mImageView3);
                        ListenerBinder.bindEighthLongClickListener(self, 10, mImageView4);
                        ListenerBinder.bindEighthLongClickListener(self, 11, mImageView5);
                        ListenerBinder.bindEighthLongClickListener(self, 12, mImageView6);
                        ListenerBinder.bindEighthLongClickListener(self, 13, mImageView7);
                        ListenerBinder.bindSeventhDragListener(5, mImageView1);
                        ListenerBinder.bindSeventhDragListener(6, mImageView2);
                        ListenerBinder.bindSeventhDragListener(7, mImageView3);
                        ListenerBinder.bindSeventhDragListener(8, mImageView4);
                        ListenerBinder.bindSeventhDragListener(10, mImageView5);
                        ListenerBinder.bindSeventhDragListener(11, mImageView6);
                        ListenerBinder.bindSeventhDragListener(12, mImageView7);
                        ListenerBinder.bindEighthClickListener(self, 7, mImageView1);
                        ListenerBinder.bindEighthClickListener(self, 8, mImageView2);
                        ListenerBinder.bindEighthClickListener(self, 9, mImageView3);
                        ListenerBinder.bindEighthClickListener(self, 10, mImageView4);
                        ListenerBinder.bindEighthClickListener(self, 11, mImageView5);
                        ListenerBinder.bindEighthClickListener(self, 12, mImageView6);
                        ListenerBinder.bindEighthClickListener(self, 13, mImageView7);
                        break;
                    default:
                        break;
                }
                break;
            case 8:
                // Every index from 0 to 9 runs the same setupEightImageViews, so all ten
                // eight-photo layouts share slot ids and handler values.
                switch (layoutIndex) {
                    case 0:
                        setupEightImageViews();
                        break;
                    case 1:
                        setupEightImageViews();
                        break;
                    case 2:
                        setupEightImageViews();
                        break;
                    case 3:
                        setupEightImageViews();
                        break;
                    case 4:
                        setupEightImageViews();
                        break;
                    case 5:
                        setupEightImageViews();
                        break;
                    case 6:
                        setupEightImageViews();
                        break;
                    case 7:
                        setupEightImageViews();
                        break;
                    case 8:
                        setupEightImageViews();
                        break;
                    case 9:
                        setupEightImageViews();
                        break;
                    default:
                        break;
                }
                break;
            case 9:
                // Every index from 0 to 10 runs the same setupNineImageViews, so all eleven
                // nine-photo layouts share slot ids and handler values.
                switch (layoutIndex) {
                    case 0:
                        setupNineImageViews();
                        break;
                    case 1:
                        setupNineImageViews();
                        break;
                    case 2:
                        setupNineImageViews();
                        break;
                    case 3:
                        setupNineImageViews();
                        break;
                    case 4:
                        setupNineImageViews();
                        break;
                    case 5:
                        setupNineImageViews();
                        break;
                    case 6:
                        setupNineImageViews();
                        break;
                    case 7:
                        setupNineImageViews();
                        break;
                    case 8:
                        setupNineImageViews();
                        break;
                    case 9:
                        setupNineImageViews();
                        break;
                    case 10:
                        setupNineImageViews();
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    // Records the current sticker without telling the listeners. releaseCurrent later acts on it.
    @Override
    public final void setCurrent(CanvasSticker sticker) {
        currentSticker = sticker;
    }

    // Stores the newly selected sticker, which a later releaseCurrent removes and possibly
    // recycles, then passes it on to each listener. Unlike setCurrent, this method notifies the
    // listeners.
    @Override
    public final void onSelectionChanged(CanvasSticker sticker) {
        // A null sticker clears the current one, so a later releaseCurrent leaves the canvas
        // alone.
        currentSticker = sticker;
        if (listeners != null) {
            for (Object listener : listeners) {
                ((StickerCanvasListener) listener).onSelectionChanged(sticker);
            }
        }
    }

    // Clears the current sticker here and in every listener, so a later releaseCurrent removes
    // nothing from the canvas.
    @Override
    public final void clearSelection() {
        currentSticker = null;
        if (listeners != null) {
            for (Object listener : listeners) {
                ((StickerCanvasListener) listener).clearSelection();
            }
        }
    }
}
