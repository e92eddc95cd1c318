// Stand-in for protobuf's UnsafeUtil byte helpers (private there): a byte inside an object is
// read or written through the aligned int word that holds it.
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Reads and writes one byte inside an object through the aligned four-byte int that holds it, with
 * the byte's bit shift set by its offset within that int and the chosen byte order.
 */
public final class MemoryFieldHelper {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = findUnsafe();

    private static Unsafe findUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static void putByte(Object instance, long offset, byte value, int shift) {
        long wordOffset = offset & ~3L;
        int word = UNSAFE.getInt(instance, wordOffset);
        int mask = 0xFF << shift;
        UNSAFE.putInt(instance, wordOffset, (word & ~mask) | ((value & 0xFF) << shift));
    }

    private static byte getByte(Object instance, long offset, int shift) {
        return (byte) (UNSAFE.getInt(instance, offset & ~3L) >>> shift);
    }

    public static void putByteBigEndian(Object instance, long offset, byte value) {
        putByte(instance, offset, value, (3 - (int) (offset & 3)) * 8);
    }

    public static void putByteLittleEndian(Object instance, long offset, byte value) {
        putByte(instance, offset, value, ((int) (offset & 3)) * 8);
    }

    public static boolean getBooleanBigEndian(long offset, Object instance) {
        return getByte(instance, offset, (3 - (int) (offset & 3)) * 8) != 0;
    }

    public static boolean getBooleanLittleEndian(long offset, Object instance) {
        return getByte(instance, offset, ((int) (offset & 3)) * 8) != 0;
    }
}
