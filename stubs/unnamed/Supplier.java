// Stand-in for the supplier interface of the bundled library code (not rebuilt here).
package unnamed;

public interface Supplier {
    Object createInstance();
}
