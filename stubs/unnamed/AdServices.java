// Stand-in for the mobile-ads SDK's services singleton (not rebuilt here): only its clock, which
// is the system clock.
package unnamed;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Object clock = new Object();
}
