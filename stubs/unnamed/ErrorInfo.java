// Stand-in for the mobile-ads SDK's error report defaults (not rebuilt here).
package unnamed;

public final class ErrorInfo {
    public static final Object instance = new Object();
}
