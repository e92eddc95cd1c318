// Stand-in for the obfuscated fragment class (name "h") of an older androidx.fragment release, as
// decompiled into unnamed/TransitionEndListener; androidx.fragment 1.4.1 no longer keeps a running
// remove animator on the fragment. Only the animator slot that listener uses is here.
package androidx.fragment.app;

import android.animation.Animator;

public class h {
    private Animator animator;

    /** The animator that is removing this fragment's view, or null. */
    public Animator getAnimator() {
        return animator;
    }

    public void setAnimator(Animator animator) {
        this.animator = animator;
    }
}
