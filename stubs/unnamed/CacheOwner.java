// Stand-in for the owner a library cache key points at (origin not identified): its id.
package unnamed;

public class CacheOwner {
    public Object id;
}
