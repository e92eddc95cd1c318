// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the response info module.
package unnamed;

public class ResponseInfoFactory implements ValueSource {
    public final ResponseInfoModule module;

    public ResponseInfoFactory(ResponseInfoModule module) {
        this.module = module;
    }

    @Override
    public Object create() {
        return module;
    }
}
