// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener.
package unnamed;

public interface ServiceFailureListener {
}
