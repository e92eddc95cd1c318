// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the request parameters module.
package unnamed;

public class RequestParamsFactory implements ValueSource {
    public final RequestParamsModule module;

    public RequestParamsFactory(RequestParamsModule module) {
        this.module = module;
    }

    @Override
    public Object create() {
        return module;
    }
}
