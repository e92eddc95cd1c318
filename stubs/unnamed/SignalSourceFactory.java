// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the signal source.
package unnamed;

public class SignalSourceFactory implements ValueSource {
    public final SignalSource source;

    public SignalSourceFactory(SignalSource source) {
        this.source = source;
    }

    @Override
    public SignalSource create() {
        return source;
    }
}
