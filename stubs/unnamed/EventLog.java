// Stand-in for the mobile-ads SDK's request event log (not rebuilt here).
package unnamed;

public interface EventLog {
    void log(String requestId, String event);
}
