// Stand-in for a mobile-ads SDK internal (not rebuilt here): the pipeline executor: runs a call and hands back its pending result.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class ListeningTaskExecutor implements TaskExecutor {
    public final Executor executor;

    public ListeningTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public PendingResult submit(TaskWrapper task) {
        return new PendingResult(CompletableFuture.supplyAsync(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }
}
