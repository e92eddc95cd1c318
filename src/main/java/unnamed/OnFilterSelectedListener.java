package unnamed;

/**
 * Receives a pick in a FilterListAdapter strip (blend, effect or filter): the row position.
 * The owner sets itself as the adapter's cache.
 */
public interface OnFilterSelectedListener {
    void onFilterSelected(int position);
}
