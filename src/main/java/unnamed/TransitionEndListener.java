/*
 * When an animation ends, finishes the view's pending transition in its parent and clears the
 * fragment's animator. If the fragment had an animator and the view is no longer a child of the
 * parent, it then calls the fragment manager with the fragment and the cancellation signal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup parent;
    public final View view;
    public final androidx.fragment.app.h fragment;
    public final androidx.fragment.app.m fragmentManager;
    public final CancellationSignal cancelSignal;

    public TransitionEndListener(ViewGroup viewGroup, View view, androidx.fragment.app.h fragment, androidx.fragment.app.m fragmentManager, CancellationSignal cancelSignal) {
        super();
        this.parent = viewGroup;
        this.view = view;
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.cancelSignal = cancelSignal;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewGroup viewGroup = this.parent;
        View view = this.view;
        viewGroup.endViewTransition(view);
        androidx.fragment.app.h fragment = this.fragment;
        Animator animator2 = fragment.getAnimator();
        // The animator is read before it is cleared, so the check below can still see whether one
        // was set.
        fragment.setAnimator(null);
        // indexOfChild returns -1 for a view that is not a child. A view that is still attached,
        // or a null animator, ends the method here.
        if (animator2 == null || viewGroup.indexOfChild(view) >= 0) {
            return;
        }
        this.fragmentManager.c(fragment, this.cancelSignal);
    }
}
