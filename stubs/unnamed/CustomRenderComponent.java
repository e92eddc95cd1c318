// Stand-in for a mobile-ads SDK internal (not rebuilt here): the graph of one custom-rendered ad: listener sets and the ad.
package unnamed;

public final class CustomRenderComponent {
    public final Object appComponent;
    public final Object adComponent;
    public final RequestMetadata metadata;
    public final RenderTarget target;

    public CustomRenderComponent(Object appComponent, Object adComponent, RequestMetadata metadata, RenderTarget target) {
        this.appComponent = appComponent;
        this.adComponent = adComponent;
        this.metadata = metadata;
        this.target = target;
    }

    public final Provider clickListenersProvider = of(ClickListeners::new);
    public final Provider impressionListenersProvider = of(ImpressionListeners::new);
    public final Provider eventListenersProvider = of(EventListeners::new);
    public final Provider videoListenersProvider = of(VideoListeners::new);
    public final Provider loadListenersProvider = of(LoadListeners::new);

    private static Provider of(java.util.function.Supplier<Object> factory) {
        return new Provider() {
            @Override
            public Object get() {
                return factory.get();
            }
        };
    }

    public CustomRenderAd customRenderAd() {
        return new CustomRenderAd(metadata, target);
    }
}
