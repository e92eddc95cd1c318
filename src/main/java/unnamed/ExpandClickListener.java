package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.frame.photo.flower.collage.ShareActivity;

/**
 * A tap on the zoomed image shrinks it back onto the thumbnail and brings the bars back.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final Rect startBounds;
    public final float startScale;

    public ExpandClickListener(ShareActivity activity, Rect startBounds, float startScale) {
        this.activity = activity;
        this.startBounds = startBounds;
        this.startScale = startScale;
    }

    @Override
    public void onClick(View view) {
        final ShareActivity share = this.activity;
        if (share.expandAnimator != null) {
            share.expandAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(share.expandedImage, View.X, startBounds.left))
                .with(ObjectAnimator.ofFloat(share.expandedImage, View.Y, startBounds.top))
                .with(ObjectAnimator.ofFloat(share.expandedImage, View.SCALE_X, startScale))
                .with(ObjectAnimator.ofFloat(share.expandedImage, View.SCALE_Y, startScale))
                .with(ObjectAnimator.ofFloat(share.topAlbumLayout, View.ALPHA, 1.0f))
                .with(ObjectAnimator.ofFloat(share.shareContainer, View.ALPHA, 1.0f))
                .with(ObjectAnimator.ofFloat(share.photoPathText, View.ALPHA, 0.0f));
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                collapse(share);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                collapse(share);
            }
        });
        set.start();
        share.expandAnimator = set;
    }

    private static void collapse(ShareActivity share) {
        share.expandedImage.setVisibility(View.INVISIBLE);
        share.photoPathText.setVisibility(View.INVISIBLE);
        share.photoInfoText.setVisibility(View.INVISIBLE);
        share.expandAnimator = null;
    }
}
