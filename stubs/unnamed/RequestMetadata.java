// Stand-in for a mobile-ads SDK internal (not rebuilt here): the request and response an ad belongs to.
package unnamed;

public final class RequestMetadata {
    public final AdTransaction request;
    public final AdResponseConfig config;
    public final Object extra;

    public RequestMetadata(AdTransaction request, AdResponseConfig config, Object extra) {
        this.request = request;
        this.config = config;
        this.extra = extra;
    }
}
