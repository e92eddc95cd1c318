// Stand-in for a mobile-ads SDK internal (not rebuilt here): the upload task, built from its dependencies.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class UploadTask {
    public final Context context;
    public final Executor executor;
    public final AdsComponent component;
    public final UploadSettings settings;
    public final UploadStore store;
    public final TaskSequence sequence;
    public final ResponseInfo responseInfo;

    public UploadTask(Context context, Executor executor, AdsComponent component, UploadSettings settings, UploadStore store, TaskSequence sequence, ResponseInfo responseInfo) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.settings = settings;
        this.store = store;
        this.sequence = sequence;
        this.responseInfo = responseInfo;
    }
}
