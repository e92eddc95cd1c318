// Stand-in for a mobile-ads SDK internal (not rebuilt here): a pending pipeline result.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class PendingResult {
    public final CompletableFuture<Object> future;

    public PendingResult(CompletableFuture<Object> future) {
        this.future = future;
    }
}
