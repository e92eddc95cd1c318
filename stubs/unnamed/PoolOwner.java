// Stand-in for the Glide component that owns a pooled request (internal shape): its bitmap pool.
package unnamed;

public class PoolOwner {
    public Object bitmapPool;
}
