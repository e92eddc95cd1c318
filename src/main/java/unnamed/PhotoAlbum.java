package unnamed;

/** One MediaStore bucket as shown in the pickers' album list. */
public final class PhotoAlbum {
    public final String bucketId;
    public final String name;
    public final PhotoItem cover;
    public int count;

    public PhotoAlbum(String bucketId, String name, PhotoItem cover) {
        this.bucketId = bucketId;
        this.name = name == null ? "" : name;
        this.cover = cover;
    }
}
