package unnamed;

/** Items from the free collage's panels: a picked overlay frame, a changed background or text. */
public interface CollageItemListener {
    void onItemSelected(CollageItem item);

    void onItemUpdated(int type, CollageItem item);
}
