package unnamed;

/** The free collage canvas reports which photo item was tapped (null when none). */
public interface PhotoTapListener {
    void onPhotoSelected(CanvasSticker item);
}
