// Stand-in for Tink's PrimitiveConstructor / KeyParser registration record.
package unnamed;

public final class KeyConverter {
    public final ConverterFunction function;
    public final Class from;
    public final Class to;

    public KeyConverter(ConverterFunction function, Class from, Class to) {
        this.function = function;
        this.from = from;
        this.to = to;
    }
}
