// Stand-in for the mobile-ads SDK's settable future (not rebuilt here).
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
}
