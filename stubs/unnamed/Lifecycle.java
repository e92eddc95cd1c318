// Stand-in for a start/destroy callback interface of the bundled library code (not rebuilt here).
package unnamed;

public interface Lifecycle {
    void onStart();

    void onDestroy();
}
