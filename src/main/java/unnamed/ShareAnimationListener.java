package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.frame.photo.flower.collage.ShareActivity;

/**
 * Forgets the share screen's zoom animation once it ends or is cancelled (kind 2 = zoom in).
 */
public final class ShareAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ShareActivity activity;

    public ShareAnimationListener(int kind, ShareActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.expandAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        activity.expandAnimator = null;
    }
}
