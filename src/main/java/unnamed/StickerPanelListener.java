package unnamed;

/**
 * The screen side of a sticker panel (FullScreenPanel): a sticker was picked, or the panel is to
 * be closed.
 */
public interface StickerPanelListener {
    void attach(EditRequest request);

    void removeSubFunction();
}
