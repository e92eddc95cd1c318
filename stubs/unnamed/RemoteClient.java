// Stand-in for Play services' remote service client (not rebuilt here).
package unnamed;

public interface RemoteClient {
    boolean isConnected();

    boolean isConnecting();

    void disconnect();
}
