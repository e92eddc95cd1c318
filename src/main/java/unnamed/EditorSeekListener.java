package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.frame.photo.flower.collage.N_3dimageeditor;
import com.frame.photo.flower.collage.N_LenceImageEditor;
import com.frame.photo.flower.collage.N_uniqimageeditor;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Seek bar of the single-image editors: mode 0 sharpen, 1 contrast, 2 blur. Each change renders
 * the picture the tool was opened on (the editor's snapshot) at the bar's strength and shows it.
 */
public final class EditorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;
    public final int mode;

    public EditorSeekListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // Sharpness -4..4 around 0, contrast 0..4 around 1, blur size 0..5, for progress 0..max.
    public static GPUImageFilter filterFor(int mode, float fraction) {
        switch (mode) {
            case 0:
                return new GPUImageSharpenFilter(fraction * 8f - 4f);
            case 1:
                return new GPUImageContrastFilter(fraction * 2f);
            default:
                return new GPUImageGaussianBlurFilter(fraction * 5f);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bitmap source;
        ImageView target;
        if (activity instanceof N_uniqimageeditor) {
            source = ((N_uniqimageeditor) activity).sourceBitmap;
            target = ((N_uniqimageeditor) activity).editableImage;
        } else if (activity instanceof N_3dimageeditor) {
            source = ((N_3dimageeditor) activity).editBitmap;
            target = ((N_3dimageeditor) activity).editableImage;
        } else {
            source = ((N_LenceImageEditor) activity).editBitmap;
            target = ((N_LenceImageEditor) activity).editableImage;
        }
        if (source == null) {
            return;
        }
        float fraction = seekBar.getMax() > 0 ? progress / (float) seekBar.getMax() : 0f;
        GPUImage gpuImage = new GPUImage(activity);
        gpuImage.setFilter(filterFor(mode, fraction));
        target.setImageBitmap(gpuImage.getBitmapWithFilterApplied(source));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
