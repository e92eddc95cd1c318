// Stand-in for protobuf-lite's ExtensionSchemas lite schema constant.
package unnamed;

public final class ExtensionSupport {
    public static final FieldSupport DEFAULT = new FieldSupport();
}
