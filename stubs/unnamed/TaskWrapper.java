// Stand-in for a mobile-ads SDK internal (not rebuilt here): a numbered wrapper of a pipeline call.
package unnamed;

import java.util.concurrent.Callable;

public final class TaskWrapper implements Callable {
    public final int kind;
    public final Callable call;

    public TaskWrapper(int kind, Callable call) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public Object call() throws Exception {
        return call.call();
    }
}
