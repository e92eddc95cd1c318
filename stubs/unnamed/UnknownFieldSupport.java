// Stand-in for protobuf-lite's SchemaUtil unknown-field schema constant.
package unnamed;

public final class UnknownFieldSupport {
    public static final FieldSupport DEFAULT = new FieldSupport();
}
