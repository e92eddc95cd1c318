// Stand-in for protobuf-lite's unknown-field / extension schema (package-private there).
package unnamed;

public class FieldSupport {
}
