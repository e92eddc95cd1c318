// Stand-in for a trim-memory callback interface of the bundled library code (not rebuilt here).
package unnamed;

public interface MemoryListener {
    void onTrimMemory(int level);
}
