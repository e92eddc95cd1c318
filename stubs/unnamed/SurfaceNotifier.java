// Stand-in for a media library's surface listener notifier (not rebuilt here): the handler events
// go through, may be null.
package unnamed;

public class SurfaceNotifier {
    public final Object handler;

    public SurfaceNotifier(Object handler) {
        this.handler = handler;
    }
}
