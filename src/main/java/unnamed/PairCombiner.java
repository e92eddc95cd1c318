/*
 * A Callable that waits on two async results and combines their values into one object. Kind 0
 * builds a MergedResult from the first value and the second's value and tag. Any other kind pairs
 * two strings in a TaggedStrings.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairCombiner implements Callable {
    public final int kind;
    public final AsyncResult firstFuture;
    public final AsyncResult secondFuture;

    public PairCombiner(AsyncResult future, Scheduler scheduler, int kind) {
        this.kind = kind;
        this.firstFuture = future;
        this.secondFuture = scheduler;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                return new MergedResult(((FirstValue) this.firstFuture.get()), ((SecondValue) this.secondFuture.get()).value, ((SecondValue) this.secondFuture.get()).tag);
            default:
                return new TaggedStrings(1, (String) this.firstFuture.get(), (String) this.secondFuture.get());
        }
    }
}
