package unnamed;

/**
 * Marks the screen that owns the frame grid; a tap on a frame opens the one-frame editor from
 * there.
 */
public interface OnFrameSelectedListener {
}
