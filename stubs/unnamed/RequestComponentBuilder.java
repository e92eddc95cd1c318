// Stand-in for a mobile-ads SDK internal (not rebuilt here): the builder of a request component: the modules set on it.
package unnamed;

public class RequestComponentBuilder {
    public final Object parent;
    public Object paramsBuilder;
    public Targeting targeting;
    public EventListeners listeners;
    public ComponentModule baseModule;
    public SignalsModule signalsModule;
    public ExtrasModule extrasModule;
    public ComponentModule trackerModule;

    public RequestComponentBuilder(Object parent) {
        this.parent = parent;
    }

    public RequestComponent build() {
        return new RequestComponent();
    }
}
