// Stand-in for the ads SDK's AdRequest as AdLoader2 builds it (GMS internal): never sent.
package unnamed;

public final class AdRequestBuilder {
    public final ErrorCodeHolder builder;

    public AdRequestBuilder(ErrorCodeHolder builder) {
        this.builder = builder;
    }
}
