package unnamed;

/** The free collage canvas reports which photo item was tapped (null when none). */
public interface BitmapLoadCallback {
    void onPhotoSelected(FilterHolder item);
}
