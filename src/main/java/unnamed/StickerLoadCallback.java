package unnamed;

/**
 * Marks the screen that owns a StickerLoader (its callback field).
 */
public interface StickerLoadCallback {
}
