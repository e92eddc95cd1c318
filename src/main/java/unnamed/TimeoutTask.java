/*
 * A Runnable that reports a timeout for a request unless its result is already done. Under the
 * shared lock it records the time elapsed since startTime and logs and counts a timeout for the
 * request id. It then submits a failed report with the reason Timeout and sets the result to
 * false.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutTask implements Runnable {
    public final TimeoutListener listener;
    public final ResultHolder requestFuture;
    public final String requestId;
    public final ReportBuilder reporter;
    public final long startTime;
    public final Object lock;

    public TimeoutTask(
            long startTime,
            ResultHolder result,
            TimeoutListener timeoutListener,
            ReportBuilder adEventBuilder,
            Object lock,
            String requestId) {
        this.listener = timeoutListener;
        this.lock = lock;
        this.requestFuture = result;
        this.requestId = requestId;
        this.startTime = startTime;
        this.reporter = adEventBuilder;
    }

    @Override
    public final void run() {
        TimeoutListener timeoutListener = this.listener;
        Object lock = this.lock;
        ResultHolder result = this.requestFuture;
        String requestId = this.requestId;
        long startTime = this.startTime;
        ReportBuilder adEventBuilder = this.reporter;
        // Throws NullPointerException before locking if no listener was given.
        timeoutListener.getClass();
        // Completion code that takes the same lock cannot run between the done check and the
        // failure reporting.
        synchronized (lock) {
            if (!result.future.isDone()) {
                AdServices.instance.clock.getClass();
                // startTime must come from elapsedRealtime for this difference to mean anything;
                // the difference is cast to int milliseconds.
                timeoutListener.recordTimeout(
                        requestId,
                        (int) (SystemClock.elapsedRealtime() - startTime),
                        "Timeout.",
                        false
                );
                EventLog eventLogListener = timeoutListener.eventLog;
                eventLogListener.log(requestId, "timeout");
                CounterService counterService = timeoutListener.counters;
                counterService.increment(requestId, "timeout");

                // Use the adEventBuilder to submit the timeout event
                ReportSink sink = timeoutListener.timer;
                adEventBuilder.addReason("Timeout");
                adEventBuilder.setSuccess(false);// Set the event as failure
                // The result is set to false only after the report is submitted; a result already
                // done when the lock is taken gets none of these steps.
                sink.submit(adEventBuilder.build());

                // Set the requestResult to false
                result.set(false);
            }
        }
    }
}
