// Stand-in for a mobile-ads SDK internal (not rebuilt here): the call that hands a request to the custom renderer; ads are not rendered in this build, so it only returns the request.
package unnamed;

import java.util.concurrent.Callable;

public final class RenderCall implements Callable {
    public final Object owner;
    public final int kind;
    public final CustomRenderRequest request;

    public RenderCall(Object owner, int kind, CustomRenderRequest request) {
        this.owner = owner;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object call() {
        return request;
    }
}
