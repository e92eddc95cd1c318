/*
 * Provides a process-wide singleton, a shared default listener and an AtomicReference that starts
 * out empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public static final ConfigHolderListener DEFAULT_LISTENER = new ConfigHolderListener();
    public final AtomicReference reference = new AtomicReference<>();
}
