package unnamed;

/**
 * A sticker made from text: ShowTextStickerView edits and deletes only these.
 */
public class TextSticker extends CanvasSticker {
    public TextSticker(int referenceSize) {
        super(referenceSize);
    }
}
