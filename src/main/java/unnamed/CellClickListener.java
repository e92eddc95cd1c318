package unnamed;

/**
 * Told when a cell of a TemplateView is tapped (and so selected).
 */
public interface CellClickListener {
    void onCellClicked(TemplateItemView item);
}
