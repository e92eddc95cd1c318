// Stand-in for a release callback interface of the bundled library code (not rebuilt here).
package unnamed;

public interface Releasable {
    void release();
}
