// Stand-in for Play services' app set ID client (not rebuilt here).
package unnamed;

public interface ResultClient {
    ResultHolder getResult();
}
