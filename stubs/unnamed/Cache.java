// Stand-in for a library cache built from a module (not rebuilt here): the module it serves.
package unnamed;

public class Cache {
    public final Object owner;

    public Cache(Object owner) {
        this.owner = owner;
    }
}
