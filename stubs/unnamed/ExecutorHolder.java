// Stand-in for a mobile-ads SDK internal (not rebuilt here): the direct executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor defaultExecutor = Runnable::run;
}
