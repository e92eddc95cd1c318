// Stand-in for a result consumer interface of the bundled library code (not rebuilt here).
package unnamed;

public interface ResultSink {
    void onResult(Object result);
}
