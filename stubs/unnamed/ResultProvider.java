// Stand-in for Play services' task continuation / completion interfaces (not rebuilt here).
package unnamed;

public interface ResultProvider {
    Object resolveResult(ResultHolder result);

    void onComplete(ResultHolder result);
}
