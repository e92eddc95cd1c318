// Stand-in for three callback interfaces of the bundled library code (not rebuilt here): a failed
// request, a value applied to a target, and a surface that became ready.
package unnamed;

public interface Callback {
    void onFailure(String requestId, int elapsedMs, String reason, boolean success);

    void apply(Object target);

    void onSurfaceReady();
}
