// Stand-in for a mobile-ads SDK internal (not rebuilt here): the owner of a weak reference to a context.
package unnamed;

import java.lang.ref.WeakReference;

public class ContextOwner {
    public WeakReference contextReference;
}
