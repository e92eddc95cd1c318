/*
 * A hash key pairing an object with its owner; two keys are equal only when they hold the very
 * same key object and equal owners.
 */
package unnamed;

public final class CacheKey {
    public final Object key;
    public final CacheOwner owner;
    /**
     * Starts true; volatile so a change made on one thread is seen by others.
     */
    public volatile boolean valid;


    public CacheKey(Object key, CacheOwner owner) {
        this.key = key;
        this.owner = owner;
        this.valid = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return this.key == cacheKey.key && this.owner.equals(cacheKey.owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.id.hashCode() + this.key.hashCode();
    }
}
