// Stand-in for the ads SDK's AdRequest (GMS internal): built from its builder, never sent.
package unnamed;

public final class AdRequestAdapter {
    public final ErrorCodeHolder builder;

    public AdRequestAdapter(ErrorCodeHolder builder) {
        this.builder = builder;
    }
}
