package unnamed;

/**
 * The owner of a frame strip (MultiTypeAdapter type 1, its field photos): a tapped frame's
 * position in the strip is shown as the current frame.
 */
public interface FrameSelectionListener {
    void setFrameImage(int position);
}
