package unnamed;

/**
 * View tags that say what a sticker canvas is used for.
 */
public enum StickerTag {
    TextView
}
