package unnamed;

/**
 * A sticker made from an image.
 */
public class ImageSticker extends FilterHolder {
    public ImageSticker(int referenceSize) {
        super(referenceSize);
    }
}
