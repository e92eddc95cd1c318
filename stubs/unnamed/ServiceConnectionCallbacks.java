// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks.
package unnamed;

public interface ServiceConnectionCallbacks {
    void onSuspended(int cause);
}
