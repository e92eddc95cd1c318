// Stand-in for a merged static helper of the bundled library code (not rebuilt here): argument
// and state checks, and the mobile-ads SDK's version lookup, which finds nothing since the SDK is
// not rebuilt.
package unnamed;

import android.content.Context;

public final class Assertions {

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks that the first count elements are not null. */
    public static void checkElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    public static VersionInfo fetchVersion(Context context, String packageName, String versionCode) {
        return null;
    }
}
