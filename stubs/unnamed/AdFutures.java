// Stand-in for the mobile-ads SDK's future helpers (not rebuilt here): completed results and
// completion callbacks on an executor.
package unnamed;

import java.util.concurrent.Executor;

public final class AdFutures {

    public static void addCallback(ResultFuture future, ContextCallback callback, Executor executor) {
        future.whenCompleteAsync((result, error) -> {
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(error);
            }
        }, executor);
    }

    public static AsyncResult immediateResult(Object value) {
        return () -> value;
    }
}
