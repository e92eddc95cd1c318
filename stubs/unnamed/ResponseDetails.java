// Stand-in for the mobile-ads SDK's ad response details (not rebuilt here).
package unnamed;

public interface ResponseDetails {
}
