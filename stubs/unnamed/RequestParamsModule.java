// Stand-in for a mobile-ads SDK internal (not rebuilt here): the module that provides request parameters.
package unnamed;

public class RequestParamsModule {
    public final RequestParams params;

    public RequestParamsModule(RequestParams params) {
        this.params = params;
    }

    public RequestParams params() {
        return params;
    }
}
