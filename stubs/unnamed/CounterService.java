// Stand-in for the mobile-ads SDK's event counters (not rebuilt here).
package unnamed;

public interface CounterService {
    void increment(String requestId, String event);
}
