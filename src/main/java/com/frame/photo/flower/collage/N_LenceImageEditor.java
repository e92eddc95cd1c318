/*
 * An image editor with the same tools as the 3D editor, reusing the n_3dimageeditor layout, for
 * the bitmap held in N_LenceEditor.pendingBitmap. A tap hides all five tool panels and then opens
 * or applies the chosen tool. Rotate, mirror and reset act on the shown image at once. Filter,
 * overlay and seek tools copy the shown image into editBitmap and render each choice from that
 * copy. Overlay positions arrive as Integer events on EventBus while the screen is started. OK
 * puts the shown image in the static resultBitmap and finishes with RESULT_OK and an empty Intent.
 */
package com.frame.photo.flower.collage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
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
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import unnamed.EditorSeekListener;
import unnamed.OnFilterSelectedListener;
import unnamed.OverlayItem;
import unnamed.Overlays;
import unnamed.ScreenUtils;

public class N_LenceImageEditor extends Activity implements View.OnClickListener, OnFilterSelectedListener {
    /**
     * The image that reset returns to; onCreate takes it from N_LenceEditor, and each gallery pick
     * replaces it.
     */
    public static Bitmap pendingBitmap;
    /**
     * The caller reads the finished image here after RESULT_OK; onCreate sets it to null so an
     * older result is not reused.
     */
    public static Bitmap resultBitmap;
    public ImageView editableImage;
    public SeekBar blurSeekBar;
    public SeekBar contrastSeekBar;
    public SeekBar sharpnessSeekBar;
    public LinearLayout sharpenLayout;
    public LinearLayout blendLayout;
    public LinearLayout blurLayout;
    public LinearLayout contrastLayout;
    public LinearLayout effectLayout;
    public LinearLayout mirrorLayout;
    public LinearLayout changePhotoLayout;
    public LinearLayout resetLayout;
    public String imagePath;
    /**
     * Copy of the shown image taken when a filter, overlay or seek tool opens; each render starts
     * from it.
     */
    public Bitmap editBitmap;
    public ImageView okButton;
    public LinearLayout rotateLayout;
    public ProgressDialog progressDialog;
    public RecyclerView overlayRecyclerView;
    public RecyclerView filterRecyclerView;
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Every tool panel is hidden before the switch, so tapping any control, including the
        // image itself, closes whatever panel was open.
        blurSeekBar.setVisibility(View.GONE);
        contrastSeekBar.setVisibility(View.GONE);
        overlayRecyclerView.setVisibility(View.GONE);
        sharpnessSeekBar.setVisibility(View.GONE);
        filterRecyclerView.setVisibility(View.GONE);

