// Stand-in for the mobile-ads SDK's hashing base (not rebuilt here): the lock and an MD5 digest,
// or null where the platform has none.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashingBase {
    public final Object lock = new Object();

    public MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public abstract byte[] hash(String text);
}
