/*
 * Callbacks for confirming, cancelling or resetting an edit, and for item changes.
 */
package unnamed;

public interface CollageEditListener {
    void onConfirm();
    void onCancel();
    void onReset();
    void onItemChanged(CanvasSticker itemData);
    void onItemRemoved(CanvasSticker itemData);
}
