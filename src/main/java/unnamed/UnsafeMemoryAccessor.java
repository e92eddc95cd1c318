/*
 * Memory accessor that reads raw addresses through libcore's Memory and reads or writes object
 * fields through the Unsafe held by the base class. Doubles and floats are stored as their raw bit
 * patterns in long and int slots, while booleans and bytes go to MemoryFieldHelper variants chosen
 * by the platform's byte order.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

/**
 * A {@link BaseMemoryAccessor} that reads raw memory through libcore's {@link Memory} and object
 * fields through {@link Unsafe}.
 */
public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final byte readByte(long address) {
    return Memory.peekByte(address);
  }

  @Override
  public final double readDouble(long address, Object instance) {
    // Here address is a field offset within instance, and the long's bits are reinterpreted as a
    // double with no numeric conversion.
    return Double.longBitsToDouble(((Unsafe) unsafe).getLong(instance, address));
  }

  @Override
  public final float readFloat(long address, Object instance) {
    return Float.intBitsToFloat(((Unsafe) unsafe).getInt(instance, address));
  }

  @Override
  public final void copyToByteArray(long srcAddr, byte[] dest, long offset, long length) {
    // Offset and length are cast to int because peekByteArray takes int arguments.
    Memory.peekByteArray(srcAddr, dest, (int) offset, (int) length);
  }

  @Override
  public final void putBoolean(Object instance, long orffset, boolean value) {
    // Booleans are written as one byte, 1 for true and 0 for false, through the helper that
    // matches the platform's byte order.
    if (MemoryFieldHelper.IS_BIG_ENDIAN) {
      MemoryFieldHelper.putByteBigEndian(instance, orffset, value ? (byte) 1 : (byte) 0);
    } else {
      MemoryFieldHelper.putByteLittleEndian(instance, orffset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final void putByte(Object instance, long orffset, byte value) {
    if (MemoryFieldHelper.IS_BIG_ENDIAN) {
      MemoryFieldHelper.putByteBigEndian(instance, orffset, value);
    } else {
      MemoryFieldHelper.putByteLittleEndian(instance, orffset, value);
    }
  }

  @Override
  public final void putDouble(Object instance, long orffset, double value) {
    ((Unsafe) unsafe).putLong(instance, orffset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object instance, long orffset, float value) {
    ((Unsafe) unsafe).putInt(instance, orffset, Float.floatToIntBits(value));
  }

  @Override
  public final boolean readBoolean(long orffset, Object instance) {
    // Uses the same byte-order choice as putBoolean, so a value written there reads back unchanged
    // here.
    if (MemoryFieldHelper.IS_BIG_ENDIAN) {
      return MemoryFieldHelper.getBooleanBigEndian(orffset, instance);
    } else {
      return MemoryFieldHelper.getBooleanLittleEndian(orffset, instance);
    }
  }
}
