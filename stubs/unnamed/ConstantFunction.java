// Stand-in for a mobile-ads SDK internal (not rebuilt here): a function that always gives the same value.
package unnamed;

public final class ConstantFunction {
    public final Object value;
    public final int kind;

    public ConstantFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
