package unnamed;

/**
 * Told when two cells of a TemplateView exchanged their photos.
 */
public interface CellSwapListener {
    void onCellsSwapped(int first, int second);
}
