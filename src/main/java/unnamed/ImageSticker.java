package unnamed;

/**
 * A sticker made from an image.
 */
public class ImageSticker extends CanvasSticker {
    public ImageSticker(int referenceSize) {
        super(referenceSize);
    }
}
