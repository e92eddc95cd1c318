// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the event listener set.
package unnamed;

public class ListenersFactory implements ValueSource {
    public final EventListeners listeners;

    public ListenersFactory(EventListeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public Object create() {
        return listeners;
    }
}
