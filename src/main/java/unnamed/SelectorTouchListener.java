/*
 * Swaps a SelectorImageView to its selected asset while pressed and back when released or
 * cancelled, clicking only when the finger lifts inside the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.frame.photo.flower.collage.SelectorImageView;

/** Shows a SelectorImageView's selected asset while it is pressed, and clicks on release. */
public final class SelectorTouchListener implements View.OnTouchListener {
    public final SelectorImageView view;
    public final int mode;

    public SelectorTouchListener(SelectorImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every action returns true, so this listener takes the whole gesture and the view's own
        // click handling never runs.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                // With no selected asset the image stays as it is while pressed.
                if (view.selectedAssetPath != null) {
                    view.loadAsset(view.selectedAssetPath);
                }
                return true;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                // A view left selected by the click keeps showing the selected asset.
                if (!view.isSelected()) {
                    view.loadCurrentAsset();
                }
                // Coordinates are view-local, so a release dragged outside (x below 0 or at width
                // or beyond) gives no click.
                if (event.getX() >= 0 && event.getX() < view.getWidth() && event.getY() >= 0 && event.getY() < view.getHeight()) {
                    view.performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch restores the image but never clicks.
                view.setPressed(false);
                if (!view.isSelected()) {
                    view.loadCurrentAsset();
                }
                return true;
            default:
                return true;
        }
    }
}
