/*
 * A single-image editing screen that starts from the static N_uniqframeeditor.cachedBitmap and
 * shows it in editableImage. Mirror, rotate and reset change the displayed bitmap directly.
 * Effect, blend, blur, contrast and sharpen first snapshot the displayed bitmap into sourceBitmap,
 * then reveal a list or slider whose choices are rendered from that snapshot with GPUImage.
 * Overlay picks arrive as Integer events on the EventBus, which is registered only between onStart
 * and onStop; filter picks come back through onFilterSelected. OK stores the displayed bitmap in
 * the static resultBitmap and finishes with RESULT_OK.
 */
package com.frame.photo.flower.collage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.adapter.FilterListAdapter;
import com.frame.photo.flower.collage.adapter.OverlayAdapter;
import com.photoflower.photo.frame.collage.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import unnamed.EditorSeekListener;
import unnamed.OnFilterSelectedListener;
import unnamed.OverlayItem;
import unnamed.Overlays;
import unnamed.ScreenUtils;

public class N_uniqimageeditor extends Activity implements View.OnClickListener,OnFilterSelectedListener {
    /**
     * Request code for the gallery pick; onActivityResult ignores results with any other code.
     */
    final static int CHOOSE_PHOTO_CODE = 92;
    /**
     * Drawable ids that overlayEvent3D indexes with the Integer it receives; the static block at
     * the end of the class fills the array.
     */
    public static final Integer[] overlayResIds;
    /**
     * Read by createOverlay; overlayEvent3D sets it just before each call, so the two must stay in
     * that order.
     */
    public static int overlayResId;
    /**
     * Set to the displayed bitmap when OK is pressed and cleared in each onCreate, so it stays
     * null unless the latest session ended through OK.
     */
    public static Bitmap resultBitmap = null;
    /**
     * The bitmap that reset restores; onCreate takes it from N_uniqframeeditor.cachedBitmap, and a
     * gallery pick replaces it.
     */
    public static Bitmap originalBitmap = null;
    /**
     * Returns a normal-blend filter whose bitmap is the overlayResId drawable redrawn at alpha 127,
     * roughly half of 255. Returns null if anything throws, for example when decodeResource yields
     * null.
     */
    public static GPUImageTwoInputFilter createOverlay(Context context) {
        try {
            // Builds the blend filter by reflection through its no-argument constructor; any
            // failure falls to the catch below and yields null.
            GPUImageTwoInputFilter overlay = ((Class<GPUImageNormalBlendFilter>) GPUImageNormalBlendFilter.class).newInstance();
            Log.e("opicityin pro", "127");
            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), overlayResId);
            // A transparent canvas of the same size receives the overlay drawn at alpha 127,
            // giving a half-transparent copy to blend with.
            Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawARGB(0, 0, 0, 0);
            Paint paint = new Paint();
            paint.setAlpha(127);
            canvas.drawBitmap(decodeResource, 0.0f, 0.0f, paint);
            overlay.setBitmap(createBitmap);
            return overlay;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public LinearLayout effectButton;
    public LinearLayout resetButton;
    public LinearLayout rotateButton;
    public LinearLayout mirrorButton;
    public LinearLayout contrastButton;
    public LinearLayout blendButton;
    public LinearLayout blurButton;
    public LinearLayout sharpenButton;
    public RecyclerView overlayList;
    public RecyclerView filterList;
    public LinearLayout changePhotoButton;
    /**
     * Every tool reads the working image back from editableImage as a BitmapDrawable, so it must
     * always be given a bitmap through setImageBitmap.
     */
    public ImageView okButton,editableImage;
    public SeekBar sharpenSeekBar,contrastSeekBar,blurSeekBar;
    public String imagePath;
    /**
     * The snapshot that filters and overlays render from, so a new pick replaces the previous
     * effect instead of stacking on it.
     */
    public Bitmap sourceBitmap;
    public ProgressDialog progressDialog;

