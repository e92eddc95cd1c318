// Stand-in for the mobile-ads SDK's metrics owner (not rebuilt here).
package unnamed;

public class MetricsHolder {
    public MetricsSink metrics;
}
