// Stand-in for Tink's key type registration record: type URL, key class and key material type.
package unnamed;

public final class KeyTypeEntry {
    public final String typeUrl;
    public final Class keyClass;
    public final int materialType;

    public KeyTypeEntry(String typeUrl, Class keyClass, int materialType) {
        this.typeUrl = typeUrl;
        this.keyClass = keyClass;
        this.materialType = materialType;
    }
}
