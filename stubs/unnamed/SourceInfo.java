// Stand-in for the mobile-ads SDK's response source descriptor (not rebuilt here).
package unnamed;

public class SourceInfo {
}
