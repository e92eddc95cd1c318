// Stand-in for androidx.core's priority thread (package-private there): a named thread that runs
// at the given process priority.
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {
    private final int priority;

    public PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
