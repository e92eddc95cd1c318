/*
 * AsyncTask base that holds a RenderStep and, when the task ends, detaches from an optional
 * TaskHost and asks it to finish.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class AsyncResultTask extends AsyncTask {
    public final RenderStep config;
    public TaskHost listener;

    public AsyncResultTask(RenderStep basePlusDelegate) {
        this.config = basePlusDelegate;
    }

    public void deliverResult(String string) {
        TaskHost basePlusDelegate = this.listener;
        if (basePlusDelegate != null) {
            // Cleared before finish runs, so finish sees no running task.
            basePlusDelegate.currentTask = null;
            basePlusDelegate.finish();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The result must be a String, or this cast throws.
        deliverResult((String) result);
    }
}
