// Stand-in for androidx.emoji2's background metadata load task (internal shape). There is no font
// provider to load from in this build, so the task only lets its executor wind down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitRunnable implements Runnable {
    public final Object owner;
    public final InitConfig config;
    public final ThreadPoolExecutor executor;

    public InitRunnable(Object owner, InitConfig config, ThreadPoolExecutor executor) {
        this.owner = owner;
        this.config = config;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
