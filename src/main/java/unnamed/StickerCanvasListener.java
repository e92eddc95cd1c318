package unnamed;

/**
 * What a StickerCanvasView reports to its owner. Every implementer uses these names.
 */
public interface StickerCanvasListener {
    /** A selected sticker was tapped twice. */
    void onUpdate();

    /** The delete corner of the selected sticker was tapped: remove it. */
    void releaseCurrent();

    /** A finger went down on this sticker. */
    void setCurrent(CanvasSticker sticker);

    /** This sticker was tapped and is now the selected one. */
    void onSelectionChanged(CanvasSticker sticker);

    /** A finger went down where there is no sticker: nothing is selected any more. */
    void clearSelection();
}
