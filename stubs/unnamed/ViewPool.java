// Stand-in for a mobile-ads SDK internal (not rebuilt here): a pool of views of the given capacity.
package unnamed;

public final class ViewPool {
    public final int capacity;

    public ViewPool(int capacity) {
        this.capacity = capacity;
    }
}
