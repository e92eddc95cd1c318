package unnamed;

/**
 * Told which two-colour gradient (top colour, bottom colour) was picked in the GradientView.
 */
public interface GradientListener {
    void onGradientSelected(int[] colors);
}
