// Stand-in for the mobile-ads SDK's version info record (not rebuilt here).
package unnamed;

public interface VersionInfo {
    boolean isValid();

    String getHash();

    boolean isActive();

    VersionConfig getConfig();
}
