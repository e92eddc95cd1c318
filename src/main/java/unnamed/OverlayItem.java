package unnamed;

/**
 * One entry of the photo-filter list (Overlays.items): a display name and the filter type that
 * ScreenUtils.createFilter turns into a GPUImage filter.
 */
public final class OverlayItem {
    public final String name;
    public final int type;

    public OverlayItem(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
