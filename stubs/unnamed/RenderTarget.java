// Stand-in for a mobile-ads SDK internal (not rebuilt here): the view an ad renders into.
package unnamed;

import android.view.View;

public final class RenderTarget {
    public final View view;
    public final Object extra;
    public final ViewPool pool;
    public final AdSizeEntry size;

    public RenderTarget(View view, Object extra, ViewPool pool, AdSizeEntry size) {
        this.view = view;
        this.extra = extra;
        this.pool = pool;
        this.size = size;
    }
}
