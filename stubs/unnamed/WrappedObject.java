// Stand-in for Play services' wrapped object handle (IObjectWrapper, not rebuilt here).
package unnamed;

public interface WrappedObject {
}
