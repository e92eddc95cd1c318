// Stand-in for protobuf-lite's NewInstanceSchemas (only its lite mode number is read).
package unnamed;

public final class NewInstanceSchemas {
    public static final int MODE = 1;
}
