package unnamed;

/** A photo was tapped in the open album. */
public interface AlbumCallback {
    void onPhotoSelected(PhotoItem item);
}
