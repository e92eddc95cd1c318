// Stand-in for protobuf's UnsafeUtil.MemoryAccessor (private there): the Unsafe it works through.
package unnamed;

import sun.misc.Unsafe;

public abstract class BaseMemoryAccessor {
    /**
     * The field is typed as a plain Object, whereas protobuf's own MemoryAccessor keeps it typed
     * as sun.misc.Unsafe.
     */
    public final Object unsafe;

    public BaseMemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract byte readByte(long address);

    public abstract double readDouble(long offset, Object instance);

    public abstract float readFloat(long offset, Object instance);

    public abstract void copyToByteArray(long srcAddress, byte[] dest, long offset, long length);

    public abstract void putBoolean(Object instance, long offset, boolean value);

    public abstract void putByte(Object instance, long offset, byte value);

    public abstract void putDouble(Object instance, long offset, double value);

    public abstract void putFloat(Object instance, long offset, float value);

    public abstract boolean readBoolean(long offset, Object instance);
}