    @Override
    public final void onFilterSelected(int i) {
        // Renders from sourceBitmap, which is only set when a tool panel such as the effect list
        // is opened; i indexes Overlays.items.
        GPUImageFilter filter = ScreenUtils.createFilter(this, (OverlayItem) Overlays.items.get(i));
        GPUImage filterRenderer = new GPUImage(this);
        filterRenderer.setFilter(filter);
        editableImage.setImageBitmap(filterRenderer.getBitmapWithFilterApplied(sourceBitmap));
    }

    /**
     * Handles the gallery pick from changePhoto.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PHOTO_CODE && resultCode == RESULT_OK && data != null) {
            try {
                // Resolves the picked Uri to a file path through the MediaStore "_data" column. A
                // null cursor or an empty result throws, and the outer catch then shows a toast.
                String[] filePathColumn = {"_data"};
                Cursor query = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                try {
                    query.moveToFirst();
                    imagePath = query.getString(query.getColumnIndex(filePathColumn[0]));
                } finally {
                    query.close();
                }
                // decodeFile returns null for an unreadable file; the getWidth call then throws,
                // and the outer catch shows the toast.
                Bitmap decoded = BitmapFactory.decodeFile(imagePath);
                float width = (float) decoded.getWidth();
                int scaledWidth = 800;
                int scaledHeight;
                // The longer side becomes 800 and the other is derived from it. For example,
                // 1600x1200 gives 1.333 and an 800x600 bitmap, and 1000x2000 gives 0.5 and 400x800.
                float ratio = width / (float) decoded.getHeight();
                // A square image has a ratio of exactly 1, so it takes the else branch and becomes
                // 800x800.
                if (ratio > 1.0f) {
                    scaledHeight = (int) (((float) 800) / ratio);
                } else {
                    scaledWidth = (int) (ratio * 800);
                    scaledHeight = 800;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, true);
                editableImage.setImageBitmap(scaled);
                // The scaled copy becomes the new reset target, replacing the bitmap this screen
                // started with.
                originalBitmap = scaled;
            } catch (Exception unused) {
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Each click hides all five panels first, so afterwards only the chosen tool's own panel
        // is visible; mirror, rotate, reset and changePhoto leave all of them hidden.
        blurSeekBar.setVisibility(View.GONE);
        contrastSeekBar.setVisibility(View.GONE);
        overlayList.setVisibility(View.GONE);
        sharpenSeekBar.setVisibility(View.GONE);
        filterList.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.blend:
                    overlayList.setVisibility(View.VISIBLE);
                    // Snapshot taken before the overlay list appears; overlayEvent3D renders every
                    // overlay from this bitmap.
                    sourceBitmap = ((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                    overlayList.setHasFixedSize(true);
                    overlayList.setLayoutManager(new LinearLayoutManager(N_uniqimageeditor.this, LinearLayoutManager.HORIZONTAL, false));
                    RecyclerView.Adapter overlayAdapter = new OverlayAdapter(N_uniqimageeditor.this);
                    overlayList.setAdapter(overlayAdapter);
                    overlayAdapter.notifyDataSetChanged();
                    // Slides the list up from 50 px below its place over 300 ms.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 50, 0);
                    animation.setDuration((long) 300);
                    overlayList.startAnimation(animation);
                break;
            case R.id.blur:
                sourceBitmap = ((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                blurSeekBar.setVisibility(View.VISIBLE);
                break;
            case R.id.changePhoto:
                Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back in onActivityResult under CHOOSE_PHOTO_CODE.
                startActivityForResult(intent, CHOOSE_PHOTO_CODE);
                break;
            case R.id.contrast:
                contrastSeekBar.setVisibility(View.VISIBLE);
                sourceBitmap = ((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                Log.e("contrast", sourceBitmap.getWidth()+":"+sourceBitmap.getHeight());
                break;
            case R.id.effect:
                ScreenUtils.initFilters();
                sourceBitmap = ((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                filterList.setVisibility(View.VISIBLE);
                filterList.setHasFixedSize(true);
                filterList.setLayoutManager(new LinearLayoutManager(N_uniqimageeditor.this, LinearLayoutManager.HORIZONTAL, false));
                FilterListAdapter filterAdapter = new FilterListAdapter(N_uniqimageeditor.this, 2);
                filterList.setAdapter(filterAdapter);
                filterAdapter.notifyDataSetChanged();
                // The adapter reports back to this activity through cache.
                filterAdapter.cache = N_uniqimageeditor.this;
                animation = new TranslateAnimation(0, 0, 50, 0);
                animation.setDuration((long) 300);
                filterList.startAnimation(animation);
                break;
            case R.id.mirror:
                Bitmap bmp = ((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                Matrix m = new Matrix();
                // A horizontal flip keeps the bitmap's size, so an 800x600 bitmap stays 800x600.
                m.preScale(-1, 1);
                Bitmap dst = Bitmap.createBitmap(bmp, 0, 0,bmp.getWidth(), bmp.getHeight(), m, false);

                editableImage.setImageBitmap(dst);
                Log.e("mirror", dst.getWidth()+":"+dst.getHeight());
                break;
            case R.id.oktested:
                // Whatever is displayed at this moment, with any applied effects, becomes the
                // result.
                resultBitmap=((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.reset:
                editableImage.setImageBitmap(null);
                // Discards every change made since originalBitmap was last set, including mirror
                // and rotation.
                editableImage.setImageBitmap(originalBitmap);
                break;
            case R.id.rorate:
                Matrix matrix = new Matrix();
                // A 90-degree turn swaps the dimensions, so 800x600 becomes 600x800; four presses
                // return to the start.
                matrix.postRotate(90);
                Bitmap bitmap = ((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                editableImage.setImageBitmap(bitmap);
                break;
            case R.id.sharpen:
                sourceBitmap = ((BitmapDrawable) editableImage.getDrawable()).getBitmap();
                sharpenSeekBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_3dimageeditor);
        // Static hand-off, so N_uniqframeeditor.cachedBitmap has to be set before this activity
        // starts.
        originalBitmap =N_uniqframeeditor.cachedBitmap;
        // Clears any result left by an earlier session so it can't be mistaken for this one.
        resultBitmap=null;
        overlayList = (RecyclerView) findViewById(R.id.rv_overlay);
        filterList = (RecyclerView) findViewById(R.id.rv_filter);

        sharpenSeekBar = (SeekBar) findViewById(R.id.sharpnesseek);
        editableImage = (ImageView) findViewById(R.id.editableimage);
        effectButton = (LinearLayout) findViewById(R.id.effect);
        rotateButton=(LinearLayout)findViewById(R.id.rorate);
        mirrorButton=(LinearLayout)findViewById(R.id.mirror);
        contrastButton=(LinearLayout)findViewById(R.id.contrast);
        blendButton=(LinearLayout)findViewById(R.id.blend);
        resetButton=(LinearLayout)findViewById(R.id.reset);
        blurButton=(LinearLayout)findViewById(R.id.blur);
        sharpenButton=(LinearLayout)findViewById(R.id.sharpen);
        changePhotoButton=(LinearLayout)findViewById(R.id.changePhoto);
        blurSeekBar=(SeekBar)findViewById(R.id.blurseek);
        contrastSeekBar=(SeekBar)findViewById(R.id.contrastseek);
        okButton=findViewById(R.id.oktested);
        editableImage.setImageBitmap(originalBitmap);


        // The image's id matches no case in onClick, so tapping it only hides whichever panel is
        // open.
        editableImage.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        mirrorButton.setOnClickListener(this);
        contrastButton.setOnClickListener(this);
        blendButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        blurButton.setOnClickListener(this);
        sharpenButton.setOnClickListener(this);
        changePhotoButton.setOnClickListener(this);
        okButton.setOnClickListener(this);


        // Each slider gets its own listener, with mode 0 for sharpen, 1 for contrast and 2 for
        // blur.
        sharpenSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 0));
        contrastSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(N_uniqimageeditor.this, 1));
        blurSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(N_uniqimageeditor.this, 2));

    }


    @Override
    public final void onStart() {
        //we have to register our bus to receive any event
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        //if we stop listening to any event, we need to unregister the topic
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. num must be a valid index into overlayResIds, or the lookup throws.
     * The overlay is rendered from the sourceBitmap taken when blend was opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overlayEvent3D(Integer num) {
        this.overlayResId = overlayResIds[num];
        GPUImageFilter createOverlay = createOverlay(N_uniqimageeditor.this);
        GPUImage filterRenderer = new GPUImage(N_uniqimageeditor.this);
        filterRenderer.setFilter(createOverlay);
        editableImage.setImageBitmap(filterRenderer.getBitmapWithFilterApplied(N_uniqimageeditor.this.sourceBitmap));
    }

    static {
        // Position n in this array is the overlay that an event carrying n selects, so reordering
        // the entries changes which overlay each pick applies.
        overlayResIds = new Integer[]{
                R.drawable.gradient1, R.drawable.i_mask_bokeh_1,
                R.drawable.i_mask_bokeh_2, R.drawable.i_mask_bokeh_3, R.drawable.i_mask_bokeh_4, R.drawable.i_mask_bokeh_5, R.drawable.i_mask_bokeh_6, R.drawable.i_mask_bokeh_7, R.drawable.i_mask_bokeh_8, R.drawable.i_mask_bokeh_9, R.drawable.i_mask_bokeh_10, R.drawable.i_mask_bokeh_11, R.drawable.i_mask_bokeh_12, R.drawable.i_mask_bokeh_13, R.drawable.i_mask_bokeh_14, R.drawable.i_mask_bokeh_15, R.drawable.i_mask_bokeh_16, R.drawable.i_mask_bokeh_17, R.drawable.i_mask_bokeh_18, R.drawable.i_mask_bokeh_19, R.drawable.i_mask_bokeh_20, R.drawable.i_mask_bokeh_21, R.drawable.i_mask_bokeh_22, R.drawable.i_mask_bokeh_23, R.drawable.i_mask_bokeh_24, R.drawable.i_mask_bokeh_25, R.drawable.i_mask_bokeh_26, R.drawable.i_mask_bokeh_27, R.drawable.i_mask_bokeh_28, R.drawable.i_mask_bokeh_29, R.drawable.i_mask_bokeh_30, R.drawable.i_mask_bokeh_31, R.drawable.i_mask_artistic_1,
                R.drawable.i_mask_artistic_2, R.drawable.i_mask_artistic_3, R.drawable.i_mask_artistic_4, R.drawable.i_mask_artistic_5, R.drawable.i_mask_artistic_6, R.drawable.i_mask_artistic_7, R.drawable.i_mask_artistic_8, R.drawable.i_mask_artistic_9, R.drawable.i_mask_artistic_10, R.drawable.i_mask_artistic_11, R.drawable.i_mask_artistic_12, R.drawable.i_mask_artistic_13, R.drawable.i_mask_artistic_14, R.drawable.i_mask_artistic_15, R.drawable.i_mask_artistic_16, R.drawable.i_mask_artistic_17, R.drawable.i_mask_lights_1,
                R.drawable.i_mask_lights_3, R.drawable.i_mask_lights_4, R.drawable.i_mask_lights_5, R.drawable.i_mask_lights_6, R.drawable.i_mask_lights_7, R.drawable.i_mask_lights_8, R.drawable.i_mask_lights_9, R.drawable.i_mask_lights_10, R.drawable.i_mask_lights_11, R.drawable.i_mask_lights_12, R.drawable.i_mask_lights_13, R.drawable.i_mask_lights_14, R.drawable.i_mask_lights_15, R.drawable.i_mask_lights_16, R.drawable.i_mask_lights_17, R.drawable.i_mask_lights_18, R.drawable.i_mask_lights_20, R.drawable.i_mask_lights_21, R.drawable.i_mask_lights_22, R.drawable.i_mask_lights_23, R.drawable.i_mask_lights_24, R.drawable.i_mask_lights_25, R.drawable.i_mask_lights_27, R.drawable.i_mask_lights_28, R.drawable.i_mask_lights_29, R.drawable.i_mask_lights_30, R.drawable.i_mask_lights_31, R.drawable.i_mask_lights_32, R.drawable.i_mask_lights_33, R.drawable.i_mask_lights_34, R.drawable.i_mask_lights_35, R.drawable.i_mask_lights_36, R.drawable.i_mask_lights_37, R.drawable.i_mask_lights_38
        };
    }
}
