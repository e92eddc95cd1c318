package unnamed;

/**
 * One saved image in the album grid: its date label and file path.
 */
public final class LibraryPhoto {
    public final String date;
    public final String path;

    public LibraryPhoto(String date, String path) {
        this.date = date;
        this.path = path;
    }
}
