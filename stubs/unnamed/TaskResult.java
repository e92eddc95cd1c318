// Stand-in for Play services' TaskCompletionSource: a future completed with a result, an
// exception, or canceled.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class TaskResult {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void cancel(boolean mayInterrupt) {
        future.cancel(mayInterrupt);
    }

    public void setResult(Object result) {
        future.complete(result);
    }

    public void setException(Exception exception) {
        future.completeExceptionally(exception);
    }
}
