// Stand-in for a mobile-ads SDK internal (not rebuilt here): the Dagger binding that reaches the request state.
package unnamed;

public class RequestStateSource implements DependencySource {
    public final DependencySource source;

    public RequestStateSource(DependencySource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
