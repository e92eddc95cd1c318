package unnamed;

/** Scanner settings for the old pickers: photos smaller than this are skipped (0 = no limit). */
public final class LoaderConfig {
    public final int minWidth;
    public final int minHeight;

    public LoaderConfig(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
