package unnamed;

/**
 * Marks the screen that owns the saved-album grid; a tap on a saved photo opens its slideshow
 * from there.
 */
public interface OnLibraryPhotoSelectedListener {
}
