// Stand-in for the mobile-ads SDK's version config record (not rebuilt here).
package unnamed;

public interface VersionConfig {
    boolean isReady();

    long getVersion();
}
