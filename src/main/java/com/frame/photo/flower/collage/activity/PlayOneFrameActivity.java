/*
 * Runs a single-photo frame editor. The user picks a photo, which is decoded, turned upright from
 * its EXIF orientation and scaled into photoBitmap, then shown in ivEditor under the frame image
 * in ivFrame. Bottom tabs handled in onItemClick open horizontal lists or dialogs for frames,
 * filters, overlay masks, stickers and text, and flip or rotate the displayed bitmap. Filters and
 * overlay masks are rendered afresh from photoBitmap with GPUImage, and masks arrive as Integer
 * index events over EventBus; flips and rotations act on whatever ivEditor currently shows.
 * Sticker-canvas callbacks track the current sticker in currentOverlay and pass each event on to
 * registered listeners. Saving draws rlMain into a bitmap and hands it to SaveImageTask, with this
 * activity as its SaveCallback.
 */
package com.frame.photo.flower.collage.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.frame.photo.flower.collage.ShareActivity;
import com.frame.photo.flower.collage.StickerCanvasView;
import com.frame.photo.flower.collage.TemplateView;
import com.frame.photo.flower.collage.adapter.FilterListAdapter;
import com.frame.photo.flower.collage.adapter.MultiTypeAdapter;
import com.frame.photo.flower.collage.adapter.OverlayAdapter;
import com.frame.photo.flower.collage.model.PhotoFrame;
import com.google.android.gms.ads.AdView;
import com.photoflower.photo.frame.collage.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import unnamed.AdFactory;
import unnamed.AdLoadListener;
import unnamed.BaseActivity2;
import unnamed.BaseLayoutHelper;
import unnamed.EditorConstants;
import unnamed.EditorTouchListener;
import unnamed.CanvasSticker;
import unnamed.FrameSelectionListener;
import unnamed.FullScreenPanel;
import unnamed.OverlayItem;
import unnamed.Overlays;
import unnamed.OnFilterSelectedListener;
import unnamed.SaveCallback;
import unnamed.SaveImageTask;
import unnamed.ScreenUtils;
import unnamed.TemplateItemView;
import unnamed.TextInputWatcher;
import unnamed.TextStyleAdapter;
import unnamed.FontPanelClickListener;
import unnamed.TextPanelClickListener;
import unnamed.ExitDialogClickListener;
import unnamed.StickerCanvasListener;

