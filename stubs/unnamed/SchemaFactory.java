// Stand-in for protobuf-lite's ManifestSchemaFactory: its message info factory.
package unnamed;

public class SchemaFactory {
    public final InfoFactory infoFactory = new InfoFactory();
}
