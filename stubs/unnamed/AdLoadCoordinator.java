// Stand-in for a mobile-ads SDK internal (not rebuilt here): the ad load coordinator, built from its dependencies (three shapes of graph).
package unnamed;

public final class AdLoadCoordinator {
    public final AdsComponent component;
    public final Object[] parts;

    public AdLoadCoordinator(AdsComponent component, EventListeners listeners, RequestParams params, Targeting targeting, LoadTracker tracker, LoadListener listener) {
        this.component = component;
        this.parts = new Object[] {listeners, params, targeting, tracker, listener};
    }

    public AdLoadCoordinator(AdsComponent component, RequestParams params, ComponentModule module, Targeting targeting, LoadTracker tracker, LoadListener listener) {
        this.component = component;
        this.parts = new Object[] {params, module, targeting, tracker, listener};
    }

    public AdLoadCoordinator(AdsComponent component, RequestParams params, Targeting targeting, ResponseInfo responseInfo, LoadTracker tracker, LoadListener listener) {
        this.component = component;
        this.parts = new Object[] {params, targeting, responseInfo, tracker, listener};
    }
}
