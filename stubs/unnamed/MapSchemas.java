// Stand-in for protobuf-lite's MapFieldSchemas (only its lite mode number is read).
package unnamed;

public final class MapSchemas {
    public static final int MODE = 1;
}
