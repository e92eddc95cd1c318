// Stand-in for the mobile-ads SDK's signal-request listener (not rebuilt here): its event log,
// counters and report sink; a timeout goes to logcat.
package unnamed;

import android.util.Log;

public class TimeoutListener {
    public final EventLog eventLog;
    public final CounterService counters;
    public final ReportSink timer;

    public TimeoutListener(EventLog eventLog, CounterService counters, ReportSink timer) {
        this.eventLog = eventLog;
        this.counters = counters;
        this.timer = timer;
    }

    public void recordTimeout(String requestId, int elapsedMs, String reason, boolean success) {
        Log.w("Ads", requestId + ": " + reason + " after " + elapsedMs + " ms");
    }
}
