/*
 * Fades both icons of a PasswordToggle in step with a ValueAnimator, turning each animated float
 * into an alpha and redrawing the host view.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PasswordToggle showPasswordEditText;

    public AlphaAnimatorListener(PasswordToggle showPasswordEditText) {
        this.showPasswordEditText = showPasswordEditText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedValue = (Float) animator.getAnimatedValue();
        // The cast truncates, so an animated value of 0.5 gives alpha 127.
        int alpha = (int) (animatedValue * 255.0f);
        PasswordToggle toggle = this.showPasswordEditText;
        toggle.firstIcon.setAlpha(alpha);
        toggle.secondIcon.setAlpha(alpha);
        toggle.hostView.invalidate();
    }
}
