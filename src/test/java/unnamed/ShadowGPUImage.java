package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for GPUImage: Robolectric has no OpenGL ES, so the filter is recorded and the picture
 * comes back as a copy, which lets the tests follow the editors' filter paths to their result.
 * Use with @Config(shadows = ShadowGPUImage.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage").
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    public static GPUImageFilter lastFilter;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        lastFilter = filter;
    }

    @Implementation
    protected void deleteImage() {
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
