// Stand-in for a mobile-ads SDK internal (not rebuilt here): the signals module of a request component.
package unnamed;

public final class SignalsModule {
    public final SignalSource source;
    public final int kind;
    public final Object argument;

    public SignalsModule(SignalSource source, int kind, Object argument) {
        this.source = source;
        this.kind = kind;
        this.argument = argument;
    }
}
