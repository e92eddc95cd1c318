/*
 * Marker interface adding nothing to Closeable, so implementers only provide close().
 */
package unnamed;

import java.io.Closeable;

public interface ResourceCloseable extends Closeable {}
