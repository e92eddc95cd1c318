// Stand-in for a mobile-ads SDK internal (not rebuilt here): a numbered module of a request component, with its argument.
package unnamed;

public final class ComponentModule {
    public final int kind;
    public final Object argument;

    public ComponentModule(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
