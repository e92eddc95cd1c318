// Stand-in for the mobile-ads SDK's listenable future interface (not rebuilt here).
package unnamed;

import java.util.concurrent.ExecutionException;

public interface AsyncResult {
    Object get() throws InterruptedException, ExecutionException;
}
