// Stand-in for a mobile-ads SDK internal (not rebuilt here): two merged classes: the listener set a custom renderer notifies, and a pipeline stage over a pending result (next stage, transform, build).
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskNode {
    public AtomicBoolean started;
    public ClickListeners clickListener;
    public ImpressionListeners impressionListener;
    public EventListeners eventListener;
    public VideoListeners videoListener;
    public LoadListeners loadListener;

    public final PlacementConfig placement;
    public final TaskEvent event;
    public final PendingResult input;

    public TaskNode(int kind) {
        this.placement = null;
        this.event = null;
        this.input = null;
    }

    public TaskNode(PlacementConfig placement, TaskEvent event, Object extra, Object emptyResult, List dependencies,
            PendingResult input) {
        this.placement = placement;
        this.event = event;
        this.input = input;
    }

    public TaskNode nextStage(TaskEvent next) {
        return new TaskNode(placement, next, null, TaskDefaults.emptyResult, Collections.emptyList(), input);
    }

    /** The stage's result becomes the function's value once the input completes. */
    public TaskNode transform(ConstantFunction function, Executor executor) {
        CompletableFuture<Object> next = input.future.thenApplyAsync(ignored -> function.value, executor);
        return new TaskNode(placement, event, null, TaskDefaults.emptyResult, Collections.emptyList(), new PendingResult(next));
    }

    public PendingResult build() {
        return input;
    }
}
