// Stand-in for a finish callback interface of the bundled library code (not rebuilt here).
package unnamed;

public interface Finisher {
    void onFinish();
}
