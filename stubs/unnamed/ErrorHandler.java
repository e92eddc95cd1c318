// Stand-in for an error callback interface of the bundled library code (not rebuilt here).
package unnamed;

public interface ErrorHandler {
    void onError(Throwable error);
}
