/*
 * Builds the slideshow pages on demand. Each page is a new ImageView added to the pager's
 * container and removed again when the pager drops it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.frame.photo.flower.collage.activity.SlideShowActivity;

/**
 * The slideshow's pages: one full-size image per path of activity.images.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    public final SlideShowActivity activity;

    public ImagePagerAdapter(SlideShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return activity.images == null ? 0 : activity.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads the path asynchronously; the view is returned at once and filled when the
        // load ends.
        Glide.with(activity).load(activity.images.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the ImageView itself, as instantiateItem returns it.
        return view == object;
    }

    /** Pages are rebuilt after a change, so a deleted image's page goes away. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
