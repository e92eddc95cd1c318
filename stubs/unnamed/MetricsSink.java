// Stand-in for the mobile-ads SDK's metrics interface (not rebuilt here).
package unnamed;

public interface MetricsSink {
    void recordTiming(int event, long elapsedMs);

    void recordError(int event, long elapsedMs, Object extra, Object detail, String message);
}
