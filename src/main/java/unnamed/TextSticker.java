package unnamed;

/**
 * A sticker made from text: ShowTextStickerView edits and deletes only these.
 */
public class TextSticker extends FilterHolder {
    public TextSticker(int referenceSize) {
        super(referenceSize);
    }
}
