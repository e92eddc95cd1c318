// Stand-in for the mobile-ads SDK's background banner load (not rebuilt here): ads never load,
// so running it does nothing.
package unnamed;

import android.content.Context;

public final class BannerLoadTask implements Runnable {
    public final Context context;
    public final AdRequestAdapter request;
    public final AdLoadCallback callback;

    public BannerLoadTask(Context context, AdRequestAdapter request, AdLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
