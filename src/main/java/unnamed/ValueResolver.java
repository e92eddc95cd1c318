/*
 * Resolves a raw token string to a value and may fail with a security exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ValueResolver {

    Object resolve(String rawToken) throws GeneralSecurityException;
}
