package unnamed;

/**
 * Receives the option codes of the background panel (AdjustPanel): 0 white background, 1 next
 * canvas ratio, 3 gradient panel, 4 border strength bar.
 */
public interface BackgroundOptionListener {
    void onCommonClicked(int position);
}
