package unnamed;

/**
 * The tabs of the template bottom bar.
 */
public enum BottomBarTab {
    Template, Background, Sticker, Text
}
