package unnamed;

import java.util.concurrent.Future;

/** The running load of one album's photos; cancelled when the picker closes. */
public final class PhotoLoader {
    public final Future<?> future;

    public PhotoLoader(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }
}
