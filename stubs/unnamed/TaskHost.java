// Stand-in for the mobile-ads SDK's ad load task host (not rebuilt here). Ads never load: start
// does nothing; finish only drops the current task.
package unnamed;

import android.content.Context;

public class TaskHost {
    public Object currentTask;
    public final Context context;
    public final AdFormat format;
    public final Object request;

    public TaskHost(Context context, AdFormat format, Object request, Object extras, int flags) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    public void start(AdLoadCallback callback) {
    }

    public void finish() {
        currentTask = null;
    }
}
