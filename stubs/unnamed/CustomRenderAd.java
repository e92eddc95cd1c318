// Stand-in for a mobile-ads SDK internal (not rebuilt here): a custom-rendered ad.
package unnamed;

public final class CustomRenderAd {
    public final RequestMetadata metadata;
    public final RenderTarget target;

    public CustomRenderAd(RequestMetadata metadata, RenderTarget target) {
        this.metadata = metadata;
        this.target = target;
    }
}
