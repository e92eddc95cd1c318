// Stand-in for protobuf-lite's ListFieldSchemas (only its lite mode number is read).
package unnamed;

public final class ListSchemas {
    public static final int MODE = 1;
}
