// Stand-in for the mobile-ads SDK's callback run when the remote service future completes (ads not
// rebuilt: it only logs the outcome).
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ContextCallback {
    public final Context context;

    public ContextCallback(Context context) {
        this.context = context;
    }

    public void onSuccess(Object result) {
        Log.d("Ads", "remote service ready");
    }

    public void onFailure(Throwable error) {
        Log.d("Ads", "remote service failed", error);
    }
}
