// Stand-in for a mobile-ads SDK internal (not rebuilt here): the extras module of a request component.
package unnamed;

public final class ExtrasModule {
    public final int kind;
    public final Object argument;

    public ExtrasModule(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
