// Stand-in for Play services' app set ID client wrapper (not rebuilt here): the client to retry.
package unnamed;

public class ResultSource {
    public ResultClient client;
}
