// Stand-in for the obfuscated callback type (name "m") of an older androidx.fragment release, as
// decompiled into unnamed/TransitionEndListener: told when a fragment's remove animation is over.
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

public interface m {
    /** The fragment's exit animation finished; signal is the one the animation was started with. */
    void c(h fragment, CancellationSignal signal);
}
