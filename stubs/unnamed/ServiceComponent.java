// Stand-in for the mobile-ads SDK's service component interface (not rebuilt here).
package unnamed;

public interface ServiceComponent {
    ServiceState getServiceState();

    ConfigSnapshot getConfigSnapshot();

    RequestPipeline getRequestPipeline();
}