public class PlayOneFrameActivity extends BaseActivity2 implements OnFilterSelectedListener, FrameSelectionListener, StickerCanvasListener, SaveCallback {
    /**
     * Drawable ids of the overlay masks, indexed by the Integer that overlayEvent receives. There
     * are 84 entries, so valid indices run from 0 to 83, and index 0 is the gradient rather than a
     * bokeh mask. The lights masks skip 2, 19 and 26, so after those gaps a mask's array position
     * and the number in its name drift apart.
     */
    public static final Integer[] maskResIds = {
            R.drawable.gradient1,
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
            R.drawable.i_mask_lights_38
    };
    /**
     * Asset file names of the text fonts, opened with Typeface.createFromAsset. The 27 entries
     * mean EditorConstants.fontIndex must stay between 0 and 26. Two entries end in .otf rather
     * than .ttf, so a name has to be taken from this array and cannot be built from an index plus
     * a fixed extension.
     */
    public final String[] fontFileNames = {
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
            "29.ttf"};
    /**
     * Background drawable ids, 22 entries. bggg sits at index 0 ahead of ground_0 through
     * ground_20, so ground_n is found at index n + 1.
     */
    public final int[] groundDrawableIds = {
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
     * Fields marked with BindView stay null until ButterKnife.bind runs in onCreate, so any code
     * touching them must run after that call.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sticker_canvas_view_unique)
    StickerCanvasView mStickerView;

    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivFrame)
    ImageView ivFrame;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.ivEditor)
    ImageView ivEditor;

    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.rv_frame)
    RecyclerView rvFrame;
    @BindView(R.id.rv_overlay)
    RecyclerView rvOverlay;
    @BindView(R.id.btnAdd1)
    ImageButton btnAdd1;
    @BindView(R.id.txtFrame)
    LinearLayout txtFrame;
    @BindView(R.id.txtChangePhoto)
    LinearLayout txtChangePhoto;
    @BindView(R.id.txtSplash)
    LinearLayout txtSplash;
    @BindView(R.id.txtFilter)
    LinearLayout txtFilter;
    @BindView(R.id.txtStatus)
    LinearLayout txtStatus;
    @BindView(R.id.txtSticker)
    LinearLayout txtSticker;
    @BindView(R.id.txtFlip)
    LinearLayout txtFlip;
    @BindView(R.id.ly_sub_function)
    RelativeLayout ly_sub_function;
    @BindView(R.id.txtRotate)
    LinearLayout txtRotate;
    @BindView(R.id.rv_sticker)
    RecyclerView rvSticker;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Banner built once in onCreate and moved into the exit dialog each time that dialog opens.
     */
    public AdView adView;
    /**
     * Listeners that are passed each sticker-canvas event this activity receives. The list is
     * created empty in onCreate, and each forwarding method checks it for null before iterating.
     */
    public ArrayList<StickerCanvasListener> callbacks;
    /**
     * Bitmaps that releaseCurrent is allowed to recycle. A sticker's bitmap is recycled only when
     * this list holds that very object.
     */
    public ArrayList<Bitmap> bitmapCache;
    /**
     * Progress dialog shown from showSavingDialog until onSaveComplete dismisses it; null when no
     * save is showing.
     */
    public ProgressDialog savingDialog;

    public PlayOneFrameActivity self;
    /**
     * Every frame passed in the launching intent under n_frame; framePosition indexes this list.
     */
    public ArrayList<PhotoFrame> frames = new ArrayList<>();
    /**
     * Frames from frames whose frameType is 1, kept in their original order. The frame list
     * adapter and setFrameImage index this list, so its positions differ from those in frames
     * whenever frames of other types are present.
     */
    public final ArrayList<PhotoFrame> filteredFrames = new ArrayList<>();
    public int framePosition;
    /**
     * The picked photo after EXIF rotation and scaling. Filters and masks start from it each time.
     * A null value means no photo is loaded yet, and most tools check for that and show
     * require_image before acting.
     */
    public Bitmap photoBitmap;
    /**
     * The sticker the canvas last reported as current or selected; releaseCurrent removes it from
     * the canvas.
     */
    public CanvasSticker currentOverlay;
    /**
     * Drawable id of the mask last chosen in overlayEvent.
     */
    public int overlayResId;
    public AlertDialog textDialog;
    public TextView nameTextView;
    public GridView fontGridView;
    public GridView backgroundGridView;
    public ImageView colorImage;
    public ImageView textIconView;


    /**
     * Created as a field initializer, so registration happens before the activity reaches STARTED,
     * as the activity result API requires. Results of launches made through it are delivered to
     * the PlayOneFrameCallbacks object built with this activity.
     */
    public final ActivityResultLauncher<Intent> photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PlayOneFrameCallbacks(this));

    /**
     * Builds a new non-cancelable progress dialog on each call, so back presses and outside
     * touches cannot close it; onSaveComplete is what dismisses it. Any earlier dialog reference
     * is overwritten.
     */
    @Override
    public final void showSavingDialog() {
        savingDialog = new ProgressDialog(this);
        savingDialog.setCancelable(false);
        savingDialog.setMessage(getString(R.string.save_image_lib_saving_message));
        savingDialog.show();
    }

    /**
     * Dismisses and clears the saving dialog if one exists, then opens ShareActivity with the
     * saved file path in the flower_frame_path extra. The share screen opens even when no saving
     * dialog was shown.
     */
    @Override
    public final void onSaveComplete(String path) {
        Dialog dialog = this.savingDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.savingDialog = null;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("flower_frame_path", path);
        startActivity(intent);
    }

    /**
     * Clears the selected state on all eight tool tabs before setting it on the given one, so only
     * the passed tab stays highlighted.
     */
    public final void selectTab(LinearLayout linearLayout) {
        this.txtFrame.setSelected(false);
        this.txtChangePhoto.setSelected(false);
        this.txtSplash.setSelected(false);
        this.txtFilter.setSelected(false);
        this.txtSticker.setSelected(false);
        this.txtStatus.setSelected(false);
        this.txtFlip.setSelected(false);
        this.txtRotate.setSelected(false);
        linearLayout.setSelected(true);
    }

    /**
     * position indexes filteredFrames, the list the frame adapter is given, and not frames. The
     * frame drawable is decoded at full resource size on every call.
     */
    public final void setFrameImage(int position) {
        this.ivFrame.setImageBitmap(BitmapFactory.decodeResource(getResources(), this.filteredFrames.get(position).drawableId));
    }

    /**
     * Builds a fresh untitled dialog on each call and moves the shared banner into its container.
     * A view can have only one parent, and addView throws while the child is still attached
     * elsewhere, so the banner must first leave its previous container.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        // The window feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog_collage);
        dialog.setCancelable(true);
        dialog.show();
        // Container for the banner inside the dialog; it is hidden when no banner has been
        // created.
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.ll_ads_container_exit);
        // Any failure while moving the banner is swallowed. The dialog then stays open without the
        // banner, and its two buttons are still wired below.
        try {
            if (adView != null) {
                // A banner with no parent is added directly. When its parent is already this
                // container, neither branch runs and the banner stays where it is.
                if (adView.getParent() == null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(adView);
                } else if (adView.getParent() != relativeLayout) {
                    // Detach the banner from its previous container before moving it into the dialog
                    ((ViewGroup) adView.getParent()).removeAllViews();
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(adView);
                }
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        ((LinearLayoutCompat) dialog.findViewById(R.id.dialog_cancel)).setOnClickListener(new ExitDialogClickListener(this, dialog, 0));
        ((LinearLayoutCompat) dialog.findViewById(R.id.dialog_exit)).setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
    }

    /**
     * Passes the canvas update on to each registered listener. While callbacks is still null the
     * call does nothing.
     */
    @Override
    public final void onUpdate() {
        if (this.callbacks != null) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((StickerCanvasListener) it.next()).onUpdate();
            }
        }
    }

    /**
     * Renders the chosen filter with a new GPUImage instance. getBitmapWithFilterApplied returns a
     * new bitmap and leaves photoBitmap unmodified, and that new bitmap replaces what ivEditor
     * showed. position must be a valid index into Overlays.items.
     */
    @Override
    public final void onFilterSelected(int position) {
        // position indexes Overlays.items. The result is rendered from photoBitmap, so
        // filters do not stack: each one replaces the previous filter and any flip or rotation.
        GPUImageFilter filterConfig = ScreenUtils.createFilter(this, (OverlayItem) Overlays.items.get(position));
        GPUImage filterRenderer = new GPUImage(this);
        filterRenderer.setFilter(filterConfig);
        ivEditor.setImageBitmap(filterRenderer.getBitmapWithFilterApplied(photoBitmap));
    }

    /**
     * Removes the current sticker from the canvas and recycles its bitmap only when bitmapCache
     * holds it. Drawing a recycled bitmap fails, so bitmaps that are not in that list are never
     * recycled here. The call is then passed on to each listener.
     */
    @Override
    public final void releaseCurrent() {
        if (this.currentOverlay != null) {
            mStickerView.removeCurrentSticker();
            Bitmap filterBitmap = this.currentOverlay.bitmap;
            for (int index = 0; index < bitmapCache.size(); index++) {
                // The comparison is by reference, so a separate bitmap with the same pixels is
                // left untouched.
                if (filterBitmap == this.bitmapCache.get(index)) {
                    bitmapCache.remove(filterBitmap);
                    filterBitmap.recycle();
                    filterBitmap = null;
                }
            }
            // Cleared so a later call does not try to remove the same sticker again.
            this.currentOverlay = null;
        }
        if (this.callbacks != null) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((StickerCanvasListener) it.next()).releaseCurrent();
            }
        }
    }

    /**
     * Loads a photo returned for request code 855. The chosen Uri is resolved to a file path, the
     * image is decoded, turned upright by its EXIF tag and scaled, and the result becomes
     * photoBitmap and the content of ivEditor. super runs first so the base class can see the
     * result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed picks change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The add prompts are hidden as soon as a result with this code arrives, even when no path
        // is resolved below.
        if (requestCode == 855) {
            ivAdd.setVisibility(View.GONE);
            btnAdd1.setVisibility(View.GONE);
            // A result without a data Uri leaves the editor unchanged apart from the hidden add
            // prompts.
            if (intent != null && intent.getData() != null) {
                Uri data = intent.getData();
                String path = null;
                Uri uri;
                // Plain content and file Uris are resolved directly. Document Uris are handled
                // below according to their provider authority.
                if (!DocumentsContract.isDocumentUri(this, data)) {
                    if ("content".equalsIgnoreCase(data.getScheme())) {
                        path = BaseLayoutHelper.resolveFilePath(this, data, null, null);
                    } else if ("file".equalsIgnoreCase(data.getScheme())) {
                        path = data.getPath();
                    }
                } else if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                    // External storage document ids take the form volume:relative path. For
                    // example, primary:DCIM/a.jpg gives split[0] primary and the path of the
                    // external storage directory plus /DCIM/a.jpg. Other volumes leave path null.
                    String[] split = DocumentsContract.getDocumentId(data).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                    // Download document ids are parsed as a long, so an id that is not numeric
                    // leaves path null.
                    try {
                        path = BaseLayoutHelper.resolveFilePath(this, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(data))), null, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                    // Media document ids take the form type:id. For example, image:42 selects the
                    // images table and queries it with _id=? bound to 42.
                    String[] docParts = DocumentsContract.getDocumentId(data).split(":");
                    String type = docParts[0];
                    if ("image".equals(type)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        uri = null;
                    }
                    path = BaseLayoutHelper.resolveFilePath(this, uri, "_id=?", new String[]{docParts[1]});
                }
                // When no path could be resolved, handling ends here and any photo already loaded
                // stays in place.
                if (path == null) {
                    return;
                }
                try {
                    // decodeFile returns null when the file cannot be decoded, and the null check
                    // below then skips loading.
                    Bitmap sourceBitmap = BitmapFactory.decodeFile(path);
                    int width;
                    int height;
                    int targetWidth;
                    int srcWidth;
                    int srcHeight;
                    Bitmap scaledBitmap;
                    // Reading EXIF from the same path can throw IOException. That is caught below
                    // and logged, and the editor is left unchanged.
                    ExifInterface exifInterface = new ExifInterface(path);
                    int attributeInt = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // EXIF orientations 3, 6 and 8 are the standard values for turning 180, 90 and
                    // 270 degrees clockwise, so these rotations make the pixels upright. Any other
                    // value, including the mirrored ones, keeps the bitmap as decoded.
                    if (attributeInt == 3) {
                        sourceBitmap = ScreenUtils.rotateBitmap(sourceBitmap, 180);
                    } else if (attributeInt == 6) {
                        sourceBitmap = ScreenUtils.rotateBitmap(sourceBitmap, 90);
                    } else if (attributeInt == 8) {
                        sourceBitmap = ScreenUtils.rotateBitmap(sourceBitmap, 270);
                    }
                    if (sourceBitmap != null) {
                        int targetHeight;
                        width = sourceBitmap.getWidth();
                        height = sourceBitmap.getHeight();

                        // Scale so that the longer side becomes 1028 px
                        if (width >= height) {
                            // For example, a 4000 x 3000 photo gives 1028 x (3000 * 1028 / 4000) =
                            // 1028 x 771, and a 3000 x 4000 photo gives 771 x 1028. Integer
                            // division truncates, and smaller photos are enlarged, so 500 x 400
                            // becomes 1028 x 822. A square photo takes this first branch.
                            targetWidth = 1028;
                            targetHeight = (sourceBitmap.getHeight() * 1028) / sourceBitmap.getWidth();
                        } else {
                            targetWidth = (sourceBitmap.getWidth() * 1028) / sourceBitmap.getHeight();
                            targetHeight = 1028;
                        }
                        srcWidth = sourceBitmap.getWidth();
                        srcHeight = sourceBitmap.getHeight();
                        // Separate x and y factors map the source exactly onto the truncated
                        // target size. With filtering off, the scaling uses nearest sampling.
                        Matrix scaleMatrix = new Matrix();
                        scaleMatrix.postScale(((float) targetWidth) / ((float) srcWidth), ((float) targetHeight) / ((float) srcHeight));
                        scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, srcWidth, srcHeight, scaleMatrix, false);
                        // The new photo replaces photoBitmap, so filters, masks and saving use it
                        // from now on. Earlier flips, rotations, filters or masks are dropped
                        // because ivEditor now shows the fresh bitmap.
                        photoBitmap = scaledBitmap;
                        ivEditor.setImageBitmap(scaledBitmap);
                        ivEditor.setFocusableInTouchMode(true);
                        // A new touch listener is attached for each loaded photo and replaces the
                        // previous one.
                        ivEditor.setOnTouchListener(new EditorTouchListener(this, ivEditor));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does not call super, so Back never finishes the activity directly; it only opens the exit
     * dialog.
     */
    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    /**
     * Order matters here: the layout must be set before ButterKnife.bind, and bind must run before
     * the toolbar and the other bound views are used.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.play_frame_activity_one);
        self = this;
        // The null check keeps any banner that already exists, so only one banner is created per
        // activity instance.
        if (adView == null) {
            adView = AdFactory.createAdView(this, getString(R.string.ad_unit_id1), new AdLoadListener(this, 6));
        }
        ButterKnife.bind(this);
        ScreenUtils.initFilters();

        Drawable navigationIcon = getResources().getDrawable(R.drawable.ic_back);
        // SRC_ATOP tinting keeps the icon's shape and paints it white.
        navigationIcon.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);

        mToolbar.setNavigationIcon(navigationIcon);

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // n_frame supplies the full frame list and n_position an index into it, defaulting to
            // 0. Only frames of type 1 are copied into filteredFrames for the frame picker.
            this.frames = intent.getParcelableArrayListExtra("n_frame");
            this.framePosition = intent.getIntExtra("n_position", 0);
            Iterator it = frames.iterator();

            while (it.hasNext()) {
                PhotoFrame photoFrame = (PhotoFrame) it.next();
                if (photoFrame.frameType == 1) {
                    this.filteredFrames.add(photoFrame);
                }
            }
        }
        // The starting frame is read from frames at framePosition, not from filteredFrames, so
        // this index counts frames of every type.
        this.ivFrame.setImageBitmap(BitmapFactory.decodeResource(getResources(), this.frames.get(this.framePosition).drawableId));
        // The bitmap cache and listener list are created before the canvas is initialized, reset
        // and given this activity as its listener.
        this.bitmapCache = new ArrayList<>();
        this.callbacks = new ArrayList<>();
        this.mStickerView.initialize();
        this.mStickerView.reset();
        this.mStickerView.setStickerListener(this);
    }

    /**
     * Inflates the editor menu; its action_save item is handled in onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Dispatches a tap by view id. btnAdd1 and txtRotate are tested first, then txtStatus, and the
     * remaining tabs go through the switch. The list tabs toggle, so a second tap on a tab whose
     * list is showing hides it.
     */
    public void onItemClick(View view) {
        Intent intent;
        int itemId = view.getId();
        if (itemId == R.id.btnAdd1) {
            // Opens the multi-photo selector with IS_START set to 496; the result comes back
            // through photoPickerLauncher's callback.
            intent = new Intent(this, MultiSelectorPhotoActivity.class);
            intent.putExtra("IS_START", 496);
            this.photoPickerLauncher.launch(intent);
        } else if (itemId != R.id.txtRotate) {
            if (itemId != R.id.txtStatus) {
                switch (itemId) {
                    // Changing the photo hides every list first and then launches the same picker
                    // as btnAdd1.
                    case R.id.txtChangePhoto:
                        this.rvFrame.setVisibility(View.GONE);
                        this.rvFilter.setVisibility(View.GONE);
                        this.rvOverlay.setVisibility(View.GONE);
                        selectTab(this.txtChangePhoto);
                        intent = new Intent(this, MultiSelectorPhotoActivity.class);
                        intent.putExtra("IS_START", 496);
                        this.photoPickerLauncher.launch(intent);
                        break;
                    case R.id.txtFilter:
                        // isShown is false while the list or any ancestor is not visible, so the
                        // first tap opens the filter list and the next one closes it.
                        if (!this.rvFilter.isShown()) {
                            if (this.photoBitmap == null) {
                                Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            selectTab(this.txtFilter);
                            this.rvFilter.setVisibility(View.VISIBLE);
                            this.rvFrame.setVisibility(View.GONE);
                            this.rvOverlay.setVisibility(View.GONE);
                            this.rvFilter.setHasFixedSize(true);
                            this.rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                            // A new adapter is built every time the list opens, and this activity
                            // is stored in its cache field.
                            FilterListAdapter filterAdapter = new FilterListAdapter(this, 2);
                            this.rvFilter.setAdapter(filterAdapter);
                            filterAdapter.notifyDataSetChanged();
                            filterAdapter.cache = this;
                            // Slides the list up from 50 px below its final position over 300 ms.
                            // The frame and overlay lists use the same animation.
                            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                            translateAnimation.setDuration(300);
                            this.rvFilter.startAnimation(translateAnimation);
                            return;
                        }
                        this.rvFilter.setVisibility(View.GONE);
                        return;
                    case R.id.txtFlip:
                        // Flip acts on the bitmap ivEditor currently shows, so it adds to earlier
                        // flips, rotations, filters or masks. photoBitmap stays unflipped, so the
                        // next filter or mask drops the flip.
                        if (this.photoBitmap == null) {
                            Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            selectTab(this.txtFlip);
                            if (this.ivEditor != null) {
                                // Once a photo is loaded, ivEditor's image comes from
                                // setImageBitmap, so its drawable is a BitmapDrawable and this
                                // cast holds.
                                Bitmap bitmap = ((BitmapDrawable) this.ivEditor.getDrawable()).getBitmap();
                                Matrix matrix = new Matrix();
                                // preScale(-1, 1) mirrors across the vertical axis, so a pixel at
                                // x moves to width - 1 - x. Two flips restore the original image.
                                matrix.preScale(-1.0f, 1.0f);
                                this.ivEditor.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false));
                                return;
                            }
                            Toast.makeText(this, "choose photo to flip", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    case R.id.txtFrame:
                        // Unlike the other tools, the frame list opens even when no photo is
                        // loaded. Its adapter receives filteredFrames, and this activity is stored
                        // in its photos field.
                        if (!this.rvFrame.isShown()) {
                            selectTab(this.txtFrame);
                            this.rvFrame.setVisibility(View.VISIBLE);
                            this.rvFilter.setVisibility(View.GONE);
                            this.rvOverlay.setVisibility(View.GONE);
                            this.rvFrame.setHasFixedSize(true);
                            this.rvFrame.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                            MultiTypeAdapter frameAdapter = new MultiTypeAdapter(this, this.filteredFrames, 1);
                            this.rvFrame.setAdapter(frameAdapter);
                            frameAdapter.notifyDataSetChanged();
                            frameAdapter.photos = this;
                            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                            translateAnimation.setDuration(300);
                            this.rvFrame.startAnimation(translateAnimation);
                            return;
                        }
                        this.rvFrame.setVisibility(View.GONE);
                        return;
                    case R.id.txtSplash:
                        if (!this.rvOverlay.isShown()) {
                            if (this.photoBitmap == null) {
                                Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            selectTab(this.txtSplash);
                            this.rvOverlay.setVisibility(View.VISIBLE);
                            this.rvFrame.setVisibility(View.GONE);
                            this.rvFilter.setVisibility(View.GONE);
                            this.rvOverlay.setHasFixedSize(true);
                            this.rvOverlay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                            OverlayAdapter overlayAdapter = new OverlayAdapter(this);
                            this.rvOverlay.setAdapter(overlayAdapter);
                            overlayAdapter.notifyDataSetChanged();
                            TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                            translateAnimation2.setDuration(300);
                            this.rvOverlay.startAnimation(translateAnimation2);
                            return;
                        }
                        this.rvOverlay.setVisibility(View.GONE);
                        return;
                    case R.id.txtSticker:
                        // Opening stickers hides the lists and the bottom bar, then adds a new
                        // full-screen panel to ly_sub_function. Every tap that passes the photo
                        // check adds another panel.
                        if (this.photoBitmap == null) {
                            Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            selectTab(this.txtSticker);
                            this.rvFilter.setVisibility(View.GONE);
                            this.rvFrame.setVisibility(View.GONE);
                            this.rvOverlay.setVisibility(View.GONE);
                            llBottom.setVisibility(View.GONE);
                            // Held in an array so the controller can reach the panel it belongs to
                            FullScreenPanel[] panels = new FullScreenPanel[1];
                            panels[0] = new FullScreenPanel(this);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) panels[0].getLayoutParams();
                            // A panel without layout params gets full width and the screen height
                            // in pixels, for example 2340 on a 1080 x 2340 display.
                            int screenHeight = getResources().getDisplayMetrics().heightPixels;
                            if (layoutParams == null) {
                                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight);
                            }
                            panels[0].setLayoutParams(layoutParams);
                            this.ly_sub_function.addView(panels[0]);
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.ly_sub_function.getLayoutParams();
                            layoutParams2.bottomMargin = ScreenUtils.dpToPx(this, 0.0f);
                            panels[0].listener = new SubFunctionController(this, panels);
                            return;
                        }
                    default:
                        break;
                }
            } else {
                // The text tool hides all lists before the photo check, so even a refused tap
                // closes any open list.
                this.rvFrame.setVisibility(View.GONE);
                this.rvFilter.setVisibility(View.GONE);
                this.rvOverlay.setVisibility(View.GONE);
                if (this.photoBitmap == null) {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                    return;
                }
                selectTab(this.txtStatus);
                // This is a fullscreen AlertDialog, and the views of an AlertDialog exist only
                // after show(). That is why every findViewById below comes after the first show.
                this.textDialog = new AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
                this.textDialog.setView(getLayoutInflater().inflate(R.layout.frag_editor_text, null));
                this.textDialog.show();
                RelativeLayout controlLayout = (RelativeLayout) this.textDialog.findViewById(R.id.fg_editor_text_control_rl);
                // The control panel is sized to half the screen height and the full width, for
                // example 1170 x 1080 px on a 1080 x 2340 display; show is then called a second
                // time.
                WindowManager windowManager = (WindowManager) getSystemService("window");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                controlLayout.getLayoutParams().height = displayMetrics.heightPixels / 2;
                controlLayout.getLayoutParams().width = displayMetrics.widthPixels;
                this.textDialog.show();
                this.nameTextView = (TextView) this.textDialog.findViewById(R.id.TextviewName);
                this.colorImage = (ImageView) this.textDialog.findViewById(R.id.tvcolor);
                this.textIconView = (ImageView) this.textDialog.findViewById(R.id.ivtext);
                this.fontGridView = (GridView) this.textDialog.findViewById(R.id.gridViewFont);
                this.backgroundGridView = (GridView) this.textDialog.findViewById(R.id.gridViewBackground);
                EditText editText = (EditText) this.textDialog.findViewById(R.id.edittext);
                editText.setHintTextColor(Color.WHITE);
                // The preview text starts in the font at EditorConstants.fontIndex, which must lie
                // between 0 and 26, and in the colour stored in EditorConstants.textColor.
                this.nameTextView.setTypeface(Typeface.createFromAsset(getAssets(), this.fontFileNames[EditorConstants.fontIndex]));
                LinearLayout textLayout = (LinearLayout) this.textDialog.findViewById(R.id.edittextlayout);
                // The dialog opens with the text entry shown, the font grid hidden and the
                // background grid visible.
                textLayout.setVisibility(View.VISIBLE);
                this.fontGridView.setVisibility(View.GONE);
                this.nameTextView = (TextView) this.textDialog.findViewById(R.id.TextviewName);
                this.nameTextView.setHintTextColor(Color.WHITE);
                ImageView doneButton = (ImageView) this.textDialog.findViewById(R.id.action_done);
                ImageView cancelButton = (ImageView) this.textDialog.findViewById(R.id.action_cancel);
                ImageView fontButton = (ImageView) this.textDialog.findViewById(R.id.ivfont);
                this.fontGridView = (GridView) this.textDialog.findViewById(R.id.gridViewFont);
                this.backgroundGridView = (GridView) this.textDialog.findViewById(R.id.gridViewBackground);
                this.backgroundGridView.setVisibility(View.VISIBLE);
                this.nameTextView.setTextColor(EditorConstants.textColor);
                // Both grids use TextStyleAdapter, built with 0 for the font grid and 1 for the
                // background grid.
                TextStyleAdapter fontAdapter = new TextStyleAdapter(this, 0);
                TextStyleAdapter backgroundAdapter = new TextStyleAdapter(this, 1);
                this.fontGridView.setAdapter(fontAdapter);
                this.backgroundGridView.setAdapter(backgroundAdapter);

                // The font button gets FontPanelClickListener with 3 and the text icon gets
                // TextPanelClickListener with 2. Done, cancel and colour share
                // ToolbarClickListener and are told apart by 0, 1 and 2.
                fontButton.setOnClickListener(new FontPanelClickListener(this, editText, textLayout, 3));
                doneButton.setOnClickListener(new ToolbarClickListener(this, 0));
                cancelButton.setOnClickListener(new ToolbarClickListener(this, 1));
                this.colorImage.setOnClickListener(new ToolbarClickListener(this, 2));
                editText.addTextChangedListener(new TextInputWatcher(this, editText));
                this.textIconView.setOnClickListener(new TextPanelClickListener(this, textLayout, 2));
            }
        } else if (this.photoBitmap == null) {
            Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
        } else {
            // Reached only for txtRotate once a photo is loaded. Each tap turns the displayed
            // bitmap 90 degrees clockwise and swaps width and height, so 1028 x 771 becomes 771 x
            // 1028, and four taps return to the start. Like flip, it acts on what ivEditor shows.
            selectTab(this.txtRotate);
            if (this.ivEditor != null) {
                Matrix rotateMatrix = new Matrix();
                rotateMatrix.postRotate(90.0f);
                Bitmap bitmap = ((BitmapDrawable) this.ivEditor.getDrawable()).getBitmap();
                Bitmap copy = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                // Filtering is on for the rotation, unlike the flip. The output size is the source
                // size with width and height swapped.
                this.ivEditor.setImageBitmap(Bitmap.createBitmap(copy, 0, 0, copy.getWidth(), copy.getHeight(), rotateMatrix, true));
                return;
            }
            Toast.makeText(this, "choose photo to rotate", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Home opens the exit dialog just as Back does. Save needs a loaded photo and otherwise shows
     * save_error. Both paths still return the superclass result.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            showExitDialog();
        } else if (menuItem.getItemId() == R.id.action_save) {
            if (this.photoBitmap != null) {
                // Selection handles are hidden and the canvas invalidated before the snapshot, so
                // they are not drawn into the saved image.
                StickerCanvasView frameCanvasView = this.mStickerView;
                if (frameCanvasView != null) {
                    frameCanvasView.hideSelection();
                    frameCanvasView.invalidate();
                }
                // TemplateView.selectedItemView is read from the class itself rather than from an
                // instance. When it is set, its border and grid are switched off before the
                // snapshot.
                TemplateItemView templateView = TemplateView.selectedItemView;
                if (templateView != null) {
                    Boolean hidden = Boolean.FALSE;
                    templateView.setShowBorder(hidden);
                    TemplateView.selectedItemView.setShowBorder(hidden);
                    TemplateView.selectedItemView.setShowGrid(hidden);
                }
                try {
                    // The snapshot matches rlMain's current size in ARGB_8888, four bytes per
                    // pixel, so a 1080 x 1400 layout takes about 6 MB. A zero width or height
                    // makes createBitmap throw; that is caught and logged, and nothing is saved.
                    Bitmap snapshot = Bitmap.createBitmap(this.rlMain.getWidth(), this.rlMain.getHeight(), Bitmap.Config.ARGB_8888);
                    this.rlMain.draw(new Canvas(snapshot));
                    // SaveImageTask receives the snapshot and this activity as its SaveCallback.
                    new SaveImageTask(snapshot, this).execute(new Void[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Registration here is paired with unregistration in onStop, so overlayEvent receives events
     * only while the activity is started. The pairing also keeps a second register call from
     * hitting an already registered subscriber, which EventBus rejects with an exception.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * num indexes maskResIds, so it must be 0 to 83. The mask is drawn at alpha 127 (255 * 0.5
     * truncated) onto a transparent bitmap of its own size, and a screen blend combines it with
     * photoBitmap. Screen blending computes 1 - (1 - a) * (1 - b) per channel, so it only
     * brightens. As with filters, the result starts from photoBitmap and replaces what ivEditor
     * showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overlayEvent(Integer num) {
        GPUImageTwoInputFilter overlayFilter;
        this.overlayResId = maskResIds[num].intValue();
        try {
            overlayFilter = new GPUImageScreenBlendFilter();
            Log.e("opicityin pro", "127");
            Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), this.overlayResId);
            Bitmap overlayBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(overlayBitmap);
            // Fills the new bitmap with fully transparent black, so only the half-opacity mask
            // contributes to the blend input.
            canvas.drawARGB(0, 0, 0, 0);
            // Draw the mask at half opacity
            Paint paint = new Paint();
            paint.setAlpha((int) (255.0f * 0.5f));
            canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
            overlayFilter.setBitmap(overlayBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            overlayFilter = null;
        }
        GPUImage filterRenderer = new GPUImage(this);
        filterRenderer.setFilter(overlayFilter);
        this.ivEditor.setImageBitmap(filterRenderer.getBitmapWithFilterApplied(this.photoBitmap));
    }

    /**
     * Records the sticker without notifying listeners, unlike onSelectionChanged, which records
     * and forwards.
     */
    @Override
    public final void setCurrent(CanvasSticker sticker) {
        this.currentOverlay = sticker;
    }

    /**
     * Stores the selected sticker so that releaseCurrent acts on it, then passes the change on to
     * each listener.
     */
    @Override
    public final void onSelectionChanged(CanvasSticker sticker) {
        this.currentOverlay = sticker;
        if (this.callbacks != null) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((StickerCanvasListener) it.next()).onSelectionChanged(sticker);
            }
        }
    }

    /**
     * Forgets the current sticker without removing it from the canvas or recycling its bitmap,
     * then passes the call on to each listener. releaseCurrent is the call that actually removes a
     * sticker.
     */
    @Override
    public final void clearSelection() {
        this.currentOverlay = null;
        if (this.callbacks != null) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((StickerCanvasListener) it.next()).clearSelection();
            }
        }
    }
}
