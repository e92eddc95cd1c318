// Stand-in for a merged Tink key/primitive constructor picked by a kind number.
package unnamed;

public final class ConverterFunction {
    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }
}
