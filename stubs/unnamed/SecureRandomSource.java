// Stand-in for Tink's per-thread SecureRandom (not on the build path).
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomSource {
    public static final ThreadLocal<SecureRandom> source = ThreadLocal.withInitial(SecureRandom::new);
}