        switch (id){
            case R.id.effect:
            {
                ScreenUtils.initFilters();
                // The current image is copied before the filter list appears; each pick renders
                // from this copy, so choosing another filter replaces the previous one.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                filterRecyclerView.setVisibility(View.VISIBLE);
                filterRecyclerView.setHasFixedSize(true);
                filterRecyclerView.setLayoutManager(new LinearLayoutManager(N_LenceImageEditor.this,LinearLayoutManager.HORIZONTAL,false));
                FilterListAdapter adapter = new FilterListAdapter(this,2);
                filterRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Filter picks reach onFilterSelected through OnFilterSelectedListener.
                adapter.cache = this;
                // Slides the list up from 50 px below its place over 300 ms.
                final Animation animation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                animation.setDuration(300L);
                filterRecyclerView.startAnimation(animation);
                break;
            }
            case R.id.sharpen:
            {
                // The sharpness bar, whose listener was built with index 0, adjusts from this
                // copy.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                sharpnessSeekBar.setVisibility(View.VISIBLE);

                break;
            }
            case R.id.rorate:
            {
                Matrix ma = new Matrix();
                // Each tap turns the image 90 degrees clockwise, for example 1000x800 to 800x1000.
                ma.postRotate(90);
                Bitmap bt = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();

                Bitmap nnn = Bitmap.createScaledBitmap(bt, bt.getWidth(), bt.getHeight(), true);
                // The rotated bitmap is drawn from a same-size scaled copy with bilinear
                // filtering.
                Bitmap rotatedBitmap = Bitmap.createBitmap(nnn, 0, 0, nnn.getWidth(), nnn.getHeight(), ma, true);
                editableImage.setImageBitmap(rotatedBitmap);
                break;
            }
            case R.id.mirror:
            {
                Bitmap oldbt = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                Matrix ma = new Matrix();
                // A negative x scale mirrors the image horizontally; the size is unchanged, as the
                // log line reports.
                ma.preScale(-1, 1);
                Bitmap pp = Bitmap.createBitmap(oldbt,0,0,oldbt.getWidth(),oldbt.getHeight(),ma,false);
                editableImage.setImageBitmap(pp);
                Log.e("mirror", pp.getWidth() + ":" + pp.getHeight());
                break;
            }
            case R.id.blend:
            {
                overlayRecyclerView.setVisibility(View.VISIBLE);
                // Overlay picks come back through EventBus to overlayEvent3D, which renders on
                // this copy, so a new overlay replaces the last one.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                overlayRecyclerView.setHasFixedSize(true);
                overlayRecyclerView.setLayoutManager(new LinearLayoutManager(N_LenceImageEditor.this, LinearLayoutManager.HORIZONTAL, false));
                OverlayAdapter adapter = new OverlayAdapter(this);
                overlayRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                final Animation startAnimation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                startAnimation.setDuration(300L);
                overlayRecyclerView.startAnimation(startAnimation);
                break;
            }
            case R.id.changePhoto:
            {
                // The chosen photo is handled in onActivityResult under request code 92.
                Intent i = new Intent( Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 92);
                break;
            }
            case R.id.reset:
            {
                // Shows pendingBitmap again, which is the starting image or the last picked photo,
                // discarding later edits.
                editableImage.setImageBitmap(null);
                editableImage.setImageBitmap(pendingBitmap);
                break;
            }
            case R.id.contrast:
            {
                contrastSeekBar.setVisibility(View.VISIBLE);
                // The contrast bar, whose listener was built with index 1, adjusts from this copy.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                Log.e("contrast", editBitmap.getWidth()+":"+editBitmap.getHeight());
                break;
            }
            case R.id.blur:
            {
                // The blur bar, whose listener was built with index 2, adjusts from this copy.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                blurSeekBar.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.oktested:
            {
                // The result is handed over through the static field, and the Intent is left
                // empty.
                resultBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.n_3dimageeditor);
        // The static is read before the image view is filled further down, because that view shows
        // pendingBitmap.
        pendingBitmap = N_LenceEditor.pendingBitmap;
        resultBitmap = null;
        sharpnessSeekBar = ((SeekBar)this.findViewById(R.id.sharpnesseek));
        editableImage = ((ImageView)this.findViewById(R.id.editableimage));
        effectLayout = ((LinearLayout)this.findViewById(R.id.effect));
        rotateLayout = ((LinearLayout)this.findViewById(R.id.rorate));
        mirrorLayout = ((LinearLayout)this.findViewById(R.id.mirror));
        contrastLayout = ((LinearLayout)this.findViewById(R.id.contrast));
        blendLayout = ((LinearLayout)this.findViewById(R.id.blend));
        resetLayout = ((LinearLayout)this.findViewById(R.id.reset));
        blurLayout = ((LinearLayout)this.findViewById(R.id.blur));
        sharpenLayout = ((LinearLayout)this.findViewById(R.id.sharpen));
        changePhotoLayout = ((LinearLayout)this.findViewById(R.id.changePhoto));
        blurSeekBar = ((SeekBar)this.findViewById(R.id.blurseek));
        contrastSeekBar = ((SeekBar)this.findViewById(R.id.contrastseek));
        okButton = ((ImageView)this.findViewById(R.id.oktested));
        overlayRecyclerView =  findViewById(R.id.rv_overlay);
        filterRecyclerView =  findViewById(R.id.rv_filter);
        editableImage.setImageBitmap(pendingBitmap);
        editableImage.setOnClickListener((View.OnClickListener)this);
        effectLayout.setOnClickListener(this);
        rotateLayout.setOnClickListener(this);
        mirrorLayout.setOnClickListener(this);
        contrastLayout.setOnClickListener(this);
        blendLayout.setOnClickListener(this);
        resetLayout.setOnClickListener(this);
        blurLayout.setOnClickListener(this);
        sharpenLayout.setOnClickListener(this);
        changePhotoLayout.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // The same listener class serves each bar, told apart by the index: 0 for sharpness, 1 for
        // contrast, 2 for blur.
        sharpnessSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 0));
        contrastSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 1));
        blurSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only answers to the changePhoto request (code 92) with RESULT_OK and data are handled.
        if (requestCode == 92 && resultCode == RESULT_OK && null != data)
        {
            try
            {
                Uri selectedImage = data.getData();
                String[] filePathColumn = new String[] {
                        MediaStore.Images.Media.DATA };
                // Looks up the picked photo's file path through its DATA column; the cursor is
                // closed in the finally block even if reading fails.
                Cursor cursor = getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imagePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                // A null result from decoding, or a missing cursor, raises an exception that the
                // catch below turns into a toast.
                Bitmap bm = BitmapFactory.decodeFile(imagePath);

                // scale to 800 px keeping the aspect ratio
                float ratio = (float) bm.getWidth() / bm.getHeight();
                int nw = 800;
                int nh;
                // The long side is scaled to 800 px: 2000x1000 has ratio 2 and becomes 800x400,
                // while 900x1800 has ratio 0.5 and becomes 400x800. A square photo goes to the
                // else branch and still comes out 800x800.
                if (ratio > 1) {
                    nh = (int) (800 / ratio);
                }

                else {
                    nw = (int) (ratio * 800);
                    nh = 800;
                }

                Bitmap scaled = Bitmap.createScaledBitmap(bm, nw, nh, true);
                editableImage.setImageBitmap(scaled);
                // The new photo becomes the image that reset restores.
                pendingBitmap= scaled;

            }
            catch (Exception e)
            {
                // On failure the toast is the only effect; the displayed image and pendingBitmap
                // are left unchanged.
                Toast.makeText(this, getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG).show();
            }
        }
    }



    @Override
    public final void onFilterSelected(final int index) {

        // The index selects an entry of Overlays.items, cast to OverlayItem, from which
        // ScreenUtils builds the GPUImage filter.
        OverlayItem overlayItem = (OverlayItem) Overlays.items.get(index);
        GPUImageFilter filter = ScreenUtils.createFilter(this,overlayItem);
        final GPUImage renderer = new GPUImage(this);
        renderer.setFilter(filter);
        // Each pick gets a new GPUImage that renders editBitmap and replaces the shown image, so
        // filters do not stack.
        editableImage.setImageBitmap(renderer.getBitmapWithFilterApplied(editBitmap));
    }


    @Override
    public final void onStart() {
        // Registered only while started, so overlay events reach this screen only while it is
        // visible.
        EventBus.getDefault().register(this);
        super.onStart();
    }


    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread because it sets the image view. overlayResIds[overlayPos] is
     * stored in the static overlayResId before createOverlay runs, and a position past the array's
     * end throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overlayEvent3D(Integer overlayPos) {
        N_uniqimageeditor.overlayResId= N_uniqimageeditor.overlayResIds[overlayPos];
        GPUImageTwoInputFilter overlay = N_uniqimageeditor.createOverlay(this);
        GPUImage stickyRenderer = new GPUImage(this);
        stickyRenderer.setFilter(overlay);
        // The two-input overlay filter is applied to editBitmap, so a new overlay replaces the
        // previous one instead of stacking.
        editableImage.setImageBitmap(stickyRenderer.getBitmapWithFilterApplied(editBitmap));
    }
}
