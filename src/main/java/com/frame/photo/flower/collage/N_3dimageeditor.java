/*
 * A single-image editor for the bitmap handed over in N_3dframeeditor.pendingBitmap. The user can
 * rotate, mirror, apply GPUImage filters or overlays, adjust sharpness, contrast and blur with
 * seek bars, swap in another gallery photo, or reset. onClick hides every tool panel, then opens
 * or applies the one tapped. The filter, overlay and seek tools first copy the shown bitmap into
 * editBitmap and render from that copy. Filter picks arrive through onFilterSelected, and overlay
 * picks arrive as Integer events on EventBus, which is registered only between onStart and onStop.
 * Confirming stores the shown bitmap in the static resultBitmap and finishes with RESULT_OK and an
 * empty Intent.
 */
package com.frame.photo.flower.collage;

import android.app.Activity;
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
import unnamed.EditorSeekListener;
import unnamed.OnFilterSelectedListener;
import unnamed.OverlayItem;
import unnamed.Overlays;
import unnamed.ScreenUtils;

public class N_3dimageeditor extends Activity implements View.OnClickListener,OnFilterSelectedListener {
    /**
     * The caller reads this after RESULT_OK, since the result Intent carries no data. onCreate
     * clears it so a value from an earlier session is not taken as a new result.
     */
    public static Bitmap resultBitmap;
    /**
     * Base image that reset restores; copied from N_3dframeeditor on create and replaced by each
     * photo picked through changePhoto.
     */
    public static Bitmap pendingBitmap;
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
    /**
     * File path of the last picked photo, read from the MediaStore DATA column.
     */
    public String imagePath;
    /**
     * Copy of the shown image taken when a filter, overlay or seek tool opens; renders start from
     * it, so a new choice replaces the previous one.
     */
    public Bitmap editBitmap;
    public ImageView okButton;
    public LinearLayout rotateLayout;
    public RecyclerView overlayRecyclerView;
    public RecyclerView filterRecyclerView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 92 is the request code used by the changePhoto case; other codes, cancelled picks and
        // empty results are ignored.
        if (requestCode == 92 && resultCode == RESULT_OK && null != data)
        {
            try
            {
                //獲取選中文件的定位符
                Uri selectedImage = data.getData();
                //使用ContentProvider通過URI獲取原始圖片
                //定義要查詢的字段
                String[] filePathColumn = new String[] {
                        MediaStore.Images.Media.DATA };
                //通過ContentProvider查詢URI
                Cursor cursor = getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                try {
                    cursor.moveToFirst();
                    //取得圖片的存儲路徑
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imagePath = cursor.getString(columnIndex);
                } finally {
                    //關閉Cursor
                    cursor.close();
                }
                // The file is decoded at full size and then scaled; a failed path lookup or decode
                // ends as an exception caught below.
                Bitmap bm = BitmapFactory.decodeFile(imagePath);

                //將其顯示在ImageView上
                // scale to 800 px keeping the aspect ratio
                float ratio = (float) bm.getWidth() / bm.getHeight();
                int nw = 800;
                int nh;
                // The long side becomes 800 px: 1600x1200 gives a ratio of 1.333 and 800x600,
                // while 600x1200 gives 0.5 and 400x800. A square photo takes this branch and
                // becomes 800x800.
                if (ratio >= 1) {
                    nh = (int) (800 / ratio);
                }

                else {
                    nw = (int) (ratio * 800);
                    nh = 800;
                }

                Bitmap scaled = Bitmap.createScaledBitmap(bm, nw, nh, true);
                editableImage.setImageBitmap(scaled);
                // The scaled photo becomes the new reset target.
                pendingBitmap= scaled;

            }
            catch (Exception e)
            {
                // Any failure in the lookup, decode or scaling only shows this toast; the shown
                // image and the reset target stay as they were.
                Toast.makeText(this, getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG).show();
            }
        }
    }



    @Override
    public final void onFilterSelected(final int index) {

        // index is a position in the shared Overlays.items list; the element is cast to
        // OverlayItem and turned into a GPUImage filter.
        OverlayItem overlayItem = (OverlayItem) Overlays.items.get(index);
        GPUImageFilter filter = ScreenUtils.createFilter(this,overlayItem);
        final GPUImage renderer = new GPUImage(this);
        renderer.setFilter(filter);
        // A new GPUImage renders editBitmap, the copy taken when the effect panel opened, so a
        // second filter replaces the first instead of stacking on it.
        editableImage.setImageBitmap(renderer.getBitmapWithFilterApplied(editBitmap));
    }

    @Override
    public final void onClick(View view) {
        // All five tool panels are hidden first, so at most one is visible after the switch.
        int id = view.getId();
        blurSeekBar.setVisibility(View.GONE);
        contrastSeekBar.setVisibility(View.GONE);
        overlayRecyclerView.setVisibility(View.GONE);
        sharpnessSeekBar.setVisibility(View.GONE);
        filterRecyclerView.setVisibility(View.GONE);

        switch (id){
            case R.id.effect:
            {
                ScreenUtils.initFilters();
                // The shown bitmap is copied before the list appears, so each filter is applied to
                // the image as it was at this moment.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                filterRecyclerView.setVisibility(View.VISIBLE);
                filterRecyclerView.setHasFixedSize(true);
                filterRecyclerView.setLayoutManager(new LinearLayoutManager(N_3dimageeditor.this,LinearLayoutManager.HORIZONTAL,false));
                FilterListAdapter adapter = new FilterListAdapter(this,2);
                filterRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Filter picks come back to onFilterSelected through OnFilterSelectedListener.
                adapter.cache = this;
                // The panel slides up 50 px into place over 300 ms.
                final Animation animation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                animation.setDuration(300L);
                filterRecyclerView.startAnimation(animation);
                break;
            }
            case R.id.sharpen:
            {
                // The sharpness bar works from this copy; its listener is built with index 0 in
                // onCreate.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                sharpnessSeekBar.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.rorate:
            {
                // Rotation applies at once, 90 degrees clockwise per tap, so an 800x600 image
                // becomes 600x800.
                Matrix ma = new Matrix();
                ma.postRotate(90);
                Bitmap bt = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();

                // A same-size copy is made, then a rotated copy of it is drawn with filtering on.
                Bitmap nnn = Bitmap.createScaledBitmap(bt, bt.getWidth(), bt.getHeight(), true);
                Bitmap rotatedBitmap = Bitmap.createBitmap(nnn, 0, 0, nnn.getWidth(), nnn.getHeight(), ma, true);
                editableImage.setImageBitmap(rotatedBitmap);
                break;
            }
            case R.id.mirror:
            {
                Bitmap oldbt = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                Matrix ma = new Matrix();
                // preScale(-1, 1) flips the image left to right; width and height stay the same,
                // as the log line shows.
                ma.preScale(-1, 1);
                Bitmap pp = Bitmap.createBitmap(oldbt,0,0,oldbt.getWidth(),oldbt.getHeight(),ma,false);
                editableImage.setImageBitmap(pp);
                Log.e("mirror", pp.getWidth() + ":" + pp.getHeight());
                break;
            }
            case R.id.blend:
            {
                // The overlay list opens, and each choice comes back as an Integer event to
                // overlayEvent3D, which renders from the copy taken below.
                overlayRecyclerView.setVisibility(View.VISIBLE);
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                overlayRecyclerView.setHasFixedSize(true);
                overlayRecyclerView.setLayoutManager(new LinearLayoutManager(N_3dimageeditor.this, LinearLayoutManager.HORIZONTAL, false));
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
                // Opens the gallery picker; onActivityResult handles the answer under code 92.
                Intent i = new Intent( Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 92);
                break;
            }
            case R.id.reset:
            {
                // Clearing the view and then showing pendingBitmap returns to the last loaded
                // photo and drops all edits since then.
                editableImage.setImageBitmap(null);
                editableImage.setImageBitmap(pendingBitmap);
                break;
            }
            case R.id.contrast:
            {
                // The contrast bar's listener is built with index 1 and works from the copy taken
                // here.
                contrastSeekBar.setVisibility(View.VISIBLE);
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                Log.e("contrast", editBitmap.getWidth()+":"+editBitmap.getHeight());
                break;
            }
            case R.id.blur:
            {
                // The blur bar's listener is built with index 2 and works from this copy.
                editBitmap = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                blurSeekBar.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.oktested:
            {
                // The shown bitmap, with all edits applied, becomes the result for the caller.
                Bitmap fil = ((BitmapDrawable)editableImage.getDrawable()).getBitmap();
                resultBitmap =fil;
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.n_3dimageeditor);
        // This must run before the image view is filled below, because that view shows
        // pendingBitmap.
        pendingBitmap = N_3dframeeditor.pendingBitmap;
        resultBitmap =null;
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
        // One listener class serves all three bars, told apart by the index passed: 0 for
        // sharpness, 1 for contrast, 2 for blur.
        sharpnessSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 0));
        contrastSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 1));
        blurSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 2));
    }


    @Override
    public final void onStart() {
        // Overlay events reach this screen only while it is registered, that is, between onStart
        // and onStop.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates the image view. The position indexes
     * N_uniqimageeditor.overlayResIds and is stored in the static overlayResId before
     * createOverlay is called; a position outside the array throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void overlayEvent3D(Integer overlayPos) {
        N_uniqimageeditor.overlayResId= N_uniqimageeditor.overlayResIds[overlayPos];
        GPUImageFilter overlay = N_uniqimageeditor.createOverlay(this);
        GPUImage stickyRenderer = new GPUImage(this);
        stickyRenderer.setFilter(overlay);
        // Like onFilterSelected, this draws on editBitmap, so overlays do not stack.
        editableImage.setImageBitmap(stickyRenderer.getBitmapWithFilterApplied(editBitmap));
    }
}
