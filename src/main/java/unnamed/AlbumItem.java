package unnamed;

/**
 * A device album (MediaStore bucket) in the photo picker: its bucket id, its name and the path of
 * its newest photo. A row for a single photo carries the path only.
 */
public final class AlbumItem {
    public String bucketId;
    public String name;
    public String path;
}
