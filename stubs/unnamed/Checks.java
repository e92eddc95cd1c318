// Stand-in for the mobile-ads SDK's null check helper (not rebuilt here).
package unnamed;

public final class Checks {
    public static Object requireNonNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static Object checkProvided(Object reference) {
        return requireNonNull(reference);
    }
}
